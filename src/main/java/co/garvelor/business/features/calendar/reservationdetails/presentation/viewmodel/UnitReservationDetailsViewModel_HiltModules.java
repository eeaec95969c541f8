/*
 * Registers UnitReservationDetailsViewModel with Hilt's view-model lookup. One module binds the
 * instance into the ViewModel map inside the view-model component. The other adds the same class
 * key to the key set in the activity-retained component, so the two entries line up by key.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = UnitReservationDetailsViewModel.class
)
public final class UnitReservationDetailsViewModel_HiltModules {
  /**
   * The private constructor leaves this class only as a holder for the two modules.
   */
  private UnitReservationDetailsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UnitReservationDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UnitReservationDetailsViewModel vm);
  }

  @Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UnitReservationDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's key is the view model class, and the value is the constant true.
      return true;
    }
  }
}
