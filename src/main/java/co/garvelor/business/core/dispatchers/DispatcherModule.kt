/*
 * Hilt module that binds DispatcherProvider to DefaultDispatcherProvider app-wide.
 */
package co.garvelor.business.core.dispatchers

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    /**
     * Unscoped, so each injection receives a new instance.
     */
    @Provides
    fun provideDispatcherProvider(): DispatcherProvider {
        return DefaultDispatcherProvider()
    }
}
