/*
 * Function1 adapter that casts its argument to String and forwards it to a static
 * FeaturesDataSource method. The call also carries the stored FeaturesDataSource and callback. It
 * goes to d when kind is 0 and to b otherwise, and returns that method's result; a non-String
 * argument throws ClassCastException.
 */
package com.sdk.growthbook.features;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final FeaturesDataSource b;

    public final Function1 c;

    public final int a;

    public a_2(FeaturesDataSource source, Function1 function, int kind) {
        this.a = kind;
        this.b = source;
        this.c = function;
    }

    @Override
    public Object invoke(Object o) {
        String cbResponse = (String) o;
        switch (a) {
            case 0:
                return FeaturesDataSource.d(b, c, cbResponse);
            default:
                return FeaturesDataSource.b(b, c, cbResponse);
        }
    }
}
