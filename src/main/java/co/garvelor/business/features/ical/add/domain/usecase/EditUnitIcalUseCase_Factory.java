/*
 * Dagger factory for EditUnitIcalUseCase: it keeps a provider of EditICalRepository and, on each
 * get(), resolves the repository and wraps it in a new use case.
 */
package co.garvelor.business.features.ical.add.domain.usecase;

import co.garvelor.business.features.ical.add.domain.repository.EditICalRepository;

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
public final class EditUnitIcalUseCase_Factory implements Factory<EditUnitIcalUseCase> {
  private final Provider<EditICalRepository> repositoryProvider;

  public EditUnitIcalUseCase_Factory(Provider<EditICalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUnitIcalUseCase get() {
    // No caching: two get() calls yield two distinct use case objects, though they may share a
    // repository if its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static EditUnitIcalUseCase_Factory create(
      Provider<EditICalRepository> repositoryProvider) {
    return new EditUnitIcalUseCase_Factory(repositoryProvider);
  }

  // Direct construction path from an existing repository instance.
  public static EditUnitIcalUseCase newInstance(EditICalRepository repository) {
    return new EditUnitIcalUseCase(repository);
  }
}
