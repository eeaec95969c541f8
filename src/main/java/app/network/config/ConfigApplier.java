/*
 * Serves several one-argument lambdas that each capture a Function1 through one class. The
 * constructor stores the captured function and an index. invoke() casts its argument to the type
 * the chosen case expects and calls a static helper with both values, returning that helper's
 * result. The class keeps no state besides these two final fields.
 */
package app.network.config;

import co.garvelor.common.network.ktor.KtorConfigUtilKt;

import com.sdk.growthbook.features.FeaturesDataSource;

import io.ktor.client.plugins.api.MonitoringEvent;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;
import kotlinx.io.Buffer;

// Shared Function1 that passes its delegate on to the lambda picked by switching_field.
public final class ConfigApplier implements Function1 {
    /**
     * Captured function handed to every branch unchanged; the constructor stores it as given with
     * no null check.
     */
    public final Function1 delegate;
    public final int switching_field;

    public ConfigApplier(Function1 function1, int i) {
        this.switching_field = i;
        this.delegate = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The per-case cast is the only check on the argument, so a value of the wrong type for
        // the selected index throws ClassCastException. Case 3 alone passes the argument uncast
        // and ahead of the delegate. Index 8 and any unlisted value take the default, which casts
        // to Throwable.
        switch (this.switching_field) {
            case 0:
                return KtorConfigUtilKt.logErrorResponses(this.delegate, (LoggingConfig) obj);
            case 1:
                return FeaturesDataSource.e(this.delegate, (Throwable) obj);
            case 2:
                return FeaturesDataSource.a(this.delegate, (Throwable) obj);
            case 3:
                return MonitoringEvent.a(obj, this.delegate);
            case 4:
                return BuildersKt.u(this.delegate, (SSEConfig) obj);
            case 5:
                return io.ktor.client.plugins.websocket.BuildersKt.k(this.delegate, (WebSockets.Config) obj);
            case 6:
                return io.ktor.client.plugins.websocket.BuildersKt.q(this.delegate, (HttpRequestBuilder) obj);
            case 7:
                return CodecsKt.a(this.delegate, (Buffer) obj);
            default:
                return ExceptionsConstructorKt.b(this.delegate, (Throwable) obj);
        }
    }
}
