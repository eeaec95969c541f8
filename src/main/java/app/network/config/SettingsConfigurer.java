/*
 * Serves many one-argument lambdas that capture nothing through one Function1 class. The cases
 * cover network client setup (timeouts, OkHttp interceptors, JSON builder and content negotiation,
 * header checks), navigation listeners, Pusher event handlers, purchase and section callbacks, and
 * policy sheet text hooks. The index set in the constructor picks a case, and invoke() casts its
 * argument to that case's type and returns what the static target returns. Since no value is
 * captured, one instance per index gives the same result wherever that lambda is needed.
 */
package app.network.config;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.utils.PreferenceUtils;

import co.garvelor.business.App;
import co.garvelor.business.design.components.custombottomnavigation.Model;
import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.ui.activities.ChatRoomNewActivity;
import co.garvelor.business.ui.activities.PointsUnitDetailsActivity;
import co.garvelor.business.ui.activities.chat.pusher.IPusherManager;
import co.garvelor.business.ui.activities.enterusingkey.data.AddEnterUnitUsingKeyInstructionsRepositoryImplementation;
import co.garvelor.business.ui.activities.enterusingpassword.data.AddEnterUnitUsingPasswordInstructionsRepositoryImplementation;
import co.garvelor.business.ui.adapters.PointsAdapter;
import co.garvelor.business.ui.dialog.PointsUnitSheet;
import co.garvelor.business.ui.dialog.policy.presentation.PolicyBottomSheet;
import co.garvelor.common.network.ktor.KtorConfigUtilKt;
import co.garvelor.common.presentation.action.ViewAction;
import co.garvelor.common.presentation.compose.action.DefaultActionHandlingKt;
import co.garvelor.devconfig.DevConfig;

import com.pusher.client.channel.PusherEvent;
import com.sdk.growthbook.features.FeaturesDataSource;
import com.sdk.growthbook.sandbox.CachingAndroid;

import io.ktor.client.engine.cio.CIOEngineConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.HeadersBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

// Shared Function1 whose body is picked by switching_field.
public final class SettingsConfigurer implements Function1 {
    /**
     * Fixed at construction and the only thing that tells instances apart.
     */
    public final int switching_field;

    public SettingsConfigurer(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast is the only check on the argument. For example, index 4 expects a String and
        // index 6 a Long, so handing either one the other's value throws ClassCastException before
        // the target runs. A null argument gets through the cast itself.
        switch (this.switching_field) {
            case 0:
                return KtorConfigUtilKt.configureTimeouts((HttpTimeoutConfig) obj);
            case 1:
                return KtorConfigUtilKt.addDevInterceptors((OkHttpConfig) obj);
            case 2:
                return KtorConfigUtilKt.configureJsonBuilder((JsonBuilder) obj);
            case 3:
                return KtorConfigUtilKt.configureJsonNegotiation((ContentNegotiationConfig) obj);
            case 4:
                return KtorConfigUtilKt.isAuthorizationHeader((String) obj);
            case 5:
                return DevConfig.shouldSplashPauseGate$lambda$5$lambda$4$lambda$3((FragmentActivity) obj);
            case 6:
                return PreferenceUtils.a((Long) obj);
            case 7:
                return CachingAndroid.a((JsonBuilder) obj);
            case 8:
                return App.onActivityResumed$lambda$1$lambda$0((FragmentActivity) obj);
            case 9:
                // Cases 9 to 11 supply the navigation component's default click, show and reselect
                // listeners, each getting the item's Model.
                return SSCustomBottomNavigation.defaultClickListener((Model) obj);
            case 10:
                return SSCustomBottomNavigation.defaultShowListener((Model) obj);
            case 11:
                return SSCustomBottomNavigation.defaultReselectListener((Model) obj);
            case 12:
                return ChatRoomNewActivity.onPusherpusherSocketConnect$lambda$2((PusherEvent) obj);
            case 13:
                // Cases 13/14, 20/21 and 22/23 come in pairs, one taking a Boolean and the other a
                // Float. Swapping indices within a pair therefore fails at the cast rather than
                // calling the wrong handler.
                return PointsUnitDetailsActivity.onPurchaseStateChange$lambda$1((Boolean) obj);
            case 14:
                return PointsUnitDetailsActivity.onPurchaseStateChange$lambda$0((Float) obj);
            case 15:
                return IPusherManager.DefaultImpls.onEventDefault((PusherEvent) obj);
            case 16:
                // Cases 16 to 19 pair the two instruction repositories' matching hooks. 16 and 18
                // take the CIO engine config and 17 and 19 the headers builder, so only the index
                // decides which repository's version runs.
                return AddEnterUnitUsingKeyInstructionsRepositoryImplementation.extendTimeout((CIOEngineConfig) obj);
            case 17:
                return AddEnterUnitUsingKeyInstructionsRepositoryImplementation.changeTypeToText((HeadersBuilder) obj);
            case 18:
                return AddEnterUnitUsingPasswordInstructionsRepositoryImplementation.extendTimeout((CIOEngineConfig) obj);
            case 19:
                return AddEnterUnitUsingPasswordInstructionsRepositoryImplementation.changeTypeToText((HeadersBuilder) obj);
            case 20:
                return PointsAdapter.onSectionShown$lambda$9((Boolean) obj);
            case 21:
                return PointsAdapter.onSectionShown$lambda$8((Float) obj);
            case 22:
                return PointsUnitSheet.onSectionShown$lambda$10((Boolean) obj);
            case 23:
                return PointsUnitSheet.onSectionShown$lambda$9((Float) obj);
            case 24:
                return PolicyBottomSheet.onViewCreated$lambda$0((String) obj);
            case 25:
                return PolicyBottomSheet.onViewCreated$lambda$1((String) obj);
            case 26:
                return PolicyBottomSheet.onViewCreated$lambda$2((String) obj);
            case 27:
                return PolicyBottomSheet.onViewCreated$lambda$3((String) obj);
            case 28:
                return DefaultActionHandlingKt.throwUnhandled((ViewAction) obj);
            // Any index above 28 or below 0 lands here and treats the argument as a JsonBuilder.
            default:
                return FeaturesDataSource.c((JsonBuilder) obj);
        }
    }
}
