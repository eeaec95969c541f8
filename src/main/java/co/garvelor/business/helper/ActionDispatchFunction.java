/*
 * Adapts several unrelated five-argument static calls to a single-argument Kotlin Function1. Four
 * values are captured at construction and the fifth arrives as the invoke argument. The caseIndex
 * fixed at construction decides which call runs and how each stored Object field is cast, so one
 * field can hold a Context in one case and a CoroutineScope in another. Callers must pair a
 * caseIndex with fields of the matching types, or invoke throws a ClassCastException.
 */
package co.garvelor.business.helper;

import android.content.Context;

import androidx.compose.material3.SnackbarHostState;

import co.garvelor.business.dataModel.FreshChatUser;
import co.garvelor.business.dataModel.FreshChatViewModel;
import co.garvelor.common.presentation.action.ViewAction;
import co.garvelor.common.presentation.compose.action.DefaultActionHandlingKt;

import io.ktor.client.engine.android.AndroidClientEngine;
import io.ktor.client.request.HttpRequestData;
import io.ktor.http.content.OutgoingContent;
import io.ktor.network.tls.TLSConfigBuilder;
import io.ktor.network.tls.TLSKt;
import io.ktor.util.date.GMTDate;

import java.net.HttpURLConnection;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ActionDispatchFunction implements Function1 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 are matched explicitly, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The meaning of these untyped fields depends on caseIndex; for example, primary is cast to
     * Function0 in case 0 but to CoroutineScope in case 1.
     */
    public final Object primary;
    public final Object helper;
    public final Object context;
    public final Object extra;

    public ActionDispatchFunction(
            int caseIndex, Object primary, Object helper, Object context, Object extra) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.helper = helper;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                // Case 0 casts the argument to FreshChatUser and passes it last, after the
                // captured callback, helper, context and view model.
                return FreshChatInitializationHelper.identifyUserCallback(
                        (Function0) this.primary,
                        (FreshChatInitializationHelper) this.helper,
                        (Context) this.context,
                        (FreshChatViewModel) this.extra,
                        (FreshChatUser) argument);
            case 1:
                // Case 1 casts the argument to the ViewAction to handle. Here context is passed
                // first, whereas the other cases pass primary first.
                return DefaultActionHandlingKt.handleDefaultAction(
                        (Context) this.context,
                        (CoroutineScope) this.primary,
                        (Function1) this.helper,
                        (SnackbarHostState) this.extra,
                        (ViewAction) argument);
            case 2:
                // Case 2 forwards the four captured fields in field order, followed by the
                // argument cast to HttpURLConnection.
                return AndroidClientEngine.d(
                        (CoroutineContext) this.primary,
                        (HttpRequestData) this.helper,
                        (OutgoingContent) this.context,
                        (GMTDate) this.extra,
                        (HttpURLConnection) argument);
            default:
                // Any index other than 0, 1 or 2 lands here, and the argument must then be a
                // TLSConfigBuilder.
                return TLSKt.a(
                        (X509TrustManager) this.primary,
                        (String) this.helper,
                        (List) this.context,
                        (String) this.extra,
                        (TLSConfigBuilder) argument);
        }
    }

    /**
     * Convenience constructor fixed to case 1. It maps each parameter to the field that case 1
     * reads, so callers need not know the field layout.
     */
    public ActionDispatchFunction(
            Context context, CoroutineScope scope, Function1 onAction, SnackbarHostState snackbarHostState) {
        this.caseIndex = 1;
        this.context = context;
        this.primary = scope;
        this.helper = onAction;
        this.extra = snackbarHostState;
    }
}
