/*
 * A Runnable that defers one of two ConnectChat static calls and passes along the stored
 * WeakReference; the kind set at construction picks which call runs.
 */
package co.garvelor.business.helper;

import java.lang.ref.WeakReference;

public final class ConnectChatRunnable implements Runnable {
    public final int kind;
    public final ConnectChat connectChat;
    public final WeakReference reference;

    public ConnectChatRunnable(ConnectChat connectChat, WeakReference reference, int kind) {
        this.kind = kind;
        this.connectChat = connectChat;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // Kind 0 runs runWithReference and any other kind runs completeWithReference, so callers
        // pass 0 for the run path.
        switch (this.kind) {
            case 0:
                ConnectChat.runWithReference(this.connectChat, this.reference);
                return;
            default:
                ConnectChat.completeWithReference(this.connectChat, this.reference);
                return;
        }
    }
}
