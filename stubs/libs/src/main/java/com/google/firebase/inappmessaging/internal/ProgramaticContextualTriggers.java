// Stand-in for firebase-inappmessaging's internal ProgramaticContextualTriggers (not served here).
package com.google.firebase.inappmessaging.internal;

public final class ProgramaticContextualTriggers {
    public interface Listener {
        void onEventTrigger(String trigger);
    }
}
