/*
 * Constructs UpdateUnitDiscountStatusRepositoryImplementation for Dagger, using the same
 * UnitDiscountsService dependency type that the get-discounts repository takes. get fetches a
 * service from the provider and forwards it to newInstance, the single place that calls the
 * repository constructor. create wraps a provider in a new factory each time it is called.
 */
package co.garvelor.business.features.discounts.home.data.remote;

import co.garvelor.business.features.discounts.home.data.remote.service.UnitDiscountsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateUnitDiscountStatusRepositoryImplementation_Factory implements Factory<UpdateUnitDiscountStatusRepositoryImplementation> {
  private final Provider<UnitDiscountsService> serviceProvider;

  public UpdateUnitDiscountStatusRepositoryImplementation_Factory(
      Provider<UnitDiscountsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateUnitDiscountStatusRepositoryImplementation get() {
    // Nothing is cached here, so every get call yields a new repository object built from whatever
    // the provider returns.
    return newInstance(serviceProvider.get());
  }

  public static UpdateUnitDiscountStatusRepositoryImplementation_Factory create(
      Provider<UnitDiscountsService> serviceProvider) {
    return new UpdateUnitDiscountStatusRepositoryImplementation_Factory(serviceProvider);
  }

  public static UpdateUnitDiscountStatusRepositoryImplementation newInstance(
      UnitDiscountsService service) {
    return new UpdateUnitDiscountStatusRepositoryImplementation(service);
  }
}
