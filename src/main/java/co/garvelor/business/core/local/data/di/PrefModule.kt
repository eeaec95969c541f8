/*
 * Hilt module that makes Pref injectable by delegating to its own getInstance factory.
 */
package co.garvelor.business.core.local.data.di

import co.garvelor.business.helper.Pref
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PrefModule {

    @Provides
    @Singleton
    fun providePrefPreferences(): Pref {
            return Pref.getInstance()
        }

}
