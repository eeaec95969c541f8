/*
 * Dagger factory that supplies the RegMobileNumberNavigator by calling the module's provider
 * method on each get, with no caching of its own. The scope metadata marks the binding as activity
 * scoped, so any reuse within an activity comes from the component holding this factory.
 */
package co.garvelor.business.navigation;

import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_RegMobileNumberNavigatorFactory implements Factory<RegMobileNumberNavigator>
{
    private final NavigationModule module;

    public NavigationModule_RegMobileNumberNavigatorFactory(final NavigationModule navigationModule) {
        this.module = navigationModule;
    }

    public static NavigationModule_RegMobileNumberNavigatorFactory create(final NavigationModule navigationModule) {
        return new NavigationModule_RegMobileNumberNavigatorFactory(navigationModule);
    }

    /**
     * Static form usable without a factory instance. checkNotNullFromProvides throws if the module
     * method returns null, because a provides method may not yield null.
     */
    public static RegMobileNumberNavigator regMobileNumberNavigator(final NavigationModule navigationModule) {
        return Preconditions.checkNotNullFromProvides(navigationModule.regMobileNumberNavigator());
    }

    @Override
    public RegMobileNumberNavigator get() {
        return regMobileNumberNavigator(this.module);
    }
}
