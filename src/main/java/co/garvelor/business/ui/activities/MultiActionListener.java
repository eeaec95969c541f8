/*
 * Multi-purpose callback whose two Object fields are reinterpreted by each callback. Adapter
 * clicks, upload progress, photo scale changes, string replies and JSON replies each cast activity
 * and target to the types their static handler needs. Only onAdapterClicked and the JSON result
 * read mode; the other three callbacks ignore it. In most branches target holds the activity and
 * activity holds extra context, such as a model, list, dialog, layout params, String or
 * JSONObject. result(String) reverses this.
 */
package co.garvelor.business.ui.activities;

import android.view.View;
import android.view.ViewGroup;

import co.garvelor.business.dataModel.NightsPointsModel;
import co.garvelor.business.dataModel.ResModel;
import co.garvelor.business.dataModel.ResponseRatePointsModel;
import co.garvelor.business.dataModel.ResponseSpeedPointsModel;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ProgressRequestBody;
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView;
import co.garvelor.business.ui.adapters.GeneralAdapter;
import co.garvelor.business.ui.dialog.LoadingDialog;
import co.garvelor.business.ui.dialog.LoadingDialogBU;
import co.garvelor.business.ui.dialog.UploadFileDialog;

import com.github.chrisbanes.photoview.OnScaleChangedListener;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MultiActionListener implements Connect.ListenJson, Connect.ListenString,
    ProgressRequestBody.Listener, GeneralAdapter.OnAdapterClick, OnScaleChangedListener {
  public final int mode;
  public final Object activity;
  public final Object target;

  /**
   * Fixes mode 2, which matches no case in either switch. It stores the chat activity and loading
   * dialog in the slots that result(String) casts them from.
   */
  public MultiActionListener(ChatRoomNewActivity activity, LoadingDialog target) {
    this.mode = 2;
    this.activity = activity;
    this.target = target;
  }

  /**
   * Takes target first, then activity, which is the reverse of the first constructor's parameter
   * order.
   */
  public MultiActionListener(Object target, Object activity, int mode) {
    this.mode = mode;
    this.target = target;
    this.activity = activity;
  }

  /**
   * Modes 5 to 7 pass a points model with DetailsPagePointsLogicActivity, and modes 9 and 10 pass
   * a list with a settings activity. Every other mode, such as 0 or 8, expects target to be a
   * ResModel and activity a ReservationDetails.
   */
  @Override
  public void onAdapterClicked(View v, int position) {
    switch (mode) {
      case 5:
        DetailsPagePointsLogicActivity.onNightClick((DetailsPagePointsLogicActivity) target,
            (NightsPointsModel) activity, v, position);
        break;
      case 6:
        DetailsPagePointsLogicActivity.onResponseRateClick((DetailsPagePointsLogicActivity) target,
            (ResponseRatePointsModel) activity, v, position);
        break;
      case 7:
        DetailsPagePointsLogicActivity.onResponseSpeedClick((DetailsPagePointsLogicActivity) target,
            (ResponseSpeedPointsModel) activity, v, position);
        break;
      case 9:
        MoneyHandlingActivity.onSettingClick((MoneyHandlingActivity) target,
            (ArrayList) activity, v, position);
        break;
      case 10:
        NewSettingActivity.onSettingItemClick((NewSettingActivity) target,
            (ArrayList) activity, v, position);
        break;
      default:
        ReservationDetails.onServiceClick((ResModel) target, (ReservationDetails) activity, v, position);
        break;
    }
  }

  /**
   * Ignores mode. target must be a ChatRoomNewActivity, and activity the UploadFileDialog that
   * shows progress.
   */
  @Override
  public void onProgress(int i, String name, String thumbnail) {
    ChatRoomNewActivity.onUploadProgress((ChatRoomNewActivity) target,
        (UploadFileDialog) activity, i, name, thumbnail);
  }

  /**
   * Ignores mode. target is the ReservationDetails, and activity holds the layout params its
   * handler receives along with the scale and focus point.
   */
  @Override
  public void onScaleChange(float scaleFactor, float focusX, float focusY) {
    ReservationDetails.onScaleChanged((ReservationDetails) target, (ViewGroup.LayoutParams) activity,
        scaleFactor, focusX, focusY);
  }

  @Override
  public void result(String s, int caseNum) {
    ChatRoomNewActivity.handleCouponListResponse((ChatRoomNewActivity) activity, (LoadingDialog) target,
        s, caseNum);
  }

  /**
   * Handled modes are 0, 1, 4, 8, 11 and 12. Any other mode, such as 9, which onAdapterClicked
   * uses for money-handling settings, reaches StcPoliciesActivity.onSaveCompleted. That handler
   * needs activity to hold a JSONObject.
   */
  @Override
  public void result(JSONObject obj, int caseNum) {
    switch (mode) {
      case 0:
        AddBankActivity.handleResponseWithLoading((LoadingDialog) target,
            (AddBankActivity) activity, obj, caseNum);
        break;
      case 1:
        AgreementActivity.handleResponseWithLoading((LoadingDialog) target,
            (AgreementActivity) activity, obj, caseNum);
        break;
      case 4:
        ComplainDetailsActivity.handleTextViewResponse((MyTextView) target,
            (ComplainDetailsActivity) activity, obj, caseNum);
        break;
      case 8:
        ListOfTransfersActivity.onTransfersLoaded((ListOfTransfersActivity) target,
            (String) activity, obj, caseNum);
        break;
      case 11:
        PeChaletsAndUnitsListActivity.onChaletsLoadedWithKnownId((PeChaletsAndUnitsListActivity) target,
            (String) activity, obj, caseNum);
        break;
      case 12:
        PePhotosPageStateActivity.handleUploadResponse((PePhotosPageStateActivity) target,
            (LoadingDialogBU) activity, obj, caseNum);
        break;
      default:
        StcPoliciesActivity.onSaveCompleted((StcPoliciesActivity) target,
            (JSONObject) activity, obj, caseNum);
        break;
    }
  }
}
