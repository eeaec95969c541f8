package co.garvelor.business.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import co.garvelor.business.App;
import co.garvelor.devconfig.DevConfigKt;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The legacy HTTP helper: getInstance() starts one request on App.baseUrl, Api/Url name it,
 * BodyMap (form) or BodyPart (multipart) make it a POST, and callJson/callString run it on a
 * background thread and hand the body and the HTTP status to the listener on the main thread.
 * A request that gets no answer reaches the listener with an empty body and status 0; one whose
 * context has been collected reaches no listener.
 */
public class Connect {
    public interface ResultListener<T> {
        void result(T output, int code);
    }

    public interface ListenJson extends ResultListener<JSONObject> {
    }

    public interface ListenString {
        void result(String output, int code);
    }

    static final OkHttpClient client = DevConfigKt.addInspectionNetworkInterceptors(new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)).build();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler main = new Handler(Looper.getMainLooper());

    final String method;
    private String url;
    private RequestBody body;
    private ResultListener listener;
    private boolean json;

    Connect(String method) {
        this.method = method;
    }

    public static Connect getInstance() {
        return new Connect("GET");
    }

    String baseUrl() {
        return App.baseUrl;
    }

    String token() {
        return Pref.getInstance().getToken();
    }

    public Connect Api(String path) {
        url = baseUrl() + path;
        return this;
    }

    public Connect Api(String path, Map<?, ?> map) {
        return Api(path).BodyMap(map);
    }

    public Connect Url(String fullUrl) {
        url = fullUrl;
        return this;
    }

    public Connect BodyMap(Map<?, ?> map) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            form.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        body = form.build();
        return this;
    }

    /**
     * An empty form: a POST without fields.
     */
    public Connect BodyMap() {
        body = new FormBody.Builder().build();
        return this;
    }

    public Connect BodyPart(MultipartBody.Builder builder) {
        body = builder.build();
        return this;
    }

    public void callJson(Context context, ResultListener<JSONObject> listener) {
        call(context, listener, true);
    }

    public void callString(Context context, ListenString listener) {
        call(context, (ResultListener<String>) listener::result, false);
    }

    private void call(Context context, ResultListener listener, boolean json) {
        this.listener = listener;
        this.json = json;
        executor.execute(new ConnectRunnable(this, new WeakReference<>(context), 0));
    }

    Request request() {
        // A body turns a plain request into a POST; PUT and DELETE keep their method.
        return new Request.Builder()
                .url(url)
                .method(body != null && method.equals("GET") ? "POST" : method, body)
                .addHeader(ConnectAsyncKt.SOURCE_HEADER_KEY, ConnectAsyncKt.ANDROID + AppPreferenceKeys.VERSION + ConnectAsyncKt.GB)
                .addHeader(ConnectAsyncKt.FCM_TOKEN_HEADER_KEY, Globals.getFireBaseToken())
                .addHeader(ConnectAsyncKt.ACCEPT_FORMAT_HEADER_KEY, "application/json")
                .addHeader(ConnectAsyncKt.AUTHORIZATION_HEADER_KEY, ConnectAsyncKt.BEARER + " " + token())
                .build();
    }

    /**
     * Runs the request (on the executor) and posts its outcome to the main thread.
     */
    public static void runWithReference(Connect connect, WeakReference reference) {
        try (Response response = client.newCall(connect.request()).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            int code = response.code();
            main.post(() -> handleResult(connect, text, code, reference));
        } catch (IOException e) {
            main.post(new ConnectRunnable(connect, reference, 1));
        }
    }

    /**
     * A request that got no answer.
     */
    public static void completeWithReference(Connect connect, WeakReference reference) {
        handleResult(connect, "", 0, reference);
    }

    @SuppressWarnings("unchecked")
    public static void handleResult(Connect connect, String text, int code, WeakReference reference) {
        if (reference.get() == null) return;
        if (!connect.json) {
            connect.listener.result(text, code);
            return;
        }
        JSONObject object;
        try {
            object = new JSONObject(text);
        } catch (Exception e) {
            object = new JSONObject();
        }
        connect.listener.result(object, code);
    }
}
