/*
 * Adapts a variant code into a Ktor client configuration step: invoke casts its argument to
 * HttpClientConfig and hands it, together with the stored Context and APIHeaders, to one of four
 * NetworkModule configure methods chosen by variant. All three fields are final and set only in
 * the constructor, so one instance applies the same configuration on every call.
 */
package app.network.config;

import android.content.Context;

import co.garvelor.business.core.app.api.data.APIHeaders;
import co.garvelor.business.core.network.implementation.di.NetworkModule;

import io.ktor.client.HttpClientConfig;

import kotlin.jvm.functions.Function1;

public final class NetworkConfigFunction implements Function1 {
    // Selects which NetworkModule client configuration this function applies.
    public final int variant;
    public final Context context;
    public final APIHeaders headers;

    public NetworkConfigFunction(Context context, APIHeaders apiHeaders, int variant) {
        this.variant = variant;
        this.context = context;
        this.headers = apiHeaders;
    }

    /**
     * The argument must be an HttpClientConfig, or the cast in whichever branch runs throws
     * ClassCastException. The chosen configure method's return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        // Any variant other than 0, 1 or 2, including negatives, reaches the default branch, so it
        // gets the configureKtorHttpClientNoBodyEnc setup without an error.
        switch (this.variant) {
            case 0: {
                return NetworkModule.configureKtorHttpClientBodyEncrypted(this.context, this.headers, (HttpClientConfig) obj);
            }
            case 1: {
                return NetworkModule.configureKtorHttpClientBodyEncryptedWithAuth(this.context, this.headers, (HttpClientConfig) obj);
            }
            case 2: {
                return NetworkModule.configureKtorHttpClientNoBodyEncryptedWithAuth(this.context, this.headers, (HttpClientConfig) obj);
            }
            default: {
                return NetworkModule.configureKtorHttpClientNoBodyEnc(this.context, this.headers, (HttpClientConfig) obj);
            }
        }
    }
}
