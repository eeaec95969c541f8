// Stand-in for MoEngage's internal SdkInstance (com.moengage.core.internal.model, not served here): only its
// instance id is read.
package com.moengage.core.internal.model;

public final class SdkInstance {
    private final InstanceMeta instanceMeta = new InstanceMeta();

    public InstanceMeta getInstanceMeta() {
        return instanceMeta;
    }

    public static final class InstanceMeta {
        public String getInstanceId() {
            return "default";
        }
    }
}
