package co.garvelor.business.features.pricing.home.di

import co.garvelor.business.features.pricing.home.data.remote.GetObvaTiaRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.SetObvaTiaRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.UpdateObvaTiaRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.ValidateObvaTiaRepositoryImplementation
import co.garvelor.business.features.pricing.home.data.remote.service.ObvaTiaService
import co.garvelor.business.features.pricing.home.data.remote.service.ObvaTiaServiceImplementation
import co.garvelor.business.features.pricing.home.domain.repository.GetObvaTiaRepository
import co.garvelor.business.features.pricing.home.domain.repository.SetObvaTiaRepository
import co.garvelor.business.features.pricing.home.domain.repository.UpdateObvaTiaRepository
import co.garvelor.business.features.pricing.home.domain.repository.ValidateObvaTiaRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class ObvaTiaModule {

    @Binds
    abstract fun provideGetObvaTiaRepository(
        getObvaTiaRepositoryImplementation: GetObvaTiaRepositoryImplementation
    ): GetObvaTiaRepository

    @Binds
    abstract fun provideSetObvaTiaRepository(
        setObvaTiaRepositoryImplementation: SetObvaTiaRepositoryImplementation
    ): SetObvaTiaRepository

    @Binds
    abstract fun provideObvaTiaService(
        obvaTiaServiceImplementation: ObvaTiaServiceImplementation
    ): ObvaTiaService

    @Binds
    abstract fun provideUpdatePricingUnitRepository(
        updateObvaTiaRepositoryImplementation: UpdateObvaTiaRepositoryImplementation
    ): UpdateObvaTiaRepository

    @Binds
    abstract fun provideValidateObvaTiaRepository(
        validateObvaTiaRepositoryImplementation: ValidateObvaTiaRepositoryImplementation
    ): ValidateObvaTiaRepository
}
