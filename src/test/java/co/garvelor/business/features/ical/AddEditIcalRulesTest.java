package co.garvelor.business.features.ical;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.ical.add.presentation.model.AddEditUnitICalState;
import co.garvelor.business.features.ical.add.presentation.model.AddUnitICalBodyUiModel;
import co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The iCal form's rules: what counts as a link, when saving is allowed, and how a refused link is reported. */
@RunWith(RobolectricTestRunner.class)
public class AddEditIcalRulesTest extends SignedInHost {
  private AddEditIcalUnitViewModel form;

  @Before public void up() throws Exception {
    form = new ViewModelProvider(Robolectric.buildActivity(ICalActivity.class).setup().get()).get(AddEditIcalUnitViewModel.class);
  }

  private AddEditUnitICalState after(Runnable call) throws Exception {
    call.run();
    await(() -> true);
    return form.getAddEditICalState().getValue();
  }

  @Test
  public void onlyHttpLinksPassAndBlankFieldsKeepSaveDisabled() throws Exception {
    assertEquals(new AddEditUnitICalState.CheckingInputStateEdit(true), after(() -> form.isValidInput("HTTPS://cal.example/a.ics")));
    assertEquals(new AddEditUnitICalState.CheckingInputStateEdit(false), after(() -> form.isValidInput("webcal://cal.example/a.ics")));
    assertEquals(new AddEditUnitICalState.EnableButtonStateEdit(false), after(() -> form.enableButton("Airbnb", "  ")));
    assertEquals(new AddEditUnitICalState.EnableButtonStateEdit(true), after(() -> form.enableButton("Airbnb", "x")));
  }

  @Test
  public void refusedLinkShowsTheServersMessage() throws Exception {
    form.addICal(new AddUnitICalBodyUiModel(11, "ftp://cal.example/a.ics", "Airbnb"));
    await(() -> form.getAddEditICalState().getValue() instanceof AddEditUnitICalState.ErrorStateEdit);
    assertEquals("رابط التقويم غير صحيح", ((AddEditUnitICalState.ErrorStateEdit) form.getAddEditICalState().getValue()).getMsg());
  }
}
