/*
 * Supplies SyncUnitIcalUseCase objects to Dagger: get() reads a SyncUnitIcalRepository from the
 * stored provider and passes it to newInstance, which calls the use case's constructor, and
 * create() is the static entry that wraps a provider.
 */
package co.garvelor.business.features.ical.details.domain.usecase;

import co.garvelor.business.features.ical.details.domain.repository.SyncUnitIcalRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SyncUnitIcalUseCase_Factory implements Factory<SyncUnitIcalUseCase> {
  private final Provider<SyncUnitIcalRepository> repositoryProvider;

  public SyncUnitIcalUseCase_Factory(Provider<SyncUnitIcalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncUnitIcalUseCase get() {
    // The repository is fetched at each get() and not at construction, so the provider is not
    // touched until a use case is needed.
    return newInstance(repositoryProvider.get());
  }

  public static SyncUnitIcalUseCase_Factory create(
      Provider<SyncUnitIcalRepository> repositoryProvider) {
    return new SyncUnitIcalUseCase_Factory(repositoryProvider);
  }

  public static SyncUnitIcalUseCase newInstance(SyncUnitIcalRepository repository) {
    return new SyncUnitIcalUseCase(repository);
  }
}
