package co.garvelor.business.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import co.garvelor.business.App;
import co.garvelor.devconfig.DevInspector;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectTest {
    private HttpServer server;
    private final AtomicReference<Headers> headers = new AtomicReference<>();
    private final AtomicReference<String> request = new AtomicReference<>();
    private JSONObject json;
    private int code = -1;
    private Thread thread;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            headers.set(exchange.getRequestHeaders());
            request.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "{\"success\":true,\"data\":{\"id\":7}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        Pref.initFirstTime(context);
        Pref.getInstance().setToken("token-1");
        Pref.getInstance().setFireBaseToken("fcm-1");
        App.baseUrl = "https://api.app.example/api/vb/provider/";
    }

    @After
    public void tearDown() {
        System.clearProperty(DevInspector.API_PROPERTY);
        server.stop(0);
    }

    private void call(Connect connect) throws InterruptedException {
        connect.callJson(RuntimeEnvironment.getApplication(), (response, status) -> {
            json = response;
            code = status;
            thread = Thread.currentThread();
        });
        for (int i = 0; i < 200 && thread == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void callJsonReachesTheDevServerWithHeadersAndHandsTheJsonToTheMainThread() throws Exception {
        System.setProperty(DevInspector.API_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        HashMap<String, String> body = new HashMap<>();
        body.put("mobile", "500000000");

        call(Connect.getInstance().Api("register/login?new_login=true").BodyMap(body));

        assertEquals("POST /api/vb/provider/register/login?new_login=true mobile=500000000", request.get());
        assertEquals("Bearer token-1", headers.get().getFirst("Authorization"));
        assertEquals("fcm-1", headers.get().getFirst("oneDevice"));
        assertEquals("Android-7.11.10-GB", headers.get().getFirst("source"));
        assertEquals("application/json", headers.get().getFirst("Accept"));
        assertEquals(7, json.getJSONObject("data").getInt("id"));
        assertEquals(201, code);
        assertSame(Looper.getMainLooper().getThread(), thread);
    }

    @Test
    public void aCallThatGetsNoAnswerReachesTheListenerEmptyWithStatusZero() throws Exception {
        int port = server.getAddress().getPort();
        server.stop(0);
        System.setProperty(DevInspector.API_PROPERTY, "http://127.0.0.1:" + port);

        call(Connect.getInstance().Api("main/general"));

        assertFalse(json.optBoolean("success"));
        assertEquals(0, code);
        assertSame(Looper.getMainLooper().getThread(), thread);
    }
}
