/*
 * Routes a click to one of four static expand handlers on UnitPriceHomeFragment, chosen by id.
 * Each handler gets the stored binding and the clicked view. The listener keeps only the binding,
 * not the fragment, so these handlers work purely on the bound views.
 */
package co.garvelor.business.features.pricing.home.presentation.ui;

import android.view.View;

import co.garvelor.business.databinding.FragmentUnitPriceHomeBinding;

public final class UnitPriceHomeBindingClickListener implements View.OnClickListener {
    /**
     * 0 Thursday, 1 Friday, 2 Saturday; every other value, including negatives, falls through to
     * the mid handler.
     */
    public final int id;
    public final FragmentUnitPriceHomeBinding binding;

    public UnitPriceHomeBindingClickListener(FragmentUnitPriceHomeBinding fragmentUnitPriceHomeBinding, int i) {
        this.id = i;
        this.binding = fragmentUnitPriceHomeBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                UnitPriceHomeFragment.onThursdayExpandClick(this.binding, view);
                break;
            case 1:
                UnitPriceHomeFragment.onFridayExpandClick(this.binding, view);
                break;
            case 2:
                UnitPriceHomeFragment.onSaturdayExpandClick(this.binding, view);
                break;
            default:
                UnitPriceHomeFragment.onMidExpandClick(this.binding, view);
                break;
        }
    }
}
