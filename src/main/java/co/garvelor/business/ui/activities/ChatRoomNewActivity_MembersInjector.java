/*
 * Injects both the inherited networkConnectivity field and the pusherManager field of a
 * ChatRoomNewActivity. For the inherited field it reuses the base injector's static method instead
 * of duplicating that assignment.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.ui.activities.chat.pusher.IPusherManager;
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatRoomNewActivity_MembersInjector implements MembersInjector<ChatRoomNewActivity>
{
    private final Provider<NetworkConnectivity> networkConnectivityProvider;
    /**
     * Supplies the IPusherManager that is written into the activity's pusherManager field.
     */
    private final Provider<IPusherManager> pusherManagerProvider;

    public ChatRoomNewActivity_MembersInjector(final Provider<NetworkConnectivity> networkConnectivityProvider, final Provider<IPusherManager> pusherManagerProvider) {
        this.networkConnectivityProvider = networkConnectivityProvider;
        this.pusherManagerProvider = pusherManagerProvider;
    }

    public static MembersInjector<ChatRoomNewActivity> create(final Provider<NetworkConnectivity> provider, final Provider<IPusherManager> provider1) {
        return new ChatRoomNewActivity_MembersInjector(provider, provider1);
    }

    /**
     * The field is assigned directly, so it must stay visible to this package. The field signature
     * records its fully qualified name.
     */
    @InjectedFieldSignature("co.garvelor.business.ui.activities.ChatRoomNewActivity.pusherManager")
    public static void injectPusherManager(final ChatRoomNewActivity chatRoomNewActivity, final IPusherManager pusherManager) {
        chatRoomNewActivity.pusherManager = pusherManager;
    }

    @Override
    public void injectMembers(final ChatRoomNewActivity chatRoomNewActivity) {
        // Sets the base-class field first and then the subclass's own field. Each provider is
        // asked for a value once per injection.
        BaseActivity_MembersInjector.injectNetworkConnectivity(chatRoomNewActivity, this.networkConnectivityProvider.get());
        injectPusherManager(chatRoomNewActivity, this.pusherManagerProvider.get());
    }
}
