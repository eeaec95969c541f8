/*
 * Fills the networkConnectivity field of a BaseActivity from a provider when injectMembers is
 * called. Its static injectNetworkConnectivity is also called by the chat room activity's
 * injector, which sets this inherited field before setting its own.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity>
{
    private final Provider<NetworkConnectivity> networkConnectivityProvider;

    public BaseActivity_MembersInjector(final Provider<NetworkConnectivity> networkConnectivityProvider) {
        this.networkConnectivityProvider = networkConnectivityProvider;
    }

    public static MembersInjector<BaseActivity> create(final Provider<NetworkConnectivity> provider) {
        return new BaseActivity_MembersInjector(provider);
    }

    /**
     * The signature names the exact field written. That field is assigned directly, so it must
     * stay accessible from this package.
     */
    @InjectedFieldSignature("co.garvelor.business.ui.activities.BaseActivity.networkConnectivity")
    public static void injectNetworkConnectivity(final BaseActivity baseActivity, final NetworkConnectivity networkConnectivity) {
        baseActivity.networkConnectivity = networkConnectivity;
    }

    @Override
    public void injectMembers(final BaseActivity baseActivity) {
        // Takes a value from the provider on each call, and injecting the same activity again
        // overwrites the field.
        injectNetworkConnectivity(baseActivity, this.networkConnectivityProvider.get());
    }
}
