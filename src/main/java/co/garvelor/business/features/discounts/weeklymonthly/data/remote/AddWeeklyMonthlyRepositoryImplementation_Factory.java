/*
 * Builds AddWeeklyMonthlyRepositoryImplementation objects for Dagger from a WeeklyMonthlyService
 * provider. The create method stores the provider without resolving it. Each get call then
 * resolves the service at that moment and passes it to newInstance, which calls the constructor
 * directly.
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
public final class AddWeeklyMonthlyRepositoryImplementation_Factory implements Factory<AddWeeklyMonthlyRepositoryImplementation> {
  // Kept unresolved so the service is looked up on each get call rather than when the factory is
  // built.
  private final Provider<WeeklyMonthlyService> serviceProvider;

  public AddWeeklyMonthlyRepositoryImplementation_Factory(
      Provider<WeeklyMonthlyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AddWeeklyMonthlyRepositoryImplementation get() {
    return newInstance(serviceProvider.get());
  }

  public static AddWeeklyMonthlyRepositoryImplementation_Factory create(
      Provider<WeeklyMonthlyService> serviceProvider) {
    return new AddWeeklyMonthlyRepositoryImplementation_Factory(serviceProvider);
  }

  // Lets a caller that already holds a service build the repository without going through a
  // provider.
  public static AddWeeklyMonthlyRepositoryImplementation newInstance(WeeklyMonthlyService service) {
    return new AddWeeklyMonthlyRepositoryImplementation(service);
  }
}
