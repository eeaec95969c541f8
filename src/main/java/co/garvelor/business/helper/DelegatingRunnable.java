/*
 * One Runnable shape serves three deferred calls: a Connect result, a ConnectChat result and an
 * Uploader step from the datatransport library. The fields are untyped, and run casts them
 * according to kind.
 */
package co.garvelor.business.helper;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.lang.ref.WeakReference;

public final class DelegatingRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int value;
    public final Object extra;

    /**
     * Argument order is target, argument, value, extra, then kind last; if the objects do not
     * match the chosen kind, the casts in run throw ClassCastException.
     */
    public DelegatingRunnable(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
        this.value = i;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 expect a String argument and a WeakReference extra; any other kind expects
        // a TransportContext argument and a Runnable extra.
        switch (this.kind) {
            case 0:
                Connect.handleResult((Connect) this.target, (String) this.argument, this.value, (WeakReference) this.extra);
                return;
            case 1:
                ConnectChat.handleResult((ConnectChat) this.target, (String) this.argument, this.value, (WeakReference) this.extra);
                return;
            default:
                Uploader.i((Uploader) this.target, (TransportContext) this.argument, this.value, (Runnable) this.extra);
                return;
        }
    }
}
