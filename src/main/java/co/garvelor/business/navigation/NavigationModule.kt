/*
 * Hilt module installed in the activity component that binds the RegMobileNumberNavigator
 * interface to its RegMobileNumberNavigation implementation.
 */
package co.garvelor.business.navigation

import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberNavigator
import co.garvelor.business.navigation.regandlogin.mobilenumber.RegMobileNumberNavigation
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

@InstallIn(ActivityComponent::class)
@Module
class NavigationModule {
    /**
     * Activity scope makes each activity share one navigator instance across all its injections.
     */
    @ActivityScoped
    @Provides
    fun regMobileNumberNavigator(): RegMobileNumberNavigator = RegMobileNumberNavigation()
}
