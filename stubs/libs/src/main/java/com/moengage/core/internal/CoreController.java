// Stand-in for MoEngage's internal CoreController (com.moengage.core.internal, not served here): only its log tag is read.
package com.moengage.core.internal;

public final class CoreController {
    public final String tag = "Core_CoreController ";
}
