// Stand-in for the app's own servers: the provider API (/api/vb/provider/), chat (/api/v2/), the properties
// service (/properties/api/v1/), the pricing service (/pricing/api/v1/), the blog (api/vb/client/blog/) and
// S3 pre-signed uploads. One JDK HttpServer on one local port; every answer is computed from the request and
// from the in-memory Store that the calls change. Routes live in Provider, Pricing and ChatProps.
package co.garvelor.stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.Executors;

public final class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    final Store db = new Store();
    final Map<String, H> routes = new HashMap<>();
    /** access or chat token -> user id */
    final Map<String, Long> sessions = new HashMap<>();
    /** mobile -> OTP last issued by register/login */
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    /** the realtime stand-in's app secret, which broadcasting/auth signs with */
    final String secret = token();
    Realtime live;
    private HttpServer http;
    private String base;

    interface H { JsonElement handle(Req r); }

    record Upload(String name, String type, byte[] bytes) {}

    /** An error answered in the envelope of the route's family. */
    static final class Fail extends RuntimeException {
        final int status; final String field;
        Fail(int status, String message, String field) { super(message); this.status = status; this.field = field; }
    }

    public Backend() {
        Seed.fill(this);
        Provider.routes(this);
        Pricing.routes(this);
        ChatProps.routes(this);
    }

    /** Starts on the given port (0 = a free one) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        return http.getAddress().getPort();
    }

    public String baseUrl() { return base; }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        try { if (live != null) live.end(); } catch (InterruptedException ignored) {}
        live = null;
    }

    /** Starts the realtime stand-in (Realtime) beside this server: wss and the chat API's HTTPS side on port 443. */
    public synchronized void startRealtime() throws Exception { live = new Realtime(this); }

    /** A chat token of a room's guest (the guest's app signed in), to play the guest through the chat API. */
    public String guestToken(String chatUid) {
        synchronized (db) { String t = token(); sessions.put(t, Json.num(db.by("chat", "chat_uid", chatUid).get(0), "client_id")); return t; }
    }

    /** The OTP that register/login issued for a mobile number (the SMS the host would get). */
    public String otp(String mobile) { synchronized (db) { return otps.get(mobile); } }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("port", 8080);
        Backend b = new Backend();
        b.start(port);
        System.out.println("backend stand-in on " + b.baseUrl() + " (seeded host mobile " + Seed.MOBILE + ")");
    }

    void on(String fam, String paths, H h) {
        for (String p : paths.split("\\|")) routes.put(fam + " " + p, h);
    }

    // ---- request handling ----

    void serve(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        String fam, path;
        if (raw.contains("/api/vb/client/blog/")) { fam = "B"; path = raw.substring(raw.indexOf("/api/vb/client/blog/") + 20); }
        else if (raw.contains("gb/reservation/timeline/")) { fam = "P"; path = "timeline/" + raw.substring(raw.lastIndexOf('/') + 1); }
        else if (raw.startsWith("/api/vb/provider/")) { fam = "P"; path = raw.substring(17); }
        else if (raw.startsWith("/api/v2/")) { fam = "C"; path = raw.substring(8); }
        else if (raw.startsWith("/properties/api/v1/")) { fam = "MP"; path = raw.substring(19); }
        else if (raw.startsWith("/api/v1/")) { fam = "MP"; path = raw.substring(8); }
        else if (raw.startsWith("/pricing/api/v1/")) { fam = "PR"; path = raw.substring(16); }
        else if (raw.startsWith("/s3/") || raw.startsWith("/files/")) { blob(ex, raw); return; }
        else { fam = "?"; path = raw; }
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        int status = 200;
        JsonElement out;
        synchronized (db) {
            try {
                Req r = parse(ex, fam, URLDecoder.decode(path, StandardCharsets.UTF_8));
                H h = route(r);
                if (h == null) throw new Fail(404, "Page not found: " + raw, null);
                boolean open = fam.equals("B") || path.equals("register/login") || path.equals("register/verify");
                if (!open) r.uid = auth(ex);
                out = h.handle(r);
            } catch (Fail f) {
                status = f.status;
                out = error(fam, path, f);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = error(fam, path, new Fail(500, String.valueOf(e), null));
            }
        }
        send(ex, status, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private H route(Req r) {
        String t = String.join("/", Arrays.stream(r.path.split("/")).map(s -> s.matches("\\d+") ? "{}" : s).toList());
        r.ids = Arrays.stream(r.path.split("/")).filter(s -> s.matches("\\d+")).toList();
        H h = routes.get(r.fam + " " + r.method + " " + t);
        return h != null ? h : routes.get(r.fam + " " + t);
    }

    private long auth(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        Long uid = a != null && a.startsWith("Bearer ") ? sessions.get(a.substring(7).trim()) : null;
        if (uid == null) throw new Fail(401, "Your request was made with invalid credentials.", null);
        return uid;
    }

    private JsonElement error(String fam, String path, Fail f) {
        JsonObject o = new JsonObject();
        switch (fam) {
            case "PR" -> { o.addProperty("status", f.status); o.addProperty("success", false); o.addProperty("message", f.getMessage()); }
            case "MP" -> { o.addProperty("status", false); o.addProperty("message", f.getMessage()); }
            case "C" -> { o.addProperty("status", false); o.addProperty("success", false); o.addProperty("message", f.getMessage()); }
            default -> {
                o.addProperty("success", false);
                if (path.startsWith("register/")) o.add("message", Json.arr(f.getMessage()));
                else o.addProperty("message", f.getMessage());
                o.addProperty("name", f.status == 401 ? "Unauthorized" : f.status == 404 ? "Not Found" : "Unprocessable entity");
                o.addProperty("code", 0);
                o.addProperty("status", f.status);
                if (f.field != null) o.add("errors", Json.o(f.field, Json.arr(f.getMessage())));
            }
        }
        return o;
    }

    /** S3 pre-signed PUT/GET and the uploads that the other routes list. */
    private void blob(HttpExchange ex, String raw) throws IOException {
        // Only the path picks the object and any query string is ignored, so this stub stores and
        // serves any PUT or GET, whereas S3 checks a pre-signed URL's signature and expiry and
        // refuses a request that lacks a valid one.
        String key = raw.substring(raw.indexOf('/', 1) + 1);
        Upload u;
        synchronized (db) {
            if (ex.getRequestMethod().equals("PUT")) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                files.put(key, new Upload(key, type == null ? "application/octet-stream" : type, ex.getRequestBody().readAllBytes()));
                send(ex, 200, new byte[0], "text/plain");
                return;
            }
            u = files.get(key);
        }
        if (u == null) send(ex, 404, "no such file".getBytes(StandardCharsets.UTF_8), "text/plain");
        else send(ex, 200, u.bytes(), u.type());
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Stores an upload under /files/ and returns its {name, path, url}. */
    JsonObject keep(Upload u) {
        String key = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + "-" + (u.name() == null ? "file" : u.name().replaceAll("[^\\w.-]", "_"));
        files.put(key, u);
        return Json.o("name", u.name(), "path", "files/" + key, "url", base + "/files/" + key, "type", u.type(), "size", u.bytes().length);
    }

    String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    // ---- parsing ----

    private Req parse(HttpExchange ex, String fam, String path) throws IOException {
        Req r = new Req(this);
        r.method = ex.getRequestMethod();
        r.fam = fam;
        r.path = path;
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("").toLowerCase();
        if (body.length == 0) return r;
        if (ct.contains("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
        else if (ct.contains("json") || body[0] == '{' || body[0] == '[') {
            r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (r.json.isJsonObject()) for (var e : r.json.getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString());
        } else form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8).trim();
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8).trim();
            if (k.endsWith("[]")) { int n = 0; while (into.containsKey(k.substring(0, k.length() - 2) + "[" + n + "]")) n++; k = k.substring(0, k.length() - 2) + "[" + n + "]"; }
            into.put(k, v);
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), file = attr(head, "filename"), type = null;
            for (String line : head.split("\r\n"))
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            if (name != null) {
                if (file != null) {
                    String k = name;
                    if (k.endsWith("[]")) { int n = 0; while (r.files.containsKey(name.substring(0, name.length() - 2) + "[" + n + "]")) n++; k = name.substring(0, name.length() - 2) + "[" + n + "]"; }
                    r.files.put(k, new Upload(file, type == null ? "application/octet-stream" : type, data));
                    r.p.put(k, file);
                } else r.p.put(name.trim(), new String(data, StandardCharsets.UTF_8).trim());
            }
            pos = next;
        }
    }

    /** a Content-Disposition parameter, quoted (name="x") or not (name=x, as Ktor writes it) */
    private static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[ ;]" + a + "=(\"([^\"]*)\"|[^;\\s]+)").matcher(head);
        return !m.find() ? null : m.group(2) != null ? m.group(2) : m.group(1);
    }

    private static int indexOf(byte[] h, byte[] n, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= h.length - n.length; i++) {
            for (int j = 0; j < n.length; j++) if (h[i + j] != n[j]) continue outer;
            return i;
        }
        return -1;
    }
}
