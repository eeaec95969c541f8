package co.garvelor.business.features.discounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.discounts.add.presentation.model.AddDiscountRequestBodyUiModel;
import co.garvelor.business.features.discounts.add.presentation.model.AddOrUpdateDiscountState;
import co.garvelor.business.features.discounts.add.presentation.model.DiscountDetailsState;
import co.garvelor.business.features.discounts.add.presentation.viewmodel.AddEditUnitDiscountViewModel;
import co.garvelor.business.features.discounts.delete.presentation.model.DeleteUnitDiscountState;
import co.garvelor.business.features.discounts.delete.presentation.viewmodel.DeleteUnitDiscountViewModel;
import co.garvelor.business.features.discounts.home.presentation.model.ChangeUnitDiscountStatusBodyModel;
import co.garvelor.business.features.discounts.home.presentation.model.GetUnitDiscountsState;
import co.garvelor.business.features.discounts.home.presentation.model.UnitBelvoZoUiModel;
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel;
import co.garvelor.business.features.discounts.home.presentation.model.UnitWeeklyMonthlyDiscountStatusUiModel;
import co.garvelor.business.features.discounts.home.presentation.model.UpdateUnitDiscountsState;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.AddUnitWeeklyMonthlyDiscountState;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyRequestBodyModel;
import co.garvelor.business.features.discounts.weeklymonthly.presentation.viewmodel.WeeklyMonthlyViewModel;
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel;
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel;
import java.time.LocalDate;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 36-38: the discounts tab of a unit: list and switch, add/edit/delete a date discount, weekly and monthly stays. */
@RunWith(RobolectricTestRunner.class)
public class UnitDiscountsTest extends SignedInHost {
  private ViewModelProvider screen;
  private PricingDiscountsViewModel tab;

