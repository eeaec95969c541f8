/*
 * Routes a Connect JSON response and status code to RatingFragment. Variant 0 goes to the
 * comments-loaded handler and any other variant to the refresh handler.
 */
package co.garvelor.business.ui.fragments;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

/** JSON result listener for RatingFragment; the variant selects the handler. */
public final class RatingResultListener implements Connect.ListenJson {

   @Override
   public final void result(JSONObject response, int code) {
      // The response and code are handed over unchanged; this class does no parsing or status
      // checking itself.
      switch (variant) {
         case 0 -> RatingFragment.handleCommentsLoaded(fragment, response, code);
         default -> RatingFragment.handleRefreshLoaded(fragment, response, code);
      };
   }

   public final int variant;
   public final RatingFragment fragment;

   public RatingResultListener(RatingFragment fragment, int variant) {
      this.variant = variant;
      this.fragment = fragment;
   }
}
