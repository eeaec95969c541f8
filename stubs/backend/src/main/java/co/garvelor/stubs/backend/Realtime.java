// Stand-in for the realtime service (Pusher Channels) that the chat room's pusher-java-client reaches, beside the
// stand-in for the app's own servers. The client's defaults hold: wss on port 443 of HOST (chat_config's
// host_pusher_host), with the self-signed certificate that the build makes (keytool, app/pom.xml) and that the test
// JVM trusts from its start (javax.net.ssl.trustStore): Conscrypt keeps the default trust it first made.
// The chat API's HTTPS side listens on port 443 of API, where stubs/backend/hosts (-Djdk.net.hosts.file) sends the
// chat host, so the presence auth POST of HttpAuthorizer reaches broadcasting/auth. Protocol 7: connection
// established with a socket id, presence subscribe checked against the HMAC-SHA256 that broadcasting/auth signed
// with the server's own secret, subscription succeeded with the members, member added/removed, ping/pong,
// unsubscribe, and client events relayed to the channel's other sockets. The chat routes send what the guest does.
package co.garvelor.stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.*;

import static co.garvelor.stubs.backend.Json.*;

final class Realtime extends WebSocketServer {
    static final String HOST = "127.0.0.2", API = "127.0.0.3";
    private final Backend b;
    private final Map<WebSocket, String> ids = new ConcurrentHashMap<>();
    /** channel -> socket -> its member ({user_id, user_info}) */
    private final Map<String, Map<WebSocket, JsonObject>> channels = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private final HttpsServer https;

    Realtime(Backend b) throws Exception {
        super(new InetSocketAddress(HOST, 443));
        this.b = b;
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) { ks.load(in, "realtime".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "realtime".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        setReuseAddr(true);
        https = HttpsServer.create(new InetSocketAddress(API, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", b::serve);
        https.start();
        start();
        if (!started.await(20, TimeUnit.SECONDS)) throw new IllegalStateException("realtime stand-in did not start on " + HOST + ":443");
    }

    void end() throws InterruptedException {
        https.stop(0);
        stop(1000);
    }

    static String sign(String secret, String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The chat routes' answer, also sent as event on the room's channel when the room's guest made the call. */
    static JsonObject guest(Req r, JsonObject chat, String event, JsonObject payload) {
        if (r.b.live != null && r.uid == num(chat, "client_id"))
            r.b.live.send("presence-user_chat_message-" + str(chat, "chat_uid"), event, Backend.GSON.toJson(payload), String.valueOf(r.uid), null);
        return payload;
    }

    private static String msg(String event, String channel, String data, String user) {
        JsonObject m = o("event", event, "data", data);
        if (channel != null) m.addProperty("channel", channel);
        if (user != null) m.addProperty("user_id", user);
        return m.toString();
    }

    /** Sends to every socket on the channel but one. */
    private void send(String channel, String event, String data, String user, WebSocket but) {
        for (WebSocket w : channels.getOrDefault(channel, Map.of()).keySet())
            if (w != but && w.isOpen()) w.send(msg(event, channel, data, user));
    }

    private boolean present(String channel, String user) {
        return channels.getOrDefault(channel, Map.of()).values().stream().anyMatch(m -> str(m, "user_id").equals(user));
    }

    private void leave(WebSocket w, String channel) {
        JsonObject m = channels.getOrDefault(channel, new HashMap<>()).remove(w);
        if (m != null && !present(channel, str(m, "user_id")))
            send(channel, "pusher_internal:member_removed", o("user_id", str(m, "user_id")).toString(), null, null);
    }

    @Override public void onStart() { started.countDown(); }

    @Override public void onOpen(WebSocket w, ClientHandshake h) {
        String id = (b.random.nextInt(900000) + 100000) + "." + (b.random.nextInt(900000) + 100000);
        ids.put(w, id);
        w.send(msg("pusher:connection_established", null, o("socket_id", id, "activity_timeout", 120).toString(), null));
    }

    @Override public synchronized void onMessage(WebSocket w, String text) {
        JsonObject m = JsonParser.parseString(text).getAsJsonObject();
        String event = str(m, "event");
        JsonObject d = m.get("data") instanceof JsonObject x ? x : new JsonObject();
        if (event.equals("pusher:ping")) w.send(msg("pusher:pong", null, "{}", null));
        else if (event.equals("pusher:subscribe")) {
            String ch = str(d, "channel"), data = str(d, "channel_data");
            if (!str(d, "auth").equals("local:" + sign(b.secret, ids.get(w) + ":" + ch + ":" + data))) {
                w.send(msg("pusher:error", null, o("code", 4009, "message", "Invalid signature for " + ch).toString(), null));
                return;
            }
            JsonObject me = JsonParser.parseString(data).getAsJsonObject();
            String user = str(me, "user_id");
            boolean known = present(ch, user);
            channels.computeIfAbsent(ch, k -> new ConcurrentHashMap<>()).put(w, me);
            JsonObject hash = new JsonObject();
            for (JsonObject x : channels.get(ch).values()) hash.add(str(x, "user_id"), x.get("user_info"));
            w.send(msg("pusher_internal:subscription_succeeded", ch, o("presence", o("ids", new ArrayList<>(hash.keySet()), "hash", hash, "count", hash.size())).toString(), null));
            if (!known) send(ch, "pusher_internal:member_added", me.toString(), null, w);
        } else if (event.equals("pusher:unsubscribe")) leave(w, str(d, "channel"));
        else if (event.startsWith("client-")) {
            JsonObject me = channels.getOrDefault(str(m, "channel"), Map.of()).get(w);
            if (me != null) send(str(m, "channel"), event, str(m, "data"), str(me, "user_id"), w);
        }
    }

    /**
     * The socket's members leave as its close frame comes: over TLS the server can miss the socket's end (its
     * SSLSocketChannel2 closes the channel itself on the client's close_notify), and then onClose never comes.
     */
    @Override public void onClosing(WebSocket w, int code, String reason, boolean remote) { onClose(w, code, reason, remote); }

    @Override public synchronized void onClose(WebSocket w, int code, String reason, boolean remote) {
        for (String ch : channels.keySet()) leave(w, ch);
        ids.remove(w);
    }

    @Override public void onError(WebSocket w, Exception e) { e.printStackTrace(); }
}
