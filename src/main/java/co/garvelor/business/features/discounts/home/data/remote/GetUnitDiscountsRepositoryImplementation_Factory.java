/*
 * Builds GetUnitDiscountsRepositoryImplementation for Dagger from a UnitDiscountsService. Each get
 * pulls a service from the stored provider and passes it to newInstance, which calls the
 * repository constructor. create builds a factory around a provider, and newInstance serves
 * callers that already hold a service.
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
public final class GetUnitDiscountsRepositoryImplementation_Factory implements Factory<GetUnitDiscountsRepositoryImplementation> {
  /**
   * Read on each get rather than at construction, so the service is resolved only when a
   * repository is requested.
   */
  private final Provider<UnitDiscountsService> serviceProvider;

  public GetUnitDiscountsRepositoryImplementation_Factory(
      Provider<UnitDiscountsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GetUnitDiscountsRepositoryImplementation get() {
    return newInstance(serviceProvider.get());
  }

  public static GetUnitDiscountsRepositoryImplementation_Factory create(
      Provider<UnitDiscountsService> serviceProvider) {
    return new GetUnitDiscountsRepositoryImplementation_Factory(serviceProvider);
  }

  public static GetUnitDiscountsRepositoryImplementation newInstance(
      UnitDiscountsService service) {
    return new GetUnitDiscountsRepositoryImplementation(service);
  }
}
