/*
 * Hilt module that supplies the mobile-number registration interactor to ViewModels, backed by
 * RegMobileNumberApi.
 */
package co.garvelor.business.di.regandlogin

import co.garvelor.business.features.entry.data.regandlogin.mobilenumber.RegMobileNumberApi
import co.garvelor.business.features.entry.domain.regandlogin.mobilenumber.RegMobileNumberInteractor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import io.ktor.client.HttpClient

import javax.inject.Named

@Module
@InstallIn(ViewModelComponent::class)
class RegistrationApiModule {

    /**
     * One instance per ViewModel, shared by everything injected into that ViewModel. It needs an
     * HttpClient bound under the name "DefaultAppHttpClient".
     */
    @Provides
    @ViewModelScoped
    fun regMobileNumberInteractor(
        @Named("DefaultAppHttpClient") httpClient: HttpClient
    ): RegMobileNumberInteractor {
        return RegMobileNumberApi(httpClient)
    }
}
