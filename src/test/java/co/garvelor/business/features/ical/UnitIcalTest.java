package co.garvelor.business.features.ical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.ical.add.presentation.model.AddEditUnitICalState;
import co.garvelor.business.features.ical.add.presentation.model.AddUnitICalBodyUiModel;
import co.garvelor.business.features.ical.add.presentation.model.EditUnitICalBodyUiModel;
import co.garvelor.business.features.ical.add.presentation.viewmodel.AddEditIcalUnitViewModel;
import co.garvelor.business.features.ical.delete.presentation.model.DeleteUnitIcalState;
import co.garvelor.business.features.ical.delete.presentation.viewmodel.DeleteUnitICalViewModel;
import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel;
import co.garvelor.business.features.ical.details.presentation.model.IcalDetailsState;
import co.garvelor.business.features.ical.details.presentation.model.IcalStatusTypeModel;
import co.garvelor.business.features.ical.details.presentation.viewmodel.UnitIcalDetailsViewModel;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 40-41: a unit's iCal links are listed, synced, added, edited and deleted from the iCal screen. */
@RunWith(RobolectricTestRunner.class)
public class UnitIcalTest extends SignedInHost {
  private ViewModelProvider screen;
  /** the view model of the unit's iCal screen that the activity opens */
  private UnitIcalDetailsViewModel details;

  @Before public void up() throws Exception {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), ICalActivity.class).putExtra(ICalActivityKt.ICAL_UNIT_ID_KEY, 12L);
    ICalActivity activity = Robolectric.buildActivity(ICalActivity.class, start).setup().get();
    screen = new ViewModelProvider(activity);
    details = new ViewModelProvider(activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment())
        .get(UnitIcalDetailsViewModel.class);
    // the screen loads the unit's links itself: its answer is in before the test asks again
    await(() -> details.getIcalDetailsState().getValue() instanceof IcalDetailsState.SuccessState);
  }

  private List<ICalItemUiModel> links() throws Exception {
    details.getUnitIcalDetails(12, true);
    await(() -> details.getIcalDetailsState().getValue() instanceof IcalDetailsState.SuccessState);
    return ((IcalDetailsState.SuccessState) details.getIcalDetailsState().getValue()).getResponse().getSyncs();
  }

  @Test
  public void linkIsAddedListedSyncedEditedAndDeleted() throws Exception {
    AddEditIcalUnitViewModel add = screen.get(AddEditIcalUnitViewModel.class);
    assertTrue(links().isEmpty());
    add.addICal(new AddUnitICalBodyUiModel(12, "https://cal.example/u12.ics", "Booking"));
    await(() -> add.getAddEditICalState().getValue() == AddEditUnitICalState.SuccessAddStateEdit.INSTANCE);
    ICalItemUiModel link = links().get(0);
    assertEquals("Booking", link.getPlatformTitle());
    assertEquals(IcalStatusTypeModel.PENDING, link.getStatus());

    details.syncUnitIcal(12);
    // a finished sync makes the screen load the links again
    await(() -> details.getIcalDetailsState().getValue() instanceof IcalDetailsState.SuccessState s && s.getResponse().getSyncs().get(0).getStatus() == IcalStatusTypeModel.SUCCESS);
    assertEquals(IcalStatusTypeModel.SUCCESS, links().get(0).getStatus());

    add.editICal(new EditUnitICalBodyUiModel(link.getId(), "https://cal.example/new.ics", "Gathern"));
    await(() -> add.getAddEditICalState().getValue() == AddEditUnitICalState.SuccessEditStateEdit.INSTANCE);
    assertEquals("https://cal.example/new.ics", links().get(0).getIcalLink());

    DeleteUnitICalViewModel delete = screen.get(DeleteUnitICalViewModel.class);
    delete.deleteICal(link.getId());
    await(() -> delete.getDeleteICal().getValue().peekContent() == DeleteUnitIcalState.SuccessState.INSTANCE);
    assertTrue(links().isEmpty());
  }
}
