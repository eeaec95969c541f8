/*
 * Listens to PeriodReservationFragment's nested scroll and to its network calls. Every
 * bottom-of-list report goes straight to the fragment, while JSON results go to the nights-list or
 * delete handler according to the variant.
 */
package co.garvelor.business.ui.fragments;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.MyNestedScroll;

import org.json.JSONObject;

/** Scroll and JSON result listener for PeriodReservationFragment; the variant selects the result handler. */
public final class PeriodReservationListener implements MyNestedScroll.IsBottomOfList, Connect.ListenJson {

   @Override
   public void isBottomOfList(boolean isBottom) {
      // The scroll callback ignores variant, so every instance forwards isBottom the same way.
      PeriodReservationFragment.onBottomOfListReached(fragment, isBottom);
   }

   @Override
   public void result(JSONObject response, int code) {
      // Here 1 is the explicit case, and every other value, including 0, routes to the
      // delete-minimum-night handler. The variant must therefore match the request the listener
      // was attached to.
      switch (variant) {
         case 1 -> PeriodReservationFragment.onNightsListResponse(fragment, response, code);
         default -> PeriodReservationFragment.onDeleteMinNightResponse(fragment, response, code);
      };
   }

   public final int variant;
   public final PeriodReservationFragment fragment;

   public PeriodReservationListener(PeriodReservationFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }
}
