/*
 * Binds the bottom_sheet_delete_bank layout to typed fields. Eleven children are found by id under
 * the root, and container is the root itself. inflate builds the tree and passes it to bind. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first absent
 * id, so every returned binding has all of its fields set. The animation view and the text fields
 * are only referenced, never configured.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetDeleteBankBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot and typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView NameOfBankAccountOwnerAfterSuccess;

  @NonNull
  public final MyTextView bankNameAfterSuccess;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The same object as rootView, not a separate child, because bind fills it from the root;
   * container and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MyTextView deleteBankAccount;

  @NonNull
  public final MyTextView ibanNumberAfterSuccess;

  @NonNull
  public final AppCompatImageView iconLayout;

  /**
   * bind only finds this LottieAnimationView; it neither sets nor starts any animation.
   */
  @NonNull
  public final LottieAnimationView loadingMainPage;

  @NonNull
  public final ConstraintLayout registeredBankTransfer;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Receives the root twice, as rootView and as container.
   */
  private BottomSheetDeleteBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView NameOfBankAccountOwnerAfterSuccess,
      @NonNull MyTextView bankNameAfterSuccess, @NonNull LinearLayout btnContainer,
      @NonNull MyTextView cancel, @NonNull AppCompatImageView closeIcon,
      @NonNull ConstraintLayout container, @NonNull MyTextView deleteBankAccount,
      @NonNull MyTextView ibanNumberAfterSuccess, @NonNull AppCompatImageView iconLayout,
      @NonNull LottieAnimationView loadingMainPage,
      @NonNull ConstraintLayout registeredBankTransfer, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.NameOfBankAccountOwnerAfterSuccess = NameOfBankAccountOwnerAfterSuccess;
    this.bankNameAfterSuccess = bankNameAfterSuccess;
    this.btnContainer = btnContainer;
    this.cancel = cancel;
    this.closeIcon = closeIcon;
    this.container = container;
    this.deleteBankAccount = deleteBankAccount;
    this.ibanNumberAfterSuccess = ibanNumberAfterSuccess;
    this.iconLayout = iconLayout;
    this.loadingMainPage = loadingMainPage;
    this.registeredBankTransfer = registeredBankTransfer;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent, and bind can
    // find the children under it.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_bank, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteBankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id left on that view's id, which skips the return.
    missingId: {
      id = R.id.NameOfBankAccountOwnerAfterSuccess;
      MyTextView NameOfBankAccountOwnerAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (NameOfBankAccountOwnerAfterSuccess == null) {
        break missingId;
      }

      id = R.id.bankNameAfterSuccess;
      MyTextView bankNameAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bankNameAfterSuccess == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout has already thrown ClassCastException at the
      // container cast above, so only misses among the first five lookups can be reported ahead of
      // that.
      id = R.id.deleteBankAccount;
      MyTextView deleteBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteBankAccount == null) {
        break missingId;
      }

      id = R.id.ibanNumberAfterSuccess;
      MyTextView ibanNumberAfterSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ibanNumberAfterSuccess == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      AppCompatImageView iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.loadingMainPage;
      LottieAnimationView loadingMainPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMainPage == null) {
        break missingId;
      }

      id = R.id.registeredBankTransfer;
      ConstraintLayout registeredBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (registeredBankTransfer == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as container, so the two fields point to one
      // view.
      return new BottomSheetDeleteBankBinding((ConstraintLayout) rootView,
          NameOfBankAccountOwnerAfterSuccess, bankNameAfterSuccess, btnContainer, cancel,
          closeIcon, container, deleteBankAccount, ibanNumberAfterSuccess, iconLayout,
          loadingMainPage, registeredBankTransfer, titleContainer);
    }
    // id still names the lookup that broke out, for example icon_layout when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed message and thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
