/*
 * Supplies UpdateWeeklyMonthlyRepositoryImplementation instances to Dagger, wiring in a
 * WeeklyMonthlyService. The static create method wraps a provider. Get asks that provider for a
 * service each time and hands it to newInstance, so every get call constructs a new repository.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote;

import co.garvelor.business.features.discounts.weeklymonthly.data.remote.service.WeeklyMonthlyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateWeeklyMonthlyRepositoryImplementation_Factory implements Factory<UpdateWeeklyMonthlyRepositoryImplementation> {
  // Whether successive get calls share one service depends on how the provider's binding is
  // scoped, not on this class.
  private final Provider<WeeklyMonthlyService> serviceProvider;

  public UpdateWeeklyMonthlyRepositoryImplementation_Factory(
      Provider<WeeklyMonthlyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateWeeklyMonthlyRepositoryImplementation get() {
    return newInstance(serviceProvider.get());
  }

  public static UpdateWeeklyMonthlyRepositoryImplementation_Factory create(
      Provider<WeeklyMonthlyService> serviceProvider) {
    return new UpdateWeeklyMonthlyRepositoryImplementation_Factory(serviceProvider);
  }

  // A direct constructor call with no provider involved; get funnels through here.
  public static UpdateWeeklyMonthlyRepositoryImplementation newInstance(WeeklyMonthlyService service) {
    return new UpdateWeeklyMonthlyRepositoryImplementation(service);
  }
}
