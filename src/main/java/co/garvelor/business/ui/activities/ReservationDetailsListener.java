/*
 * Bundles several callback types for ReservationDetails into one class that forwards each call to
 * a static handler: taps outside a photo, activity results, and JSON replies from the Connect and
 * ConnectChat clients. Only the JSON reply path reads kind. Photo taps always reach
 * onOutsidePhotoTap, and activity results always reach onEditDetailsResult.
 */
package co.garvelor.business.ui.activities;

import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ConnectChat;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;

import org.json.JSONObject;

public final class ReservationDetailsListener implements ActivityResultCallback, Connect.ListenJson, ConnectChat.ListenJson, OnOutsidePhotoTapListener {
    public final int kind;
    public final ReservationDetails details;

    @Override // com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
    public void onOutsidePhotoTap(ImageView imageView) {
        ReservationDetails.onOutsidePhotoTap(this.details, imageView);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ReservationDetails.onEditDetailsResult(this.details, (ActivityResult) obj);
    }

    @Override
    public void result(JSONObject response, int i) {
        // One result method satisfies both JSON listener interfaces, so kind alone decides which
        // handler receives the reply and request code. Kinds 0 and 4, values of 8 and up, and
        // negative values all land in ReservationDetails$showNotComingDialog$1.onResult.
        switch (this.kind) {
            case 1:
                ReservationDetails.loadTimeline(this.details, response, i);
                break;
            case 2:
                ReservationDetails.handleStartChatResponse(this.details, response, i);
                break;
            case 3:
                ReservationDetails.handleDeleteReservationResponse(this.details, response, i);
                break;
            case 5:
                ReservationDetails.onDataFromServer(this.details, response, i);
                break;
            case 6:
                ReservationDetails$chatBtnClick$1.onResult(this.details, response, i);
                break;
            case 7:
                ReservationDetails$chatBtnClick$2.onResult(this.details, response, i);
                break;
            default:
                ReservationDetails$showNotComingDialog$1.onResult(this.details, response, i);
                break;
        }
    }

    public ReservationDetailsListener(ReservationDetails details, int kind) {
        this.kind = kind;
        this.details = details;
    }
}
