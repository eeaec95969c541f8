/*
 * Wraps a ConnectAsync as a Kotlin no-argument function whose invoke builds one of two Retrofit
 * setups, with the kind fixed at construction choosing which.
 */
package co.garvelor.business.helper;

import kotlin.jvm.functions.Function0;

public final class ConnectAsyncFunction implements Function0 {
    public final int kind;
    public final ConnectAsync connectAsync;

    public ConnectAsyncFunction(ConnectAsync connectAsync, int i) {
        this.kind = i;
        this.connectAsync = connectAsync;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the normal build, and every other value selects the properties build.
        switch (this.kind) {
            case 0:
                return ConnectAsync.buildRetrofitNormal(this.connectAsync);
            default:
                return ConnectAsync.buildRetrofitForProperties(this.connectAsync);
        }
    }
}
