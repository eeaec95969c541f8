// Stand-in for MoEngage's internal DeviceAddHandler (com.moengage.core.internal.data.device, not served here): only its log tag is read.
package com.moengage.core.internal.data.device;

public final class DeviceAddHandler {
    public final String tag = "Core_DeviceAddHandler ";
}
