/*
 * Binds the views of one bottom-navigation icon layout to typed fields. bind looks up each child
 * by its resource id and hands all five to the private constructor. inflate first inflates the
 * layout into a parent and then binds against that parent. getRoot returns the view that bind was
 * given.
 */
package co.garvelor.business.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.garvelor.business.design.components.R;
import co.garvelor.business.design.components.custombottomnavigation.CellImageView;

public final class CustomBottomNavigationIconBinding implements ViewBinding {
   @NonNull
   private final View rootView;
   @NonNull
   public final LinearLayout fl;
   @NonNull
   public final CellImageView iv;
   @NonNull
   public final View purpleCircle;
   @NonNull
   public final TextView tv;
   @NonNull
   public final TextView tvCount;

   private CustomBottomNavigationIconBinding(@NonNull View rootView, @NonNull LinearLayout fl, @NonNull CellImageView iv, @NonNull View purpleCircle, @NonNull TextView tv, @NonNull TextView tvCount) {
      this.rootView = rootView;
      this.fl = fl;
      this.iv = iv;
      this.purpleCircle = purpleCircle;
      this.tv = tv;
      this.tvCount = tvCount;
   }

   @NonNull
   public static CustomBottomNavigationIconBinding bind(@NonNull View view) {
      // id is reassigned before each lookup, so when a lookup returns null, the exception below
      // names that first missing view. The remaining lookups are skipped.
      int id = R.id.fl;
      LinearLayout fl = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (fl != null) {
         id = R.id.iv;
         CellImageView iv = (CellImageView)ViewBindings.findChildViewById(view, id);
         if (iv != null) {
            id = R.id.purple_circle;
            View purpleCircle = ViewBindings.findChildViewById(view, id);
            if (purpleCircle != null) {
               id = R.id.tv;
               TextView tv = (TextView)ViewBindings.findChildViewById(view, id);
               if (tv != null) {
                  id = R.id.tv_count;
                  TextView tvCount = (TextView)ViewBindings.findChildViewById(view, id);
                  if (tvCount != null) {
                     return new CustomBottomNavigationIconBinding(view, fl, iv, purpleCircle, tv, tvCount);
                  }
               }
            }
         }
      }

      // Reached only when a lookup failed, and id still holds the failing child's id.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static CustomBottomNavigationIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // parent doubles as the root here. Inflating with a parent attaches the layout's views to
      // it, and bind then searches parent, so getRoot later returns parent itself.
      if (parent != null) {
         inflater.inflate(R.layout.custom_bottom_navigation_icon, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
