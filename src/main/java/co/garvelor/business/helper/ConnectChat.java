package co.garvelor.business.helper;

import co.garvelor.business.App;

/**
 * Connect on App.chatBaseUrl, sent with the chat token. getInstancePut/getInstanceDelete give a
 * PUT or a DELETE request.
 */
public class ConnectChat extends Connect {
    public interface ListenJson extends ResultListener<org.json.JSONObject> {
    }

    ConnectChat(String method) {
        super(method);
    }

    public static ConnectChat getInstance() {
        return new ConnectChat("GET");
    }

    public static ConnectChat getInstancePut() {
        return new ConnectChat("PUT");
    }

    public static ConnectChat getInstanceDelete() {
        return new ConnectChat("DELETE");
    }

    @Override
    String baseUrl() {
        return App.chatBaseUrl;
    }

    @Override
    String token() {
        return Pref.getInstance().getChatToken();
    }
}
