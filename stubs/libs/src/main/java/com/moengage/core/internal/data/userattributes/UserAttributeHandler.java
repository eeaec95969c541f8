// Stand-in for MoEngage's internal UserAttributeHandler (com.moengage.core.internal.data.userattributes, not served here): only its log tag is read.
package com.moengage.core.internal.data.userattributes;

public final class UserAttributeHandler {
    public final String tag = "Core_UserAttributeHandler ";
}
