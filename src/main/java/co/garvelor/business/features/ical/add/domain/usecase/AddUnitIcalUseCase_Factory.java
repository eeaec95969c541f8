/*
 * Creates AddUnitIcalUseCase for Dagger by resolving an AddICalRepository from its provider and
 * passing it to the use case constructor.
 */
package co.garvelor.business.features.ical.add.domain.usecase;

import co.garvelor.business.features.ical.add.domain.repository.AddICalRepository;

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
public final class AddUnitIcalUseCase_Factory implements Factory<AddUnitIcalUseCase> {
  private final Provider<AddICalRepository> repositoryProvider;

  public AddUnitIcalUseCase_Factory(Provider<AddICalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddUnitIcalUseCase get() {
    // A new use case is built on every get(); the repository it receives is whatever the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static AddUnitIcalUseCase_Factory create(
      Provider<AddICalRepository> repositoryProvider) {
    return new AddUnitIcalUseCase_Factory(repositoryProvider);
  }

  // Constructs the use case from a repository already in hand, skipping the provider.
  public static AddUnitIcalUseCase newInstance(AddICalRepository repository) {
    return new AddUnitIcalUseCase(repository);
  }
}
