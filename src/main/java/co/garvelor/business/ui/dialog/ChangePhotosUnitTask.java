/*
 * Runnable that defers one of six static ChangePhotosUnit operations, chosen by an action code
 * fixed at construction, and passes the captured unit to it when run; it holds no other state.
 */
package co.garvelor.business.ui.dialog;

public final class ChangePhotosUnitTask implements Runnable {

    public final int action;

    public final ChangePhotosUnit unit;

    public ChangePhotosUnitTask(ChangePhotosUnit changePhotosUnit, int i) {
        this.action = i;
        this.unit = changePhotosUnit;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 map to distinct handlers; any other value, such as 5 or -1, falls through
        // to dismissPhotoChange.
        switch (this.action) {
            case 0:
                ChangePhotosUnit.loadPhotos(this.unit);
                return;
            case 1:
                ChangePhotosUnit.refreshPhotos(this.unit);
                return;
            case 2:
                ChangePhotosUnit.onPhotosLoaded(this.unit);
                return;
            case 3:
                ChangePhotosUnit.showPhotoError(this.unit);
                return;
            case 4:
                ChangePhotosUnit.finishPhotoChange(this.unit);
                return;
            default:
                ChangePhotosUnit.dismissPhotoChange(this.unit);
                return;
        }
    }
}
