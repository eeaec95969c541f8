/*
 * Implements a dozen callback interfaces in one class, where one integer kind, fixed at
 * construction, picks which static function each callback forwards to. The kinds form one
 * numbering space shared by all methods: apply uses 2, invoke 3 and 4, isIncluded 6 and 7,
 * getInterpolation 10 to 15, result 20 and 21, onAdapterClicked 22 to 28 and onComplete 1. In
 * every switching method any unlisted value takes the default branch. attachCompleter, filter and
 * onApplyWindowInsets ignore kind. Arguments and results pass through unchanged, and the instance
 * holds no state besides kind.
 */
package app.compat;

import android.view.View;

import androidx.arch.core.util.Function;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ConnectChat;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.shared.presentation.setup.BaseActivitySetupKt;
import co.garvelor.business.ui.activities.ChatRoomNewActivity;
import co.garvelor.business.ui.activities.GarvelorPlusActivity;
import co.garvelor.business.ui.activities.PeChaletsAndUnitsListActivity;
import co.garvelor.business.ui.activities.RecipientDetailsActivity;
import co.garvelor.business.ui.activities.SuspensionPageActivity;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionDetailsBeforeUploadingActivity;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.utils.analytics.AnalyticsUtilsKt;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

import java.util.List;

import org.json.JSONObject;

public final class CallbackDispatcher implements OnApplyWindowInsetsListener, OnCompleteListener, Transformer, DoubleFunction, TextInclusionStrategy, VisualTransformation, Interpolator, CallbackToFutureAdapter.Resolver, Function, ConnectChat.ListenJson, Connect.ListenJson, GeneralAdapter.OnAdapterClick {
    /**
     * Read by every switching method on each call; each method checks only its own values, so an
     * instance used through a different interface silently reaches that interface's default
     * target.
     */
    public final int kind;

    public CallbackDispatcher(int i) {
        this.kind = i;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Forwards the completer and returns whatever the target returns, whatever the kind.
        return ListenableWorker.a(completer);
    }

    @Override // com.google.android.datatransport.Transformer, androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Serves both Transformer and Function: kind 2 casts the input to byte[], every other kind
        // casts it to List, so an input of the wrong type throws ClassCastException here.
        switch (this.kind) {
            case 2:
                return TransportClientModule.b((byte[]) obj);
            default:
                return WorkSpec.a((List) obj);
        }
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        // Kind plays no part, so every instance applies the same transformation.
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Kinds 10 to 15 each select a different Transition function; any other kind, for example
        // 0 or 16, uses Transition.b.
        switch (this.kind) {
            case 10:
                return Transition.a(f);
            case 11:
                return Transition.h(f);
            case 12:
                return Transition.f(f);
            case 13:
                return Transition.e(f);
            case 14:
                return Transition.c(f);
            case 15:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Kinds 3 and 4 map to the two ColorSpaces functions; every other kind falls to Rgb.h.
        switch (this.kind) {
            case 3:
                return ColorSpaces.a(d);
            case 4:
                return ColorSpaces.b(d);
            default:
                return Rgb.h(d);
        }
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect rect2) {
        // Both rectangles are passed in the same order to whichever of the three functions the
        // kind selects; 6 and 7 are explicit, and all other values use b.
        switch (this.kind) {
            case 6:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 7:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override // co.garvelor.business.ui.adapters.GeneralAdapter.OnAdapterClick
    public final void onAdapterClicked(View view, int i) {
        // Kind 27 has no case of its own, so it goes to the
        // ProtectionDetailsBeforeUploadingActivity handler, as does any value outside 22 to 26 and
        // 28.
        switch (this.kind) {
            case 22:
                PeChaletsAndUnitsListActivity.onRejectedUnitClick(view, i);
                return;
            case 23:
                RecipientDetailsActivity.onAdapterItemClick(view, i);
                return;
            case 24:
                SuspensionPageActivity.onEmptyClick(view, i);
                return;
            case 25:
                DashBoard.ignoreRejectedClick(view, i);
                return;
            case 26:
                DashBoard.ignoreRejectedItemClick(view, i);
                return;
            case 28:
                RegBuildingPhotosNewActivity.ignoreRecyclerClick(view, i);
                return;
            default:
                ProtectionDetailsBeforeUploadingActivity.onAdapterItemClick(view, i);
                return;
        }
    }

    @Override // co.garvelor.business.helper.ConnectChat.ListenJson, co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject jSONObject, int i) {
        // The JSON response and its integer argument are handed on unchanged; kinds other than 20
        // and 21 reach DashBoard.onSayLaterResponse.
        switch (this.kind) {
            case 20:
                ChatRoomNewActivity.ignoreSeenResponse(jSONObject, i);
                return;
            case 21:
                GarvelorPlusActivity.logTrackingResponse(jSONObject, i);
                return;
            default:
                DashBoard.onSayLaterResponse(jSONObject, i);
                return;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Returns the insets produced by the shared setup helper, independent of kind.
        return BaseActivitySetupKt.applyWindowInsets(view, windowInsetsCompat);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Only kind 1 goes to the analytics handler; kind 0 or any other value goes to
        // Globals.onFirebaseTokenResult.
        switch (this.kind) {
            case 1:
                AnalyticsUtilsKt.onFirebaseTokenTaskComplete(task);
                return;
            default:
                Globals.onFirebaseTokenResult(task);
                return;
        }
    }
}
