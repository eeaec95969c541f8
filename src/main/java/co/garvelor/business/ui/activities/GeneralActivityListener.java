/*
 * One listener type serving many activities. JSON replies are routed by mode to a per-activity
 * static handler. The string reply, adapter click, booking entry click and unpublish reason
 * callbacks each forward to one fixed handler regardless of mode. target is cast to whatever type
 * the called handler needs, so the object given at construction must match the callback and mode
 * it will be used with.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.BookingAdapter;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.dialog.ConfirmUnpublished;

import org.json.JSONObject;

public final class GeneralActivityListener implements Connect.ListenJson, Connect.ListenString,
    GeneralAdapter.OnAdapterClick, BookingAdapter.OnEntryClickListener, ConfirmUnpublished.ReasonListener {
  public final int mode;

  /**
   * Holds an activity for most callbacks, but a String[] when used as an unpublish reason
   * listener.
   */
  public final Object target;

  public GeneralActivityListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  /**
   * Ignores mode; target must be a HowToTakePicDetailsActivity.
   */
  @Override
  public void onAdapterClicked(View v, int position) {
    HowToTakePicDetailsActivity.updatePreview((HowToTakePicDetailsActivity) target, v, position);
  }

  /**
   * Ignores mode; target must be a MyBookingActivity, which receives the clicked view and row
   * position.
   */
  @Override
  public void onEntryClick(View v, int position) {
    MyBookingActivity.onBookingItemClick((MyBookingActivity) target, v, position);
  }

  /**
   * Passes the chosen reason along with the String[] target. ActivityDataRunnable's default case
   * passes a String[] of the same type to ViewChaletNewActivity.unPublishWithReason.
   */
  @Override
  public void onReasonSelected(String menuChoice) {
    ViewChaletNewActivity.setUnpublishReason(menuChoice, (String[]) target);
  }

  /**
   * The string reply overload ignores mode and always goes to the coupon list handler.
   */
  @Override
  public void result(String output, int caseNum) {
    CouponsActivity.onCouponListResponse((CouponsActivity) target, output, caseNum);
  }

  /**
   * Modes run from 0 to 22 with no case for 5, 7 or 13. Those values, like negatives and values
   * above 22, reach the default. For example, mode 13 casts target to WeekReportActivity, so any
   * other target type throws ClassCastException.
   */
  @Override
  public void result(JSONObject response, int caseNum) {
    switch (mode) {
      case 0:
        AgreementActivity.onAgreementResponse((AgreementActivity) target, response, caseNum);
        break;
      case 1:
        ChaletList.onChaletsLoaded((ChaletList) target, response, caseNum);
        break;
      case 2:
        ChangesRequestsListActivity.onListLoaded((ChangesRequestsListActivity) target, response, caseNum);
        break;
      case 3:
        ComplainDetailsActivity.onCommentsLoaded((ComplainDetailsActivity) target, response, caseNum);
        break;
      case 4:
        ComplainsActivity.onTicketsLoaded((ComplainsActivity) target, response, caseNum);

        break;
      case 6:
        CropImagesActivity.deliverSaveResponse((CropImagesActivity) target, response, caseNum);
        break;
      case 8:
        Invoices.handleDataLoaded((Invoices) target, response, caseNum);
        break;
      case 9:
        ListOfAccountStatementsActivity.handleStatementsResponse((ListOfAccountStatementsActivity) target, response, caseNum);
        break;
      case 10:
        ListOfRecipientsActivity.onInvoicesLoaded((ListOfRecipientsActivity) target, response, caseNum);
        break;
      case 11:
        MoneyHandlingActivity.onPaymentsLoaded((MoneyHandlingActivity) target,
            response, caseNum);
        break;
      case 12:
        MoreActivity.handleMorePageResponse((MoreActivity) target, response, caseNum);
        break;
      case 14:
        NotificationsActivity.onServerResponse((NotificationsActivity) target, response, caseNum);
        break;
      case 15:
        PointsUnitDetailsActivity.onPointsDetailsLoaded((PointsUnitDetailsActivity) target,
            response, caseNum);
        break;
      case 16:
        ProgramStartingActivity.handleProgramStartingResponse((ProgramStartingActivity) target, response, caseNum);
        break;
      case 17:
        RecipientDetailsActivity.onInvoiceLoaded((RecipientDetailsActivity) target, response, caseNum);
        break;
      case 18:
        Statement.onStatementLoaded((Statement) target, response, caseNum);
        break;
      case 19:
        StatementsInvoicesActivity.onBillsLoaded((StatementsInvoicesActivity) target, response, caseNum);
        break;
      case 20:
        StcPoliciesActivity.onSaveResponse((StcPoliciesActivity) target, response, caseNum);
        break;
      case 21:
        SuspensionPageActivity.handleSuspensionResponse((SuspensionPageActivity) target, response, caseNum);
        break;
      case 22:
        TransferDetailsActivity.handleTransferResponse((TransferDetailsActivity) target, response, caseNum);
        break;
      // Catches every unmatched mode. A new activity needs its own case; otherwise its replies
      // arrive here and the cast fails.
      default:
        WeekReportActivity.onDataResponse((WeekReportActivity) target, response, caseNum);
        break;
    }
  }
}
