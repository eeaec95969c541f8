/*
 * Function1 adapter that stores one payload whose type depends on kind. For 0 the payload is a
 * ProducerScope, passed along with a Resource argument. For any other kind it is a Map, passed
 * with a HeadersBuilder argument.
 */
package com.sdk.growthbook.network;

import com.sdk.growthbook.utils.Resource;

import io.ktor.http.HeadersBuilder;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

public final class b implements Function1 {
    public final Object b;

    public final int a;

    public b(Object payload, int kind) {
        this.a = kind;
        this.b = payload;
    }

    @Override
    public Object invoke(Object o) {
        switch (a) {
            case 0:
                // The payload is cast only inside its branch, so a mismatched payload is accepted
                // at construction and fails only when invoke runs.
                final ProducerScope producerScope = (ProducerScope) b;
                return GBNetworkDispatcherKtor$consumeSSEConnection$1$1$1.a(producerScope, (Resource) o);
            default:
                final Map headers = (Map) b;
                return GBNetworkDispatcherKtor.a(headers, (HeadersBuilder) o);
        }
    }
}
