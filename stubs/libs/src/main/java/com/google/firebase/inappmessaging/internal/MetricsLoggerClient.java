// Stand-in for firebase-inappmessaging's internal MetricsLoggerClient (not served here).
package com.google.firebase.inappmessaging.internal;

public final class MetricsLoggerClient {
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] event);
    }
}
