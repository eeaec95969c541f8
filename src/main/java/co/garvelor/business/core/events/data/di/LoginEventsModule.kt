/*
 * Hilt module that exposes three event objects as injectable dependencies in the singleton
 * component, so classes can receive them through constructors instead of referencing them
 * statically.
 */
package co.garvelor.business.core.events.data.di

import co.garvelor.business.features.entry.presentation.regandlogin.track.events.LoginEvents
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.activities.newReg.events.RegistrationEvents
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object LoginEventsModule {

    @Provides
    fun provideLoginEvents(): LoginEvents {
        // The bare type name is an object declaration, so every injection shares that one instance
        // even without @Singleton.
        return LoginEvents
    }

    @Provides
    fun provideOnboardingEvents(): OnboardingEvents {
        return OnboardingEvents
    }

    @Provides
    fun provideRegistrationEvents(): RegistrationEvents {
        return RegistrationEvents
    }
}
