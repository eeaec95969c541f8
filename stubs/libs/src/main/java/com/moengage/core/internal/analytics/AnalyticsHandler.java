// Stand-in for MoEngage's internal AnalyticsHandler (com.moengage.core.internal.analytics, not served here): only its log tag is read.
package com.moengage.core.internal.analytics;

public final class AnalyticsHandler {
    public final String tag = "Core_AnalyticsHandler ";
}
