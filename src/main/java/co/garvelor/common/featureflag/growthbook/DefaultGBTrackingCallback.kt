/*
 * Turns each experiment exposure that the GrowthBook SDK reports into an "experiment_seen"
 * analytics event. It flattens fields of the experiment and its result into one parameter map,
 * tagged with the app package. It then logs the map at verbose level and sends the event to
 * Amplitude through GTracker.
 */
package co.garvelor.common.featureflag.growthbook

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.v
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult

/**
 * Implements the two-argument function type directly, so an instance can be passed wherever a
 * function of that shape is expected; appPackage is fixed per instance and added to every event.
 */
internal class DefaultGBTrackingCallback(private val appPackage: String) : (GBExperiment, GBExperimentResult) -> Unit {
    override fun invoke(gbExperiment: GBExperiment, gbExperimentResult: GBExperimentResult) {
        // Keys become the event's parameter names; values are passed exactly as the SDK objects
        // hold them, with no conversion or filtering.
        val params = mapOf(
            "experiment_app" to appPackage,
            "experiment_id" to gbExperiment.key,
            "variation_id" to gbExperimentResult.variationId,
            "experiment_name" to gbExperiment.name,
            "experiment_active" to gbExperiment.active,
            "experiment_coverage" to gbExperiment.coverage,
            "experiment_phase" to gbExperiment.phase,
            "experiment_force" to gbExperiment.force,
            "experiment_bucket_version" to gbExperiment.bucketVersion,
            "experiment_min_bucket_version" to gbExperiment.minBucketVersion,
            "experiment_disable_sticky_bucketing" to gbExperiment.disableStickyBucketing,
            "experiment_fallback_attribute" to gbExperiment.fallBackAttribute,
            "in_experiment" to gbExperimentResult.inExperiment,
            "experiment_result_name" to gbExperimentResult.name,
            "experiment_result_key" to gbExperimentResult.key,
            "experiment_result_feature_id" to gbExperimentResult.featureId,
            "experiment_result_sticky_bucket_used" to gbExperimentResult.stickyBucketUsed,
            "experiment_result_passthrough" to gbExperimentResult.passthrough,
            "experiment_result_bucket" to gbExperimentResult.bucket,
            "experiment_result_in_experiment" to gbExperimentResult.inExperiment
        )


        GLog.v("FeatureFlag track experiment_seen, params: $params")

        val event = co.garvelor.common.tracking.domain.TrackEvent("experiment_seen", params)
        co.garvelor.common.tracking.domain.GTracker.track(event, co.garvelor.common.tracking.domain.TrackPlatform.Amplitude)
    }
}
