/*
 * Binds LocalLogger to a TimberLogger for the singleton component; one instance is created and
 * shared by every injection point.
 */
package co.garvelor.common.di.hilt

import co.garvelor.common.androidlogging.TimberLogger
import co.garvelor.common.logging.LocalLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
public class LoggingModule {

    @Provides
    @Singleton
    public fun localLogger(): LocalLogger {
        return TimberLogger()
    }
}
