/*
 * Binds the loader layout, a FrameLayout root holding an animation view and a background view, to
 * typed fields. The inflate overloads inflate the layout detached and can add it to a parent. They
 * then call bind, which looks up both children and throws with the missing id's resource name if
 * either is absent.
 */
package co.garvelor.business.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.design.components.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutGarvelorLoaderBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final LottieAnimationView lottieAnimationView;
   @NonNull
   public final View viewBackground;

   private LayoutGarvelorLoaderBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieAnimationView, @NonNull View viewBackground) {
      this.rootView = rootView;
      this.lottieAnimationView = lottieAnimationView;
      this.viewBackground = viewBackground;
   }

   @NonNull
   public static LayoutGarvelorLoaderBinding bind(@NonNull View view) {
      int id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, id);
      if (lottieAnimationView != null) {
         id = R.id.view_background;
         View viewBackground = ViewBindings.findChildViewById(view, id);
         if (viewBackground != null) {
            // The cast requires the bound view to be the FrameLayout root; any other view type
            // throws ClassCastException here.
            return new LayoutGarvelorLoaderBinding((FrameLayout)view, lottieAnimationView, viewBackground);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static LayoutGarvelorLoaderBinding inflate(@NonNull LayoutInflater inflater) {
      // Yields a root that has no parent and is attached to nothing.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutGarvelorLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout parameters here, and the view is added by hand below, so bind
      // always receives the inflated root rather than the parent. attachToParent must be false
      // when parent is null, since addView is called on it.
      View root = inflater.inflate(R.layout.layout_garvelor_loader, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
