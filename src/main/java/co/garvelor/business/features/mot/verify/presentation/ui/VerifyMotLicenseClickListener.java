/*
 * Forwards a click on a VerifyMotLicenseFragment view to one of six static fragment handlers,
 * picked by the kind fixed at construction, so one class serves several buttons.
 */
package co.garvelor.business.features.mot.verify.presentation.ui;

import android.view.View;

public final class VerifyMotLicenseClickListener implements View.OnClickListener {
    // Selects which fragment click handler this listener forwards to
    public final int kind;
    public final VerifyMotLicenseFragment fragment;

    public VerifyMotLicenseClickListener(VerifyMotLicenseFragment verifyMotLicenseFragment, int i) {
        this.kind = i;
        this.fragment = verifyMotLicenseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 map, in that order, to close, web blog, remove PDF, select PDF and start
        // date. Kind 5 reaches onVerifyClick, and so does any other value outside 0 to 4, such as
        // -1 or 9.
        switch (this.kind) {
            case 0:
                VerifyMotLicenseFragment.onCloseClick(this.fragment, view);
                return;
            case 1:
                VerifyMotLicenseFragment.onOpenWebBlogClick(this.fragment, view);
                return;
            case 2:
                VerifyMotLicenseFragment.onRemovePdfClick(this.fragment, view);
                return;
            case 3:
                VerifyMotLicenseFragment.onSelectPdfClick(this.fragment, view);
                return;
            case 4:
                VerifyMotLicenseFragment.onStartDateClick(this.fragment, view);
                return;
            default:
                VerifyMotLicenseFragment.onVerifyClick(this.fragment, view);
                return;
        }
    }
}
