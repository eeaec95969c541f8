/*
 * Binds the reg_agreement_separate_activity layout to typed public fields: MyTextView,
 * CustomEditText, TextView, WebView, LottieAnimationView and layout containers. inflate inflates
 * the layout without attaching it, optionally adds it to the given parent, then passes the root to
 * bind. bind resolves thirty required children by ID, in the same order as the fields, and hands
 * them, with the root cast to LinearLayout, to the private constructor. The first failed lookup
 * aborts with a NullPointerException carrying that ID's resource name. Because the fields are
 * final, callers read views directly but cannot replace them after binding.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class RegAgreementSeparateActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout type holds only because bind casts the root, which
   * throws ClassCastException for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView areaErr;

  /**
   * areaEt, cityEt, entityNameEt and officeEt are CustomEditText, while emailEt, idEt, mobileEt
   * and nameEt are MyTextView. Each lookup in bind assigns to a local of the same type, so the
   * layout must declare the matching class or binding fails with ClassCastException.
   */
  @NonNull
  public final CustomEditText areaEt;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final MyTextView chaletErr;

  @NonNull
  public final MyTextView chaletEt;

  @NonNull
  public final CustomEditText cityEt;

  @NonNull
  public final MyTextView citykErr;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final MyTextView emailErr;

  @NonNull
  public final MyTextView emailEt;

  @NonNull
  public final MyTextView entity;

  @NonNull
  public final MyTextView entityNameErr;

  @NonNull
  public final CustomEditText entityNameEt;

  @NonNull
  public final MyTextView entityNumber;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * This view's field is named id, but inside bind the int local id holds each lookup's resource
   * ID. The view therefore passes through the local id_ before reaching the constructor parameter
   * id.
   */
  @NonNull
  public final MyTextView id;

  @NonNull
  public final MyTextView idErr;

  @NonNull
  public final MyTextView idEt;

  /**
   * Required like every other child: a layout without R.id.loading makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final MyTextView mobileErr;

  @NonNull
  public final MyTextView mobileEt;

  @NonNull
  public final MyTextView name;

  @NonNull
  public final MyTextView nameErr;

  @NonNull
  public final MyTextView nameEt;

  @NonNull
  public final MyTextView officeErr;

  @NonNull
  public final CustomEditText officeEt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  private RegAgreementSeparateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView areaErr, @NonNull CustomEditText areaEt,
      @NonNull LinearLayout bodyLayout, @NonNull MyTextView chaletErr,
      @NonNull MyTextView chaletEt, @NonNull CustomEditText cityEt, @NonNull MyTextView citykErr,
      @NonNull LinearLayout dataLayout, @NonNull TextView dataTv, @NonNull MyTextView emailErr,
      @NonNull MyTextView emailEt, @NonNull MyTextView entity, @NonNull MyTextView entityNameErr,
      @NonNull CustomEditText entityNameEt, @NonNull MyTextView entityNumber,
      @NonNull FrameLayout frameLayout, @NonNull MyTextView id, @NonNull MyTextView idErr,
      @NonNull MyTextView idEt, @NonNull LottieAnimationView loading,
      @NonNull MyTextView mobileErr, @NonNull MyTextView mobileEt, @NonNull MyTextView name,
      @NonNull MyTextView nameErr, @NonNull MyTextView nameEt, @NonNull MyTextView officeErr,
      @NonNull CustomEditText officeEt, @NonNull NestedScrollView scrollView,
      @NonNull WebView webView1, @NonNull WebView webView2) {
    this.rootView = rootView;
    this.areaErr = areaErr;
    this.areaEt = areaEt;
    this.bodyLayout = bodyLayout;
    this.chaletErr = chaletErr;
    this.chaletEt = chaletEt;
    this.cityEt = cityEt;
    this.citykErr = citykErr;
    this.dataLayout = dataLayout;
    this.dataTv = dataTv;
    this.emailErr = emailErr;
    this.emailEt = emailEt;
    this.entity = entity;
    this.entityNameErr = entityNameErr;
    this.entityNameEt = entityNameEt;
    this.entityNumber = entityNumber;
    this.frameLayout = frameLayout;
    this.id = id;
    this.idErr = idErr;
    this.idEt = idEt;
    this.loading = loading;
    this.mobileErr = mobileErr;
    this.mobileEt = mobileEt;
    this.name = name;
    this.nameErr = nameErr;
    this.nameEt = nameEt;
    this.officeErr = officeErr;
    this.officeEt = officeEt;
    this.scrollView = scrollView;
    this.webView1 = webView1;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegAgreementSeparateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegAgreementSeparateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching later. LayoutInflater returns the parent,
    // not the inflated root, when attaching, and bind must receive the root itself.
    View root = inflater.inflate(R.layout.reg_agreement_separate_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegAgreementSeparateActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // If area_err is absent, the break fires here, the other 29 lookups never run, and the error
      // names area_err.
      id = R.id.area_err;
      MyTextView areaErr = ViewBindings.findChildViewById(rootView, id);
      if (areaErr == null) {
        break missingId;
      }

      id = R.id.area_et;
      CustomEditText areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.chalet_err;
      MyTextView chaletErr = ViewBindings.findChildViewById(rootView, id);
      if (chaletErr == null) {
        break missingId;
      }

      id = R.id.chalet_et;
      MyTextView chaletEt = ViewBindings.findChildViewById(rootView, id);
      if (chaletEt == null) {
        break missingId;
      }

      id = R.id.city_et;
      CustomEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.cityk_err;
      MyTextView citykErr = ViewBindings.findChildViewById(rootView, id);
      if (citykErr == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_tv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.email_err;
      MyTextView emailErr = ViewBindings.findChildViewById(rootView, id);
      if (emailErr == null) {
        break missingId;
      }

      id = R.id.email_et;
      MyTextView emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.entity;
      MyTextView entity = ViewBindings.findChildViewById(rootView, id);
      if (entity == null) {
        break missingId;
      }

      id = R.id.entity_name_err;
      MyTextView entityNameErr = ViewBindings.findChildViewById(rootView, id);
      if (entityNameErr == null) {
        break missingId;
      }

      id = R.id.entity_name_et;
      CustomEditText entityNameEt = ViewBindings.findChildViewById(rootView, id);
      if (entityNameEt == null) {
        break missingId;
      }

      id = R.id.entity_number;
      MyTextView entityNumber = ViewBindings.findChildViewById(rootView, id);
      if (entityNumber == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The local is id_ because id is already the int carrying the current lookup ID. The
      // resource itself is also R.id.id_, so the layout must use that exact ID.
      id = R.id.id_;
      MyTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.id_err;
      MyTextView idErr = ViewBindings.findChildViewById(rootView, id);
      if (idErr == null) {
        break missingId;
      }

      id = R.id.id_et;
      MyTextView idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mobile_err;
      MyTextView mobileErr = ViewBindings.findChildViewById(rootView, id);
      if (mobileErr == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      MyTextView mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_err;
      MyTextView nameErr = ViewBindings.findChildViewById(rootView, id);
      if (nameErr == null) {
        break missingId;
      }

      id = R.id.name_et;
      MyTextView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.office_err;
      MyTextView officeErr = ViewBindings.findChildViewById(rootView, id);
      if (officeErr == null) {
        break missingId;
      }

      id = R.id.office_et;
      CustomEditText officeEt = ViewBindings.findChildViewById(rootView, id);
      if (officeEt == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.web_view1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Last of the thirty lookups. A layout missing only web_view2 still runs every earlier
      // lookup before throwing, and the message names web_view2.
      id = R.id.web_view2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the type
      // MyTextView, so swapping two would still compile and would bind the wrong views to those
      // fields.
      return new RegAgreementSeparateActivityBinding((LinearLayout) rootView, areaErr, areaEt,
          bodyLayout, chaletErr, chaletEt, cityEt, citykErr, dataLayout, dataTv, emailErr, emailEt,
          entity, entityNameErr, entityNameEt, entityNumber, frameLayout, id_, idErr, idEt, loading,
          mobileErr, mobileEt, name, nameErr, nameEt, officeErr, officeEt, scrollView, webView1,
          webView2);
    }
    // getResourceName yields a package:type/entry string, so a missing office_et produces a
    // message ending in id/office_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
