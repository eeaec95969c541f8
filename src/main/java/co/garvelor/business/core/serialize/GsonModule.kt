/*
 * Gives Hilt's singleton component one default-configured Gson, built once and shared by every
 * injection point.
 */
package co.garvelor.business.core.serialize

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class GsonModule {

  @Provides
  @Singleton
  fun provideGson(): Gson {
    return Gson()
  }

}
