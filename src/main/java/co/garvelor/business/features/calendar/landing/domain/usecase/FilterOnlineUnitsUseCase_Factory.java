/*
 * Supplies FilterOnlineUnitsUseCase objects whose only dependency is a DispatcherProvider. create
 * stores the provider, and get() resolves it and delegates to newInstance, so each get() call
 * yields a separate use-case object.
 */
package co.garvelor.business.features.calendar.landing.domain.usecase;

import co.garvelor.business.core.dispatchers.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterOnlineUnitsUseCase_Factory implements Factory<FilterOnlineUnitsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  public FilterOnlineUnitsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FilterOnlineUnitsUseCase get() {
    // The provider is read here rather than in the constructor, so building the factory does not
    // resolve the dispatcher provider.
    return newInstance(dispatcherProvider.get());
  }

  public static FilterOnlineUnitsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FilterOnlineUnitsUseCase_Factory(dispatcherProvider);
  }

  public static FilterOnlineUnitsUseCase newInstance(DispatcherProvider dispatcherProvider) {
    return new FilterOnlineUnitsUseCase(dispatcherProvider);
  }
}
