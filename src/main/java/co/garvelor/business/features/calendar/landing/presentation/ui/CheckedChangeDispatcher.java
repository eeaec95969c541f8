/*
 * Routes a CompoundButton checked-state change to a static method chosen by argCount, passing the
 * button and its new state along unchanged. toInline is cast to the type that branch expects, so a
 * mismatched pair throws ClassCastException only when the event fires.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/** Forwards a checked change to the fragment (kind 0) or to the chip (any other kind). */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

  public final int argCount;

  public final Object toInline;

  public CheckedChangeDispatcher(Object toInline, int argCount) {
    this.argCount = argCount;
    this.toInline = toInline;
  }

  @Override
  public final void onCheckedChanged(CompoundButton chip, boolean isChecked){
    switch(this.argCount){
      case 0:
        ChaletsMonthlyCalendarFragment.onOnlineFilterChanged((ChaletsMonthlyCalendarFragment)  this.toInline, chip, isChecked);
        break;
      default:
        Chip.a((Chip) this.toInline, chip, isChecked);
        break;
    }
  }
}
