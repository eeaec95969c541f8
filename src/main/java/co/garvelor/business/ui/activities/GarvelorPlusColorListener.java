/*
 * Serves GarvelorPlusActivity as both a colour-picker callback and a JSON reply listener, with one
 * mode read by both.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.ColorPickerDialog;

import org.json.JSONObject;

public final class GarvelorPlusColorListener implements Connect.ListenJson, ColorPickerDialog.ColorListener {
  public final int mode;

  public final GarvelorPlusActivity activity;

  public GarvelorPlusColorListener(GarvelorPlusActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  /**
   * Mode 1 applies the colour as background. Every other mode, including 0, applies it as font
   * colour.
   */
  public void onSelectColor(String color) {
    switch (mode) {
      case 1:
        GarvelorPlusActivity.applyBackgroundColor(activity, color);
        break;
      default:
        GarvelorPlusActivity.applyFontColor(activity, color);
        break;
    }
  }

  /**
   * The mode numbers here do not line up with onSelectColor. Mode 0 goes to availability and 2 to
   * server data. Mode 1, or any other value, goes to the save handler.
   */
  public void result(JSONObject obj, int type) {
    switch (mode) {
      case 0:
        GarvelorPlusActivity.handleAvailabilityResponse(activity, obj, type);
        break;
      case 2:
        GarvelorPlusActivity.handleServerData(activity, obj, type);
        break;
      default:
        GarvelorPlusActivity.handleSaveResponse(activity, obj, type);
        break;
    }
  }
}
