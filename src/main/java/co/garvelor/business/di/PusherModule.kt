/*
 * Hilt module that provides IPusherManager through the application-wide singleton component.
 */
package co.garvelor.business.di

import co.garvelor.business.ui.activities.chat.pusher.IPusherManager
import co.garvelor.business.ui.activities.chat.pusher.PusherManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PusherModule {
    /**
     * Built once, on first request. After that, every injection point gets the same PusherManager.
     */
    @Singleton
    @Provides
    fun providePusherManager(): IPusherManager = PusherManager()
}
