/*
 * Packs two captured values and an integer selector into an object that can be passed wherever a
 * one-argument function is expected. Invoking it picks one of twenty-two calls by the selector,
 * passes the captured values as that call's first two arguments and the invocation argument as its
 * third, and returns the call's result. All three properties are read-only, so one instance always
 * routes the same way with the same captured references.
 */
package functions

import android.content.Context
import android.view.View
import co.garvelor.business.dataModel.NewProfileModel
import co.garvelor.business.databinding.FragmentMotUnitsLicensesBinding
import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel
import co.garvelor.business.features.ical.details.presentation.model.ICalOptionType
import co.garvelor.business.features.ical.details.presentation.ui.UnitIcalDetailsFragment
import co.garvelor.business.features.mot.list.presentation.model.GetMOTLicensesState
import co.garvelor.business.features.mot.list.presentation.ui.MotUnitsLicensesFragment
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditAccountBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.AddEditStcPayBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteAccountBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.DeleteSTCPayBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.EditAccountBottomSheet
import co.garvelor.business.features.paymentMethod.presentation.bottomsheets.SwitchPaymentMethodBottomSheet
import co.garvelor.business.helper.FreshChatInitializationHelper
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.EditPinCodeBottomSheet
import co.garvelor.business.ui.activities.sharepincode.presentation.ui.main.SharePinCodeBottomSheet
import co.garvelor.common.network.ktor.addHeaderInterceptor
import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.fragment.action.FragmentViewActionHandler
import co.garvelor.common.presentation.fragment.action.NavFragmentViewActionHandler
import app.dispatch.DispatchRunnable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sdk.growthbook.utils.SseResponse
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.HeadersBuilder
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.tls.TLSClientHandshake
import io.ktor.utils.io.ByteWriteChannel
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext

/**
 * Shared one-argument function; [kind] selects which captured call it forwards to.
 */
class ApiRequest(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : (Any?) -> Any? {
  /**
   * Kinds 0 to 20 each match one branch, and any other value, negative ones included, falls to the
   * last branch, which takes a CompletableFuture, a Deferred and a Throwable. Each branch casts
   * its three values to the types its callee expects, so a wrong type, or a null where a non-null
   * type is named, throws before the callee runs.
   */
  override fun invoke(input: Any?): Any? = kind.let { branch ->
        when (branch) {
            // Kind 0 needs two maps and an OkHttp engine configuration; the star-projected casts
            // check only that each value is a Map, not its key or value types.
            0 -> addHeaderInterceptor(
        first as Map<*, *>,
        second as Map<*, *>,
        input as OkHttpConfig,
      )
            // Kinds 1 and 2 share one shape, action then handler then clicked View, and call the
            // interface default click bodies that Kotlin places in DefaultImpls.
            1 -> FragmentViewActionHandler.DefaultImpls.onViewClick(
        first as ViewAction,
        second as FragmentViewActionHandler,
        input as View,
      )
            // The handler here must be the navigation variant, so a plain
            // FragmentViewActionHandler fails this cast.
            2 -> NavFragmentViewActionHandler.DefaultImpls.onViewClick(
        first as ViewAction,
        second as NavFragmentViewActionHandler,
        input as View,
      )
            // Kind 3 passes the fragment first, then the selected item, with the chosen option
            // type as input.
            3 -> UnitIcalDetailsFragment.onOptionSelected(
        first as UnitIcalDetailsFragment,
        second as ICalItemUiModel,
        input as ICalOptionType,
      )
            // Kind 4 reverses the usual owner-first order: the view binding comes first and the
            // fragment second, with the licenses state as input.
            4 -> MotUnitsLicensesFragment.renderLicensesState(
        first as FragmentMotUnitsLicensesBinding,
        second as MotUnitsLicensesFragment,
        input as GetMOTLicensesState,
      )
            // Kinds 5 to 10, 12 and 13 follow one pattern: the sheet, its BottomSheetDialog, and
            // the new state as input, which must be a boxed Int, so a Long or other number fails
            // the cast.
            5 -> AddEditAccountBottomSheet.onDialogStateChanged(
        first as AddEditAccountBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            6 -> AddEditStcPayBottomSheet.onDialogStateChanged(
        first as AddEditStcPayBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            7 -> DeleteAccountBottomSheet.onDialogStateChanged(
        first as DeleteAccountBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            8 -> DeleteSTCPayBottomSheet.onDialogStateChanged(
        first as DeleteSTCPayBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            9 -> EditAccountBottomSheet.onDialogStateChanged(
        first as EditAccountBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            10 -> SwitchPaymentMethodBottomSheet.onDialogStateChanged(
        first as SwitchPaymentMethodBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            11 -> FreshChatInitializationHelper.onProfileLoaded(
        first as FreshChatInitializationHelper,
        second as Context,
        input as NewProfileModel,
      )
            12 -> EditPinCodeBottomSheet.onDialogStateChanged(
        first as EditPinCodeBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            13 -> SharePinCodeBottomSheet.onDialogStateChanged(
        first as SharePinCodeBottomSheet,
        second as BottomSheetDialog,
        input as Int,
      )
            // Kind 14 takes a mutable Ref.ObjectRef, so any change to its element is seen by every
            // holder of that same ref.
            14 -> com.sdk.growthbook.utils.a(
        first as Ref.ObjectRef<*>,
        second as Function1<*, *>,
        input as SseResponse,
      )
            15 -> HttpAuthHeader.Parameterized.a(
        first as HttpAuthHeader.Parameterized,
        second as HeaderValueEncoding,
        input as HeaderValueParam,
      )
            // Kind 16 pairs the bearer tokens with the request builder and takes a headers builder
            // as input.
            16 -> BearerAuthProvider.a(
        first as BearerTokens,
        second as HttpRequestBuilder,
        input as HeadersBuilder,
      )
            17 -> io.ktor.network.sockets.a(
        first as Ref.IntRef,
        second as ReadableByteChannel,
        input as ByteBuffer,
      )
            18 -> TLSClientHandshake.h(
        first as TLSClientHandshake,
        second as ByteWriteChannel,
        input as Throwable,
      )
            // Only first is cast here; second and input pass through unchecked, so any values,
            // null included, reach the callee.
            19 -> `SequencesKt___SequencesKt$minus$1`.a(
        first as Ref.BooleanRef,
        second,
        input,
      )
            // Kinds 18, 20 and the fallback all take a Throwable as input, each paired with a
            // different owner and second argument.
            20 -> HandlerContext.c(
        first as HandlerContext,
        second as DispatchRunnable,
        input as Throwable,
      )
            else -> kotlinx.coroutines.future.b(
        first as CompletableFuture<*>,
        second as Deferred<*>,
        input as Throwable,
      )
        }
    }
}
