/*
 * Builds DeleteUnitDiscountRepositoryImplementation from a Provider of DeleteUnitDiscountService.
 * The constructor or create() only stores the provider. get() asks it for a service on each call
 * and passes that service to newInstance(), which makes the constructor call, so no service is
 * requested while the factory is being made.
 */
package co.garvelor.business.features.discounts.delete.data.remote;

import co.garvelor.business.features.discounts.delete.data.remote.service.DeleteUnitDiscountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUnitDiscountRepositoryImplementation_Factory implements Factory<DeleteUnitDiscountRepositoryImplementation> {
  private final Provider<DeleteUnitDiscountService> serviceProvider;

  public DeleteUnitDiscountRepositoryImplementation_Factory(
      Provider<DeleteUnitDiscountService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeleteUnitDiscountRepositoryImplementation get() {
    // A new repository is constructed on every get(); whether the service is reused depends on how
    // its provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static DeleteUnitDiscountRepositoryImplementation_Factory create(
      Provider<DeleteUnitDiscountService> serviceProvider) {
    return new DeleteUnitDiscountRepositoryImplementation_Factory(serviceProvider);
  }

  public static DeleteUnitDiscountRepositoryImplementation newInstance(
      DeleteUnitDiscountService service) {
    return new DeleteUnitDiscountRepositoryImplementation(service);
  }
}
