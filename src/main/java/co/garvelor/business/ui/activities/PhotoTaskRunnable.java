/*
 * Runs a photo-upload callback, or a remote-log callback, as a Runnable, holding the target object
 * and arguments captured at construction. The three constructors differ in how kind is set: the
 * RemoteLogHandler one always uses 4, one takes the kind as its last argument, and one always uses
 * 2 for RegBuildingPhotosNewActivity. The run method then casts target, data and extra back to the
 * types the chosen handler expects.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity;
import co.garvelor.business.ui.dialog.ChangePhotosUnit;

import com.moengage.core.internal.logger.RemoteLogHandler;

import java.io.Serializable;
import java.util.List;

public final class PhotoTaskRunnable implements Runnable {
    // Selects which target handler runs.
    public final int kind;
    /**
     * Cast in run to the class that kind selects, so a mismatch throws ClassCastException.
     */
    public final Object target;
    public final Object data;
    /**
     * Kinds 0 to 3 cast this to String; the default kind casts it to Throwable.
     */
    public final Serializable extra;
    public final String value;
    public final int position;

    public PhotoTaskRunnable(RemoteLogHandler handler, int i, String str, List list, Throwable th) {
        this.kind = 4;
        this.target = handler;
        this.position = i;
        this.value = str;
        this.data = list;
        this.extra = th;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditUnitPhotosTabsActivity.onPhotoUploaded((EditUnitPhotosTabsActivity) this.target, this.value, this.position, (String) this.data, (String) this.extra);
                return;
            case 1:
                PhotosActivity.onPhotoUploaded((PhotosActivity) this.target, this.value, this.position, (String) this.data, (String) this.extra);
                return;
            case 2:
                // This handler takes position first and target fourth, unlike cases 0, 1 and 3.
                RegBuildingPhotosNewActivity.onPhotoUploaded(this.position, this.value, (String) this.data, (RegBuildingPhotosNewActivity) this.target, (String) this.extra);
                return;
            case 3:
                ChangePhotosUnit.onPhotoUploaded((ChangePhotosUnit) this.target, this.value, this.position, (String) this.data, (String) this.extra);
                return;
            default:
                RemoteLogHandler.b((RemoteLogHandler) this.target, this.position, this.value, (List) this.data, (Throwable) this.extra);
                return;
        }
    }

    /**
     * Any kind may be passed here; 0 to 3 pick a photo handler, and other values reach the
     * remote-log branch, whose casts need a RemoteLogHandler target, a List and a Throwable.
     */
    public PhotoTaskRunnable(Object obj, String str, int i, String str2, String str3, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = str;
        this.position = i;
        this.data = str2;
        this.extra = str3;
    }

    public PhotoTaskRunnable(int i, String str, String str2, RegBuildingPhotosNewActivity regBuildingPhotosNewActivity, String str3) {
        this.kind = 2;
        this.position = i;
        this.value = str;
        this.data = str2;
        this.target = regBuildingPhotosNewActivity;
        this.extra = str3;
    }
}
