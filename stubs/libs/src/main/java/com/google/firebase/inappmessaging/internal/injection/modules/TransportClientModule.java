// Stand-in for firebase-inappmessaging's internal TransportClientModule (not served here): an engagement metric
// goes to the given datatransport Transport.
package com.google.firebase.inappmessaging.internal.injection.modules;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;

public final class TransportClientModule {
    public static void a(Transport<byte[]> transport, byte[] event) {
        transport.send(Event.ofData(event));
    }
}
