/*
 * Runnable that, when run, hands its stored object to one static handler chosen by mode. Modes 0
 * to 11 each pick a fixed handler in one of several activities: deleting a bank, finishing a page
 * load, removing loading or placeholder items, editing a booking, profile actions or a format
 * warning. Any other value runs ReservationDetails.onConfirmDelete.
 */
package co.garvelor.business.ui.activities;

public final class ActivityActionRunnable implements Runnable {
  public final int mode;
  /**
   * Typed as Object because the expected type differs per mode. Modes 9 and 10 expect an
   * ActivityDeferredCall and a BaseActivityInvoker rather than an activity. A mismatched object
   * throws ClassCastException, but only when run() executes.
   */
  public final Object activity;

  public ActivityActionRunnable(Object activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final void run() {
    switch (mode) {
      case 0:
        AddBankActivity.invokeDeleteBank((AddBankActivity) activity);
        break;
      case 1:
        ChangesRequestsListActivity.onLoadMoreFinished((ChangesRequestsListActivity) activity);
        break;
      case 2:
        ChatStandardMessagesActivity.removeLoadingPlaceholder((ChatStandardMessagesActivity) activity);
        break;
      case 3:
        ComplainDetailsActivity.removeLoadingItem((ComplainDetailsActivity) activity);
        break;
      case 4:
        ComplainsActivity.removeLoadingItem((ComplainsActivity) activity);
        break;
      case 5:
        ListOfRecipientsActivity.onPageLoadFinished((ListOfRecipientsActivity) activity);
        break;
      case 6:
        ListOfTransfersActivity.removeEmptyPlaceholder((ListOfTransfersActivity) activity);
        break;
      case 7:
        NewEditBookingActivity.editBookingFromClick((NewEditBookingActivity) activity);
        break;
      case 8:
        NewProfileActivity.signOutAction((NewProfileActivity) activity);
        break;
      case 9:
        NewProfileActivity.invokeManagerChatAction((ActivityDeferredCall) activity);
        break;
      case 10:
        NewProfileActivity.invokeContactEmailAction((BaseActivityInvoker) activity);
        break;
      case 11:
        PePhotosPageStateActivity.showUnsupportedFormatWarning((PePhotosPageStateActivity) activity);
        break;
      default:
        ReservationDetails.onConfirmDelete((ReservationDetails) activity);
        break;
    }
  }
}
