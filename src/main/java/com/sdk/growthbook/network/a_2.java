/*
 * Function1 adapter with no state besides kind, which picks a static target. Kind 0 handles a
 * HeadersBuilder, 1 an HttpClientConfig, 2 a JsonBuilder, and any other value a
 * ContentNegotiationConfig.
 */
package com.sdk.growthbook.network;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class a_2 implements Function1 {
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to the type the chosen target expects, so a kind paired with the
        // wrong argument type throws ClassCastException.
        switch (a) {
            case 0:
                return GBNetworkDispatcherKtor$consumePOSTRequest$1.a((HeadersBuilder) o);
            case 1:
                return GBNetworkDispatcherKtorKt.c((HttpClientConfig) o);
            case 2:
                return GBNetworkDispatcherKtorKt.b((JsonBuilder) o);
            default:
                return GBNetworkDispatcherKtorKt.a((ContentNegotiationConfig) o);
        }
    }
}
