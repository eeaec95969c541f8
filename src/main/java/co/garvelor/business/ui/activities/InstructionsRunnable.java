/*
 * Runnable that runs one deferred InstructionsListActivity step chosen by mode. Mode 0 drops null
 * instruction entries, 1 publishes the chalet, and any other value notifies that the last item was
 * inserted.
 */
package co.garvelor.business.ui.activities;

public final class InstructionsRunnable implements Runnable {
  public final int mode;
  public final InstructionsListActivity activity;

  public InstructionsRunnable(InstructionsListActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final void run() {
    switch (mode) {
      case 0:
        InstructionsListActivity.removeNullInstructionEntries(activity);
        break;
      case 1:
        InstructionsListActivity.runPublishChalet(activity);
        break;
      default:
        InstructionsListActivity.notifyLastItemInserted(activity);
        break;
    }
  }
}
