/*
 * Serves two roles. As a JSON listener it forwards a photo action's reply, with its loading dialog
 * and index, to PhotosActivity when kind is 0 and to ChangePhotosUnit otherwise. As a critical
 * section it is passed to a SynchronizationGuard.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.ChangePhotosUnit;
import co.garvelor.business.ui.dialog.LoadingDialog;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import org.json.JSONObject;

// Shared JSON and upload callback; kind selects the handler.
public final class UploadCallback implements Connect.ListenJson, SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object owner;
    public final Object dialog;
    public final int index;

    /**
     * Parameters come in the order index, kind, owner, dialog, which differs from the field order.
     */
    public UploadCallback(int index, int kind, Object owner, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public Object execute() {
        // Ignores kind and recasts owner and dialog, so an instance used here must hold an
        // Uploader and a TransportContext.
        return Uploader.f((Uploader) owner, (TransportContext) dialog, index);
    }

    @Override
    public void result(JSONObject jSONObject, int n) {
        switch (kind) {
            case 0: PhotosActivity.onPhotoActionResult((PhotosActivity) owner, (LoadingDialog) dialog, index, jSONObject, n); break;
            default: ChangePhotosUnit.onPhotoActionResult((ChangePhotosUnit) owner, (LoadingDialog) dialog, index, jSONObject, n);
        }
    }
}
