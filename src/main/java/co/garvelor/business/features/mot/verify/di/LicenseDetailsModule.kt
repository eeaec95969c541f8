/*
 * Binds each license-details interface to its implementation for Hilt in the ViewModel component.
 * A view model that asks for a repository or for the service gets the matching implementation
 * class, whose own dependencies come through its injected constructor.
 */
package co.garvelor.business.features.mot.verify.di

import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.features.mot.verify.data.remote.GetUnitLicenseDetailsRepositoryImplementation
import co.garvelor.business.features.mot.verify.data.remote.UploadLicensePDFRepositoryImplementation
import co.garvelor.business.features.mot.verify.data.remote.VerifyLicenseRepositoryImplementation
import co.garvelor.business.features.mot.verify.data.remote.service.LicenseDetailsService
import co.garvelor.business.features.mot.verify.data.remote.service.LicenseDetailsServiceImplementation
import co.garvelor.business.features.mot.verify.domain.repository.GetUnitLicenseDetailsRepository
import co.garvelor.business.features.mot.verify.domain.repository.UploadLicensePDFRepository
import co.garvelor.business.features.mot.verify.domain.repository.VerifyLicenseDetailsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
@StabilityInferred(parameters = 1)
public abstract class LicenseDetailsModule {
    @Binds
    public abstract fun provideGetUnitLicenseDetailsRepository(
        getUnitLicenseDetailsRepository: GetUnitLicenseDetailsRepositoryImplementation
    ): GetUnitLicenseDetailsRepository

    /**
     * The implementation has no scope annotation, so each injection builds a new instance and a
     * new Retrofit proxy.
     */
    @Binds
    public abstract fun provideLicenseDetailsService(
        service: LicenseDetailsServiceImplementation
    ): LicenseDetailsService

    /**
     * Consumers inject VerifyLicenseDetailsRepository; without this binding, that type would be
     * unresolved when Dagger builds the graph.
     */
    @Binds
    public abstract fun provideVerifyLicenseRepositoryImplementation(
        verifyLicense: VerifyLicenseRepositoryImplementation
    ): VerifyLicenseDetailsRepository

    @Binds
    abstract fun provideUploadLicensePDFRepository(
        uploadLicensePDF: UploadLicensePDFRepositoryImplementation
    ): UploadLicensePDFRepository
}
