/*
 * Routes clicks on edit-price controls to one of four static handlers on UnitPriceHomeFragment.
 * The id picks the handler, and it receives the fragment, its binding and the clicked view.
 * Holding both fragment and binding lets one instance type serve all four day slots.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import android.view.View;

import co.garvelor.business.databinding.FragmentUnitPriceHomeBinding;

public final class UnitPriceHomeClickListener implements View.OnClickListener {
    /**
     * 0 Thursday, 1 Friday, 2 Saturday; any other value reaches the mid handler, so an
     * out-of-range id never throws here.
     */
    public final int id;
    public final UnitPriceHomeFragment fragment;
    public final FragmentUnitPriceHomeBinding binding;

    public UnitPriceHomeClickListener(UnitPriceHomeFragment unitPriceHomeFragment, FragmentUnitPriceHomeBinding fragmentUnitPriceHomeBinding, int i) {
        this.id = i;
        this.fragment = unitPriceHomeFragment;
        this.binding = fragmentUnitPriceHomeBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UnitPriceHomeFragment.onThursdayEditPriceClick(this.fragment, this.binding, view);
                break;
            case 1:
                UnitPriceHomeFragment.onFridayEditPriceClick(this.fragment, this.binding, view);
                break;
            case 2:
                UnitPriceHomeFragment.onSaturdayEditPriceClick(this.fragment, this.binding, view);
                break;
            // The default branch doubles as the mid case, so a new slot needs its own case above
            // it.
            default:
                UnitPriceHomeFragment.onMidEditPriceClick(this.fragment, this.binding, view);
                break;
        }
    }
}
