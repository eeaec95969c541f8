/*
 * Lets one class serve two lambdas that capture a String. Index 0 gives the string and a request
 * builder to setDefaultBaseUrl. Any other index passes the string with a form builder to the login
 * form helper.
 */
package app.network.config;

import co.garvelor.business.features.entry.data.regandlogin.mobilenumber.RegMobileNumberApi;
import co.garvelor.common.network.ktor.KtorConfigUtilKt;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.request.forms.FormBuilder;

import kotlin.jvm.functions.Function1;

// Shared Function1 that passes its captured string on to the lambda picked by switching_field.
public final class StringConfigAction implements Function1 {
    public final int switching_field;
    /**
     * Captured string, passed unchanged as the first argument to either branch.
     */
    public final String value;

    public StringConfigAction(String str, int i) {
        this.switching_field = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return KtorConfigUtilKt.setDefaultBaseUrl(this.value, (DefaultRequest.DefaultRequestBuilder) obj);
            default:
                return RegMobileNumberApi.loginFormData$lambda$0(this.value, (FormBuilder) obj);
        }
    }
}
