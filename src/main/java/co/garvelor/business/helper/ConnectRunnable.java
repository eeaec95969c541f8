/*
 * A Runnable that defers one of two Connect static calls and hands over the stored WeakReference;
 * the kind given at construction decides which one runs.
 */
package co.garvelor.business.helper;

import java.lang.ref.WeakReference;

public final class ConnectRunnable implements Runnable {
    public final int kind;
    public final Connect connect;
    public final WeakReference reference;

    public ConnectRunnable(Connect connect, WeakReference reference, int kind) {
        this.kind = kind;
        this.connect = connect;
        this.reference = reference;
    }

    @Override
    public final void run() {
        // Kind 0 runs runWithReference, and every other value falls through to
        // completeWithReference.
        switch (this.kind) {
            case 0:
                Connect.runWithReference(this.connect, this.reference);
                return;
            default:
                Connect.completeWithReference(this.connect, this.reference);
                return;
        }
    }
}
