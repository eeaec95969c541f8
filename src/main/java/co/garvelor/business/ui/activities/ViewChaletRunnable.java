/*
 * Runnable that runs one deferred ViewChaletNewActivity action. Mode 0 publishes the chalet, and
 * any other mode invokes the unpublish confirmation.
 */
package co.garvelor.business.ui.activities;

public final class ViewChaletRunnable implements Runnable {
  public final int mode;

  public final ViewChaletNewActivity activity;

  public ViewChaletRunnable(ViewChaletNewActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final void run() {
    switch (mode) {
      case 0:
        ViewChaletNewActivity.invokePublishChalet(activity);
        break;
      default:
        ViewChaletNewActivity.invokeConfirmUnpublish(activity);
        break;
    }
  }
}
