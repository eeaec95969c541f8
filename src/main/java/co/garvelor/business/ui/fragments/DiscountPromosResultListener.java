/*
 * Serves two roles through one class. As a Connect.ListenJson it passes a JSON response and status
 * code to DiscountPromosFragment's activate or deactivate handler. As an AccessibilityViewCommand
 * it forwards to SideSheetBehavior. The untyped target is cast to whichever type the called method
 * needs, so an instance only works in the role its target fits.
 */
package co.garvelor.business.ui.fragments;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import co.garvelor.business.helper.Connect;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.json.JSONObject;

/** Shared JSON result listener and accessibility command; the variant selects the handler. */
public final class DiscountPromosResultListener implements Connect.ListenJson, AccessibilityViewCommand {

   @Override
   public void result(JSONObject response, int code) {
      // Variant 0 handles an activate response and anything else a deactivate response. The stored
      // argument is passed through along with the response and code.
      switch (variant) {
         case 0 -> DiscountPromosFragment.onActivateResponse((DiscountPromosFragment) target, argument, response, code);
         default -> DiscountPromosFragment.onDisActiveResponse((DiscountPromosFragment) target, argument, response, code);
      };
   }

   @Override
   public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      // This path does not consult variant and requires target to be a SideSheetBehavior; an
      // instance built around a fragment throws ClassCastException here.
      return SideSheetBehavior.a((SideSheetBehavior) target, argument, view, arguments);
   }

   public final int variant;
   public final Object target;
   public final int argument;

   public DiscountPromosResultListener(Object target, int argument, int variant) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
   }
}
