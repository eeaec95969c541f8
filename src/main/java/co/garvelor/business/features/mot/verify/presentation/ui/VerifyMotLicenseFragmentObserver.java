package co.garvelor.business.features.mot.verify.presentation.ui;

import co.garvelor.business.databinding.FragmentVerifyMotLicenseBinding;
import co.garvelor.business.features.mot.verify.presentation.model.UnitLicenseDetailsState;
import co.garvelor.business.utils.SingleEvent;

import kotlin.jvm.functions.Function1;

public final class VerifyMotLicenseFragmentObserver implements Function1 {
    // Selects which fragment callback this observer forwards to
    public final int kind;
    public final FragmentVerifyMotLicenseBinding binding;
    public final VerifyMotLicenseFragment fragment;

    /**
     * binding and fragment are passed unchanged to whichever callback kind selects.
     */
    public VerifyMotLicenseFragmentObserver(FragmentVerifyMotLicenseBinding fragmentVerifyMotLicenseBinding, VerifyMotLicenseFragment verifyMotLicenseFragment, int i) {
        this.kind = i;
        this.binding = fragmentVerifyMotLicenseBinding;
        this.fragment = verifyMotLicenseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch's cast must match its kind. Kind 1 expects a UnitLicenseDetailsState, and
        // kind 0 or any other value expects a SingleEvent. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return VerifyMotLicenseFragment.onUploadLicenseEvent(this.binding, this.fragment, (SingleEvent) obj);
            case 1:
                return VerifyMotLicenseFragment.onLicenseDetailsState(this.binding, this.fragment, (UnitLicenseDetailsState) obj);
            default:
                return VerifyMotLicenseFragment.onVerifyLicenseEvent(this.binding, this.fragment, (SingleEvent) obj);
        }
    }
}
