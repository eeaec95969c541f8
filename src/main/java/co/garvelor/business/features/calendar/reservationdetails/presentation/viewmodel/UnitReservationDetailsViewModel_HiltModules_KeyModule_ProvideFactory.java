/*
 * Exposes the KeyModule constant to the injection graph as a Boolean under the
 * HiltViewModelMap.KeySet qualifier, through one shared factory that sends each get to
 * KeyModule.provide.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UnitReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide is autoboxed to Boolean, so get always yields TRUE.
    return provide();
  }

  public static UnitReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UnitReservationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory is created only when getInstance first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final UnitReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnitReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static UnitReservationDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
