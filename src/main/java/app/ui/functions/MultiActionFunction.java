/*
 * Wraps one of six static handlers as a Kotlin single-argument function: invoke switches on kind
 * and calls the chosen handler with receiver, context and extra first and the invocation argument
 * last, returning whatever that handler returns. The three captured values are typed Object and
 * cast only inside invoke, so if kind does not match the objects given to the constructor, a
 * ClassCastException surfaces on the first call rather than at construction.
 */
package app.ui.functions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import co.garvelor.business.design.components.custombottomnavigation.Model;
import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.ui.bottombar.BottomBarFragment;
import co.garvelor.common.presentation.action.ViewAction;
import co.garvelor.common.presentation.compose.action.DefaultActionHandlingKt;
import co.garvelor.common.presentation.navcomponent.NavDetailsResolver;
import co.garvelor.core.android.util.fragment.FragmentExtensionsKt$addViewLifecycleObserver$1;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import io.ktor.client.plugins.cache.HttpCacheKt;
import io.ktor.http.content.OutgoingContent;
import io.ktor.network.tls.TLSClientHandshake;
import io.ktor.network.tls.extensions.HashAndSign;

import java.security.Signature;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;
import kotlinx.io.Sink;

// Single-argument function whose body is chosen by kind; the three captured values are passed through.
public final class MultiActionFunction implements Function1 {
    public final Object context;
    public final Object extra;
    /**
     * Selects the handler: 0 to 4 each map to one case, and every other value, whether 5 or
     * negative, reaches the default branch.
     */
    public final int kind;
    public final Object receiver;

    /**
     * Stores the four values without checks; what receiver, context and extra must be depends
     * wholly on kind.
     */
    public MultiActionFunction(Object receiver, int kind, Object context, Object extra) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        // Example: kind 1 casts receiver to NavController, context to NavDetailsResolver and extra
        // to Function1, and the argument must be a ViewAction.
        switch (this.kind) {
            case 0:
                return BottomBarFragment.handleBottomNavigationItem((BottomBarFragment) this.receiver, (SSCustomBottomNavigation) this.context, (String) this.extra, (Model) argument);
            case 1:
                return DefaultActionHandlingKt.handleViewAction((NavController) this.receiver, (NavDetailsResolver) this.context, (Function1) this.extra, (ViewAction) argument);
            case 2:
                return FragmentExtensionsKt$addViewLifecycleObserver$1.handleViewLifecycleOwner((Function1) this.receiver, (Fragment) this.context, (Function0) this.extra, (LifecycleOwner) argument);
            case 3:
                return HttpCacheKt.a((OutgoingContent) this.receiver, (Function1) this.context, (Function1) this.extra, (String) argument);
            case 4:
                return TLSClientHandshake.a((HashAndSign) this.receiver, (TLSClientHandshake) this.context, (Signature) this.extra, (Sink) argument);
            default:
                return TasksKt.a((CancellationTokenSource) this.receiver, (Deferred) this.context, (TaskCompletionSource) this.extra, (Throwable) argument);
        }
    }
}
