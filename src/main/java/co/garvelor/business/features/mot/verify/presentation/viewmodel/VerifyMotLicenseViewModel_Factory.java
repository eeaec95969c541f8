/*
 * Builds a VerifyMotLicenseViewModel for Dagger by pulling one instance from each of three
 * use-case providers and passing them to the view model's constructor. The providers are stored
 * when the factory is built, and each call to get() asks every provider again, so whether the
 * three use cases are shared or fresh depends on how those providers are bound. create() and the
 * constructor are two ways to build the same factory, and get() routes its call through
 * newInstance().
 */
package co.garvelor.business.features.mot.verify.presentation.viewmodel;

import co.garvelor.business.features.mot.verify.domain.usecase.GetUnitLicenseDetailsUseCase;
import co.garvelor.business.features.mot.verify.domain.usecase.UploadLicensePDFUseCase;
import co.garvelor.business.features.mot.verify.domain.usecase.VerifyLicenseDetailsUseCase;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class VerifyMotLicenseViewModel_Factory implements Factory<VerifyMotLicenseViewModel> {
  private final Provider<GetUnitLicenseDetailsUseCase> getUnitLicenseDetailsUseCaseProvider;

  private final Provider<UploadLicensePDFUseCase> uploadLicensePDFUseCaseProvider;

  private final Provider<VerifyLicenseDetailsUseCase> verifyLicenseDetailsUseCaseProvider;

  public VerifyMotLicenseViewModel_Factory(
      Provider<GetUnitLicenseDetailsUseCase> getUnitLicenseDetailsUseCaseProvider,
      Provider<UploadLicensePDFUseCase> uploadLicensePDFUseCaseProvider,
      Provider<VerifyLicenseDetailsUseCase> verifyLicenseDetailsUseCaseProvider) {
    this.getUnitLicenseDetailsUseCaseProvider = getUnitLicenseDetailsUseCaseProvider;
    this.uploadLicensePDFUseCaseProvider = uploadLicensePDFUseCaseProvider;
    this.verifyLicenseDetailsUseCaseProvider = verifyLicenseDetailsUseCaseProvider;
  }

  @Override
  public VerifyMotLicenseViewModel get() {
    // Providers are read in constructor order: license details, then PDF upload, then
    // verification. Nothing is cached here, so two calls to get() return two distinct view models.
    return newInstance(getUnitLicenseDetailsUseCaseProvider.get(), uploadLicensePDFUseCaseProvider.get(), verifyLicenseDetailsUseCaseProvider.get());
  }

  public static VerifyMotLicenseViewModel_Factory create(
      Provider<GetUnitLicenseDetailsUseCase> getUnitLicenseDetailsUseCaseProvider,
      Provider<UploadLicensePDFUseCase> uploadLicensePDFUseCaseProvider,
      Provider<VerifyLicenseDetailsUseCase> verifyLicenseDetailsUseCaseProvider) {
    return new VerifyMotLicenseViewModel_Factory(getUnitLicenseDetailsUseCaseProvider, uploadLicensePDFUseCaseProvider, verifyLicenseDetailsUseCaseProvider);
  }

  // Static, so code that already holds the three use cases can build the view model without any
  // providers.
  public static VerifyMotLicenseViewModel newInstance(
      GetUnitLicenseDetailsUseCase getUnitLicenseDetailsUseCase,
      UploadLicensePDFUseCase uploadLicensePDFUseCase,
      VerifyLicenseDetailsUseCase verifyLicenseDetailsUseCase) {
    return new VerifyMotLicenseViewModel(getUnitLicenseDetailsUseCase, uploadLicensePDFUseCase, verifyLicenseDetailsUseCase);
  }
}
