/*
 * Collects typed references to 35 views of layout activity_agreement, plus its ConstraintLayout
 * root, into one object. The two inflate methods build the tree from that layout and can add it to
 * a parent. They then pass the root to bind, which can also be called directly on a tree built
 * elsewhere. bind looks up every id in a fixed order and, only when all are found, hands them to
 * the private constructor, which stores them in final fields. A missing view stops binding with a
 * NullPointerException naming the first absent id, so a returned instance never holds a null view.
 */
package co.garvelor.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.R;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.customViews.CustomEditText;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAgreementBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, and bind only calls the
   * constructor after every lookup succeeded, so none of these fields is null.
   */
  @NonNull
  public final MyTextView agreement;

  @NonNull
  public final MyTextView areaErr;

  /**
   * The CustomEditText fields are areaEt, cityEt, entityNameEt and officeEt, while chaletEt,
   * emailEt, idEt, mobileEt and nameEt are MyTextView. Code that reads or changes a field must use
   * the type declared here, and changing a view's class in the layout means changing both the
   * field and its lookup in bind.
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
  public final LinearLayout checkboxLayout;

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
  public final LinearLayout footerLayout;

  /**
   * Holds the view found under R.id.id; inside bind it travels as id_ because the name id is taken
   * by the int that tracks the current lookup.
   */
  @NonNull
  public final MyTextView id;

  @NonNull
  public final MyTextView idErr;

  @NonNull
  public final MyTextView idEt;

  @NonNull
  public final ImageView img;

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
  public final View paddingBottomV;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final MyTextView txt;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the type
   * MyTextView, so swapping two arguments in the call at the end of bind still compiles but binds
   * the wrong views to the fields.
   */
  private ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView agreement, @NonNull MyTextView areaErr, @NonNull CustomEditText areaEt,
      @NonNull LinearLayout bodyLayout, @NonNull MyTextView chaletErr, @NonNull MyTextView chaletEt,
      @NonNull LinearLayout checkboxLayout, @NonNull CustomEditText cityEt,
      @NonNull MyTextView citykErr, @NonNull LinearLayout dataLayout, @NonNull TextView dataTv,
      @NonNull MyTextView emailErr, @NonNull MyTextView emailEt, @NonNull MyTextView entity,
      @NonNull MyTextView entityNameErr, @NonNull CustomEditText entityNameEt,
      @NonNull MyTextView entityNumber, @NonNull LinearLayout footerLayout, @NonNull MyTextView id,
      @NonNull MyTextView idErr, @NonNull MyTextView idEt, @NonNull ImageView img,
      @NonNull LottieAnimationView loading, @NonNull MyTextView mobileErr,
      @NonNull MyTextView mobileEt, @NonNull MyTextView name, @NonNull MyTextView nameErr,
      @NonNull MyTextView nameEt, @NonNull MyTextView officeErr, @NonNull CustomEditText officeEt,
      @NonNull View paddingBottomV, @NonNull FrameLayout topFrameLayout, @NonNull MyTextView txt,
      @NonNull WebView webView1, @NonNull WebView webView2) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.areaErr = areaErr;
    this.areaEt = areaEt;
    this.bodyLayout = bodyLayout;
    this.chaletErr = chaletErr;
    this.chaletEt = chaletEt;
    this.checkboxLayout = checkboxLayout;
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
    this.footerLayout = footerLayout;
    this.id = id;
    this.idErr = idErr;
    this.idEt = idEt;
    this.img = img;
    this.loading = loading;
    this.mobileErr = mobileErr;
    this.mobileEt = mobileEt;
    this.name = name;
    this.nameErr = nameErr;
    this.nameEt = nameEt;
    this.officeErr = officeErr;
    this.officeEt = officeEt;
    this.paddingBottomV = paddingBottomV;
    this.topFrameLayout = topFrameLayout;
    this.txt = txt;
    this.webView1 = webView1;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and is
    // left for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent only supply matching LayoutParams, and
    // makes inflate return the layout's own root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a view is missing the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // A break from this labeled block skips the return and lands at the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.agreement;
      // The generic result is cast to the declared type at this assignment, so a view that has the
      // right id but another class throws ClassCastException here, not the missing-view
      // NullPointerException.
      MyTextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.areaErr;
      MyTextView areaErr = ViewBindings.findChildViewById(rootView, id);
      if (areaErr == null) {
        break missingId;
      }

      id = R.id.areaEt;
      CustomEditText areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.chaletErr;
      MyTextView chaletErr = ViewBindings.findChildViewById(rootView, id);
      if (chaletErr == null) {
        break missingId;
      }

      id = R.id.chaletEt;
      MyTextView chaletEt = ViewBindings.findChildViewById(rootView, id);
      if (chaletEt == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.cityEt;
      CustomEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.citykErr;
      MyTextView citykErr = ViewBindings.findChildViewById(rootView, id);
      if (citykErr == null) {
        break missingId;
      }

      id = R.id.dataLayout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataTv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      id = R.id.emailErr;
      MyTextView emailErr = ViewBindings.findChildViewById(rootView, id);
      if (emailErr == null) {
        break missingId;
      }

      id = R.id.emailEt;
      MyTextView emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.entity;
      MyTextView entity = ViewBindings.findChildViewById(rootView, id);
      if (entity == null) {
        break missingId;
      }

      id = R.id.entityNameErr;
      MyTextView entityNameErr = ViewBindings.findChildViewById(rootView, id);
      if (entityNameErr == null) {
        break missingId;
      }

      id = R.id.entityNameEt;
      CustomEditText entityNameEt = ViewBindings.findChildViewById(rootView, id);
      if (entityNameEt == null) {
        break missingId;
      }

      id = R.id.entityNumber;
      MyTextView entityNumber = ViewBindings.findChildViewById(rootView, id);
      if (entityNumber == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ because the local int id already exists in this method; this value fills the
      // public id field.
      MyTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.idErr;
      MyTextView idErr = ViewBindings.findChildViewById(rootView, id);
      if (idErr == null) {
        break missingId;
      }

      id = R.id.idEt;
      MyTextView idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mobileErr;
      MyTextView mobileErr = ViewBindings.findChildViewById(rootView, id);
      if (mobileErr == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      MyTextView mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.name;
      MyTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameErr;
      MyTextView nameErr = ViewBindings.findChildViewById(rootView, id);
      if (nameErr == null) {
        break missingId;
      }

      id = R.id.nameEt;
      MyTextView nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.officeErr;
      MyTextView officeErr = ViewBindings.findChildViewById(rootView, id);
      if (officeErr == null) {
        break missingId;
      }

      id = R.id.officeEt;
      CustomEditText officeEt = ViewBindings.findChildViewById(rootView, id);
      if (officeEt == null) {
        break missingId;
      }

      id = R.id.paddingBottomV;
      // Typed as plain View, so any view class under this id is accepted and no cast can fail.
      View paddingBottomV = ViewBindings.findChildViewById(rootView, id);
      if (paddingBottomV == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      MyTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after all 35 lookups succeed; a root of
      // another class throws ClassCastException here.
      return new ActivityAgreementBinding((ConstraintLayout) rootView, agreement, areaErr, areaEt,
          bodyLayout, chaletErr, chaletEt, checkboxLayout, cityEt, citykErr, dataLayout, dataTv,
          emailErr, emailEt, entity, entityNameErr, entityNameEt, entityNumber, footerLayout, id_,
          idErr, idEt, img, loading, mobileErr, mobileEt, name, nameErr, nameEt, officeErr,
          officeEt, paddingBottomV, topFrameLayout, txt, webView1, webView2);
    }
    // getResourceName gives the package:type/entry form, e.g. "co.garvelor.business:id/areaErr"
    // when areaErr is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see only this exception; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
