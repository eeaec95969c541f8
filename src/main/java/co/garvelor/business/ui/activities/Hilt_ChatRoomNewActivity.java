/*
 * Adds Hilt injection for ChatRoomNewActivity on top of BaseActivity. Its constructor registers a
 * second context-available listener, and its inject() override asks the generated component for
 * the chat-room injector.
 */
package co.garvelor.business.ui.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatRoomNewActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_ChatRoomNewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new ChatRoomInjectListener());
    }

    @Override // co.garvelor.business.ui.activities.Hilt_BaseActivity
    public void inject() {
        // Both this listener and the one registered by Hilt_BaseActivity reach this override,
        // because the call is virtual, so this flag lets only the first call inject.
        if (!this.injected) {
            this.injected = true;
            ((ChatRoomNewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChatRoomNewActivity((ChatRoomNewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    class ChatRoomInjectListener implements OnContextAvailableListener {
        ChatRoomInjectListener() {
        }

        @Override // androidx.activity.contextaware.OnContextAvailableListener
        public void onContextAvailable(Context context) {
            Hilt_ChatRoomNewActivity.this.inject();
        }
    }
}
