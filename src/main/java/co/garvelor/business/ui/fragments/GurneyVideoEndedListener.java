/*
 * Forwards an AlphaMovieView end-of-video event to the static handler of one of four Gurney
 * fragments and passes the player itself. Variants 0, 1 and 2 pick fragments 1, 3 and 4, and any
 * other value picks fragment 5.
 */
package co.garvelor.business.ui.fragments;

import com.alphamovie.lib.AlphaMovieView;

/** Video-ended listener for the Gurney fragments; the variant selects the fragment. */
public final class GurneyVideoEndedListener implements AlphaMovieView.OnVideoEndedListener {

   @Override
   public final void onVideoEnded() {
      switch (variant) {
         case 0 -> GurneyFragment1.handleVideoEnded(player);
         case 1 -> GurneyFragment3.handleVideoEnded(player);
         case 2 -> GurneyFragment4.handleVideoEnded(player);
         default -> GurneyFragment5.handleVideoEnded(player);
      };
   }

   public final int variant;
   public final AlphaMovieView player;

   public GurneyVideoEndedListener(AlphaMovieView player, int variant) {
      this.variant = variant;
      this.player = player;
   }
}
