// Stand-in for MoEngage's internal AuthorizationHandler (com.moengage.core.internal.authorization, not served here): only its log tag is read.
package com.moengage.core.internal.authorization;

public final class AuthorizationHandler {
    public final String tag = "Core_AuthorizationHandler ";
}
