/*
 * Adapts an activity-result callback to one of two static handler methods, chosen by the type
 * fixed at construction.
 */
package co.garvelor.business.utils;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

public final class PdfPickerResultCallback implements ActivityResultCallback {
  public final int type;
  public final PDFPickerHandler handler;

  public PdfPickerResultCallback(PDFPickerHandler handler, int type) {
    this.type = type;
    this.handler = handler;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Type 0 expects a Boolean permission result. Every other value expects a Uri, and a result of
    // the wrong kind fails the cast.
    switch (type) {
      case 0:
        PDFPickerHandler.onPermissionResult(handler, (Boolean) result);
        return;
      default:
        PDFPickerHandler.onDocumentPicked(handler, (Uri) result);
        return;
    }
  }
}
