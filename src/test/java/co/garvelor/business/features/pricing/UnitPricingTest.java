package co.garvelor.business.features.pricing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import co.garvelor.business.R;
import org.robolectric.RuntimeEnvironment;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel;
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsState;
import co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel.UnitsChaletsPricingViewModel;
import co.garvelor.business.features.pricing.home.presentation.model.GetObvaTiaState;
import co.garvelor.business.features.pricing.home.presentation.model.ObvaTiaTypeModel;
import co.garvelor.business.features.pricing.home.presentation.model.ObvaTiaUiModel;
import co.garvelor.business.features.pricing.home.presentation.model.UpdateObvaTiaState;
import co.garvelor.business.features.pricing.home.presentation.model.UpdatePricingUnitBodyUiModel;
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState;
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel;
import co.garvelor.business.features.pricingdiscounts.model.PricingDiscountsStarterModel;
import co.garvelor.business.features.pricingdiscounts.viewmodel.PricingDiscountsViewModel;
import java.time.LocalDate;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 34-35: picking a unit to price, and setting its base prices from the prices tab. */
@RunWith(RobolectricTestRunner.class)
public class UnitPricingTest extends SignedInHost {
  private NavHostFragment nav;

  @Before public void up() throws Exception {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), CalendarTabActivity.class).putExtra(CalendarTabActivity.CALENDAR_STARTER_TYPE_KEY, "UNITS_CHALETS");
    nav = (NavHostFragment) Robolectric.buildActivity(CalendarTabActivity.class, start).setup().get()
        .getSupportFragmentManager().findFragmentById(R.id.app_content_fragment_container);
  }

  /** The view model of the screen on top: the units list first, then the pricing screen that a unit opens. */
  private ViewModelProvider screen() {
    return new ViewModelProvider(nav.getChildFragmentManager().getPrimaryNavigationFragment());
  }

  @Test
  public void pricingListsEveryBuildingWithItsUnitsAndLowestPrice() throws Exception {
    UnitsChaletsPricingViewModel pick = screen().get(UnitsChaletsPricingViewModel.class);
    pick.getChaletsUnits(true);
    await(() -> pick.getChaletsUnitsState().getValue() instanceof ChaletsUnitsState.SuccessState);
    List<ChaletsUnitsPricingUiModel> chalets = ((ChaletsUnitsState.SuccessState) pick.getChaletsUnitsState().getValue()).getResponse();
    assertEquals(2, chalets.size());
    assertEquals(400, chalets.get(0).getMinPrice());
    assertEquals("الوحدة ب", chalets.get(0).getUnits().get(1).getTitle());
  }

  private String price(PricingDiscountsViewModel tab, ObvaTiaTypeModel type) throws Exception {
    tab.getObvaTia(11);
    await(() -> tab.getGetPricing().getValue().peekContent() instanceof GetObvaTiaState.SuccessState);
    for (ObvaTiaUiModel p : ((GetObvaTiaState.SuccessState) tab.getGetPricing().getValue().peekContent()).getResponse())
      if (p.getType() == type) return p.getPrice();
    return null;
  }

  private PricingDiscountsViewModel pricesOfUnit11() throws Exception {
    Bundle args = new Bundle();
    args.putParcelable("model", new PricingDiscountsStarterModel(11, "", "الوحدة أ", "شاليه النخيل", true, 500, List.of(), LocalDate.now().toString()));
    nav.getNavController().navigate(R.id.action_unitsChaletsPricingFragment_to_pricingDiscountsContainerFragment, args);
    await(() -> true);
    PricingDiscountsViewModel tab = screen().get(PricingDiscountsViewModel.class);
    // the prices tab loads the unit's prices itself: its answer is in before the test asks again
    await(() -> tab.getGetPricing().getValue() != null && tab.getGetPricing().getValue().peekContent() instanceof GetObvaTiaState.SuccessState);
    return tab;
  }

  @Test
  public void basePricesAreSetAndBulkUpdated() throws Exception {
    PricingDiscountsViewModel tab = pricesOfUnit11();
    assertEquals("500", price(tab, ObvaTiaTypeModel.MID));
    tab.setObvaTia(new UpdatePricingUnitBodyUiModel(11, 610, 520, 700, 720));
    await(() -> tab.getUpdatePricing().getValue().peekContent() == UpdateObvaTiaState.SuccessState.INSTANCE);
    assertEquals("610", price(tab, ObvaTiaTypeModel.SATURDAY));
    tab.updateObvaTia(new UpdatePricingUnitBodyUiModel(11, null, 550, null, null));
    await(() -> tab.getUpdatePricing().getValue().peekContent() == UpdateObvaTiaState.SuccessState.INSTANCE);
    assertEquals("550", price(tab, ObvaTiaTypeModel.MID));
    assertEquals("720", price(tab, ObvaTiaTypeModel.FRIDAY));
  }

  @Test
  public void priceDropBelowHalfTheLowestPriceIsRefused() throws Exception {
    PricingDiscountsViewModel tab = pricesOfUnit11();
    tab.validatePriceDrop(new ValidatePricingBodyUiModel(11, "100", 1, null, null, null, null));
    await(() -> tab.getValidatePricing().getValue() instanceof ValidatePriceDropState.SuccessState);
    ValidatePriceDropState.SuccessState low = (ValidatePriceDropState.SuccessState) tab.getValidatePricing().getValue();
    assertFalse(low.getResponse().getSuccess());
    assertEquals("250", low.getResponse().getMinAllowedPrice());
    tab.validatePriceDrop(new ValidatePricingBodyUiModel(11, "300", 1, null, null, null, null));
    await(() -> tab.getValidatePricing().getValue() instanceof ValidatePriceDropState.SuccessState s && s.getResponse().getSuccess());
  }
}
