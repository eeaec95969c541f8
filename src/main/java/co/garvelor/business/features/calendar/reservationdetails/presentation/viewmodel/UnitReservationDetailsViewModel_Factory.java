/*
 * Supplies UnitReservationDetailsViewModel instances for dependency injection through one shared,
 * stateless factory; the view model takes no constructor arguments, so the factory holds no
 * providers.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnitReservationDetailsViewModel_Factory implements Factory<UnitReservationDetailsViewModel> {
  @Override
  public UnitReservationDetailsViewModel get() {
    // Builds a fresh view model on each call; nothing is cached here.
    return newInstance();
  }

  public static UnitReservationDetailsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static UnitReservationDetailsViewModel newInstance() {
    return new UnitReservationDetailsViewModel();
  }

  /**
   * The holder delays creating the single factory until getInstance first runs, since the JVM
   * initialises this class only once, under its class-initialisation lock.
   */
  public static final class InstanceHolder {
    private static final UnitReservationDetailsViewModel_Factory INSTANCE = new UnitReservationDetailsViewModel_Factory();

    private InstanceHolder() {
    }

    public static UnitReservationDetailsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
