// Stand-in for OpenFeature's EvaluationContext (dev.openfeature.sdk, not served here): attributes plus a targeting key.
package dev.openfeature.sdk;

public interface EvaluationContext extends Structure {
    String getTargetingKey();

    EvaluationContext withTargetingKey(String targetingKey);
}