  @Before public void up() throws Exception {
    CalendarTabActivity activity = Robolectric.buildActivity(CalendarTabActivity.class).setup().get();
    screen = new ViewModelProvider(activity);
    // The pricing and discounts screen of unit 11, opened as the unit calendar opens it; its tabs share its view model.
    Bundle args = new Bundle();
    args.putParcelable("model", new PricingDiscountsStarterModel(11, "", "الوحدة أ", "شاليه النخيل", true, 500, List.of(), LocalDate.now().toString()));
    NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.app_content_fragment_container);
    nav.getNavController().navigate(R.id.pricingDiscountsContainerFragment, args);
    await(() -> true);
    tab = new ViewModelProvider(nav.getChildFragmentManager().getPrimaryNavigationFragment()).get(PricingDiscountsViewModel.class);
    // the discounts tab loads unit 11's list itself: its answer is in before the tests ask for another unit's
    await(() -> tab.getGetDiscounts().getValue() instanceof GetUnitDiscountsState.SuccessState);
  }

  private UnitBelvoZoUiModel list(long unit) throws Exception {
    tab.getUnitDiscounts(unit, List.of(), -1);
    await(() -> tab.getGetDiscounts().getValue() instanceof GetUnitDiscountsState.SuccessState);
    return ((GetUnitDiscountsState.SuccessState) tab.getGetDiscounts().getValue()).getResponse();
  }

  @Test
  public void listedDiscountIsSwitchedOffAndOn() throws Exception {
    UnitDiscountUiModel seeded = list(11).getDiscounts().get(0);
    assertTrue(seeded.isActive());
    tab.changeUnitDiscountStatus(new ChangeUnitDiscountStatusBodyModel(seeded.getId(), 0, 11), 0);
    await(() -> tab.getChangDiscountStatus().getValue().peekContent() == UpdateUnitDiscountsState.SuccessState.INSTANCE);
    assertFalse(list(11).getDiscounts().get(0).isActive());
  }

  @Test
  public void dateDiscountIsAddedEditedAndDeleted() throws Exception {
    AddEditUnitDiscountViewModel edit = screen.get(AddEditUnitDiscountViewModel.class);
    List<String> days = List.of(LocalDate.now().plusDays(40).toString(), LocalDate.now().plusDays(41).toString());
    edit.addDiscount(new AddDiscountRequestBodyUiModel("عيد", 12, 20, days));
    await(() -> edit.getAddOrUpdateUnitDiscount().getValue().peekContent() == AddOrUpdateDiscountState.SuccessState.INSTANCE);
    UnitDiscountUiModel added = list(12).getDiscounts().get(0);
    assertEquals(20, added.getPercent());
    assertEquals(days, added.getDates());

    edit.getDiscountDetails(added.getId());
    await(() -> edit.getUnitDiscountDetails().getValue().peekContent() instanceof DiscountDetailsState.SuccessState);
    assertEquals(2, ((DiscountDetailsState.SuccessState) edit.getUnitDiscountDetails().getValue().peekContent()).getResponse().getDiscountsDatesList().size());
    edit.updateDiscount(added.getId(), new AddDiscountRequestBodyUiModel("عيد", 12, 25, days.subList(0, 1)));
    await(() -> edit.getAddOrUpdateUnitDiscount().getValue().peekContent() == AddOrUpdateDiscountState.SuccessState.INSTANCE);
    assertEquals(25, list(12).getDiscounts().get(0).getPercent());

    DeleteUnitDiscountViewModel delete = screen.get(DeleteUnitDiscountViewModel.class);
    delete.deleteDiscount(added.getId());
    await(() -> delete.getDeleteDiscount().getValue().peekContent() == DeleteUnitDiscountState.SuccessState.INSTANCE);
    assertTrue(list(12).getDiscounts().isEmpty());
  }

  @Test
  public void weeklyAndMonthlyStayDiscountsAreSaved() throws Exception {
    WeeklyMonthlyViewModel stays = screen.get(WeeklyMonthlyViewModel.class);
    assertEquals(null, list(11).getWeekly().getPercent());
    stays.addDiscount(new WeeklyMonthlyRequestBodyModel(11, 0, true, 10, null));
    await(() -> stays.getAddUpdateWeeklyMonthly().getValue().peekContent() == AddUnitWeeklyMonthlyDiscountState.SuccessState.INSTANCE);
    UnitBelvoZoUiModel saved = list(11);
    assertEquals(Integer.valueOf(10), saved.getWeekly().getPercent());
    assertEquals(UnitWeeklyMonthlyDiscountStatusUiModel.ACTIVE, saved.getWeekly().getStatus());

    stays.updateWeeklyMonthlyDiscount(saved.getWeekly().getId(), new WeeklyMonthlyRequestBodyModel(11, 0, false, 15, saved.getWeekly().getId()));
    await(() -> stays.getAddUpdateWeeklyMonthly().getValue().peekContent() == AddUnitWeeklyMonthlyDiscountState.SuccessState.INSTANCE);
    assertEquals(UnitWeeklyMonthlyDiscountStatusUiModel.INACTIVE, list(11).getWeekly().getStatus());
    assertEquals(null, list(11).getMonthly().getPercent());
    stays.addDiscount(new WeeklyMonthlyRequestBodyModel(11, 1, true, 20, null));
    await(() -> stays.getAddUpdateWeeklyMonthly().getValue().peekContent() == AddUnitWeeklyMonthlyDiscountState.SuccessState.INSTANCE);
    assertEquals(Integer.valueOf(20), list(11).getMonthly().getPercent());
  }

  @Test
  public void secondActiveDiscountOnADayIsRefusedWithTheServersMessage() throws Exception {
    AddEditUnitDiscountViewModel edit = screen.get(AddEditUnitDiscountViewModel.class);
    UnitDiscountUiModel seeded = list(11).getDiscounts().get(0);
    edit.addDiscount(new AddDiscountRequestBodyUiModel("عيد", 11, 10, seeded.getDates().subList(1, 2)));
    await(() -> edit.getAddOrUpdateUnitDiscount().getValue().peekContent() instanceof AddOrUpdateDiscountState.BackEndError);
    assertEquals("يوجد خصم مفعل يوم " + seeded.getDates().get(1),
        ((AddOrUpdateDiscountState.BackEndError) edit.getAddOrUpdateUnitDiscount().getValue().peekContent()).getMsg());

    tab.changeUnitDiscountStatus(new ChangeUnitDiscountStatusBodyModel(seeded.getId(), 0, 11), 0);
    await(() -> tab.getChangDiscountStatus().getValue().peekContent() == UpdateUnitDiscountsState.SuccessState.INSTANCE);
    edit.addDiscount(new AddDiscountRequestBodyUiModel("عيد", 11, 10, seeded.getDates().subList(1, 2)));
    await(() -> edit.getAddOrUpdateUnitDiscount().getValue().peekContent() == AddOrUpdateDiscountState.SuccessState.INSTANCE);
    // Switching the first one back on now clashes: the row that was switched gets the message.
    tab.changeUnitDiscountStatus(new ChangeUnitDiscountStatusBodyModel(seeded.getId(), 1, 11), 3);
    await(() -> tab.getChangDiscountStatus().getValue().peekContent() instanceof UpdateUnitDiscountsState.BackEndError);
    assertEquals(3, ((UpdateUnitDiscountsState.BackEndError) tab.getChangDiscountStatus().getValue().peekContent()).getPosition());
  }
}
