/*
 * Shows a bottom sheet with two contact options: a chat row that starts a chat session and a call
 * row that opens the phone dialer on the contact number from the general settings. The constructor
 * inflates the layout and asks the chat initialization helper to set up chat, handing it two
 * functions. Through these the helper can return start and terminate actions, which are stored in
 * fields. The start action is invoked on a chat click, and the terminate action when a dismiss
 * listener is set. The sheet opens fully expanded and dismisses itself when dragged down to offset
 * zero.
 */
package co.garvelor.business.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import co.garvelor.business.dataModel.FreshChatRepositoryImplementation;
import co.garvelor.business.dataModel.FreshChatViewModel;
import co.garvelor.business.dataModel.FreshChatViewModelFactory;
import co.garvelor.business.databinding.PeContactUsBsBinding;
import co.garvelor.business.helper.ConnectAsync;
import co.garvelor.business.helper.FreshChatInitializationHelper;
import co.garvelor.business.helper.Globals;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class PeContactUsBottomSheet extends BottomSheetDialog {

    private FreshChatViewModel freshChatViewModel;
    private Globals globals;
    private Context context;
    /**
     * Start and stop actions for the chat session; both stay null until storeStartFreshChat and
     * storeTerminateFreshChat run.
     */
    private Function0<Unit> doOnTerminateFreshChat, doOnStartFreshChat;
    /**
     * Given to the helper as callbacks; each only saves the function it receives and returns Unit
     * so it fits Kotlin's Function1.
     */
    private final Function1<? super Function0<Unit>, Unit> terminateFreshChat = this::storeTerminateFreshChat;
    private final Function1<? super Function0<Unit>, Unit> startFreshChat = this::storeStartFreshChat;
    private PeContactUsBsBinding binding;
    private FreshChatInitializationHelper freshChatInitializationHelper;

    public PeContactUsBottomSheet(@NonNull Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    /**
     * ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not place
     * the call, so no call permission is needed.
     */
    private void call(String mobileNum) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + mobileNum));
        context.startActivity(intent);
    }

    /**
     * Expanded state plus zero peek height makes the sheet open fully, with no half-open resting
     * point.
     */
    private void getTotalHeight() {
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        getBehavior().setPeekHeight(0);
        getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull @NotNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull @NotNull View bottomSheet, float slideOffset) {
                // Offset 0 is the collapsed position, which with zero peek height is out of view,
                // so reaching it dismisses the sheet.
                if (slideOffset == 0.0) {
                    dismiss();
                }
            }
        });
    }

    private void init(Context context) {
        binding = PeContactUsBsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        globals = new Globals(context);

        // The context must also be a ViewModelStoreOwner, or the cast throws ClassCastException;
        // the view model is scoped to that owner, so later lookups from the same owner return the
        // same instance.
        freshChatViewModel = new ViewModelProvider(((ViewModelStoreOwner) context),
                new FreshChatViewModelFactory(
                        new FreshChatRepositoryImplementation(new ConnectAsync(context))
                )).get(FreshChatViewModel.class);

        freshChatInitializationHelper = new FreshChatInitializationHelper(freshChatViewModel);
        // openChatRoomNew depends on this step, since doOnStartFreshChat is only set when the
        // helper calls startFreshChat.
        freshChatInitializationHelper.initFreshChat(context, this, null, startFreshChat, terminateFreshChat);

        setCancelable(true);
        setDismissWithAnimation(true);

        getTotalHeight();

        binding.chatLayout.setOnClickListener(this::handleChatLayoutClick);
        binding.callLayout.setOnClickListener(this::handleCallLayoutClick);
    }

    void handleChatLayoutClick(View view) {
        openChatRoomNew();
    }

    void handleCallLayoutClick(View view) {
        // The number is read from globals.getGeneral() at click time, not fixed at construction.
        call(globals.getGeneral().data.contact_us_provider_mobile);
    }

    private Unit storeTerminateFreshChat(Function0<Unit> terminate) {
        doOnTerminateFreshChat = terminate;
        return Unit.INSTANCE;
    }

    private Unit storeStartFreshChat(Function0<Unit> start) {
        doOnStartFreshChat = start;
        return Unit.INSTANCE;
    }

    /**
     * Relies on startFreshChat having stored the start action first.
     */
    private void openChatRoomNew() {
        doOnStartFreshChat.invoke();

    }

    /**
     * The terminate action runs when a dismiss listener is set, after the superclass stores it,
     * not when the sheet is actually dismissed.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        doOnTerminateFreshChat.invoke();
    }
}
