/*
 * Delivers a text to one of six static display methods on the building photos activity, chosen by
 * the type given at construction. Packing the type, the activity and the text into a Runnable lets
 * the display call be handed to anything that runs a Runnable.
 */
package co.garvelor.business.ui.activities.newReg;

/** Shows the message selected by {@code type} with the given text on the activity. */
public final class BuildingPhotosTextRunnable implements Runnable {
    public final int type;
    public final RegBuildingPhotosNewActivity activity;
    public final String text;

    /**
     * The type comes first here, unlike the JSON listeners, which take it last.
     */
    public BuildingPhotosTextRunnable(int i, RegBuildingPhotosNewActivity regBuildingPhotosNewActivity, String str) {
        this.type = i;
        this.activity = regBuildingPhotosNewActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        // 0 to 4 each name a message; 5 and any other value show the save photos message.
        switch (this.type) {
            case 0:
                RegBuildingPhotosNewActivity.displayTransferSuccessMessage(this.activity, this.text);
                return;
            case 1:
                RegBuildingPhotosNewActivity.displaySectionUploadSuccessMessage(this.activity, this.text);
                return;
            case 2:
                RegBuildingPhotosNewActivity.displayFinishSuccessMessage(this.activity, this.text);
                return;
            case 3:
                RegBuildingPhotosNewActivity.displayDeleteImageSuccessMessage(this.activity, this.text);
                return;
            case 4:
                RegBuildingPhotosNewActivity.displayMainImageSuccessMessage(this.activity, this.text);
                return;
            default:
                RegBuildingPhotosNewActivity.displaySavePhotosSuccessMessage(this.activity, this.text);
                return;
        }
    }
}
