// Stand-in for OpenFeature's Structure (dev.openfeature.sdk, not served here): a read-only map of Values.
package dev.openfeature.sdk;

import java.util.Map;
import java.util.Set;

public interface Structure {
    Map<String, Value> asMap();

    Map<String, Object> asObjectMap();

    Value getValue(String key);

    Set<String> keySet();
}
