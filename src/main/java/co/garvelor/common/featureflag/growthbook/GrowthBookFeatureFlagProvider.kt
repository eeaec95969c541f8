/*
 * Adapts the GrowthBook SDK to the OpenFeature provider contract. Construction registers the
 * provider with OpenFeatureAPI, which calls initialize; initializeSdk then splits the context
 * attributes into configuration keys, matched after normalising, and targeting attributes, and
 * builds the SDK. providerEvents doubles as the lifecycle state: ProviderConfigurationChanged
 * means initializing, and doOnRefreshed, reached through the SDK refresh handler, moves it to
 * Ready or Error, releases the suspended initialize and drains the queued onRefreshedCallbacks.
 * Typed evaluations read the feature from the current SDK, reject unready, disabled, unknown or
 * null results with a logged error evaluation, and otherwise unwrap and cast the GBValue.
 */
package co.garvelor.common.featureflag.growthbook

import co.garvelor.common.featureflag.domain.FeatureFlagProvider
import co.garvelor.common.featureflag.domain.OpenFeatureResolver
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.logging.v
import co.garvelor.common.logging.w
import co.garvelor.common.tracking.domain.GTracker

import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBArray
import com.sdk.growthbook.model.GBBoolean
import com.sdk.growthbook.model.GBFeatureResult
import com.sdk.growthbook.model.GBJson
import com.sdk.growthbook.model.GBNull
import com.sdk.growthbook.model.GBNumber
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import com.sdk.growthbook.network.GBNetworkDispatcherKtor
import com.sdk.growthbook.utils.GBError
import com.sdk.growthbook.utils.Resource

import dev.openfeature.sdk.EvaluationContext
import dev.openfeature.sdk.EvaluationMetadata
import dev.openfeature.sdk.Hook
import dev.openfeature.sdk.ImmutableContext
import dev.openfeature.sdk.OpenFeatureAPI
import dev.openfeature.sdk.OpenFeatureStatus
import dev.openfeature.sdk.ProviderEvaluation
import dev.openfeature.sdk.ProviderMetadata
import dev.openfeature.sdk.TrackingEventDetails
import dev.openfeature.sdk.Value
import dev.openfeature.sdk.events.OpenFeatureProviderEvents
import dev.openfeature.sdk.exceptions.OpenFeatureError

import java.sql.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class GrowthBookFeatureFlagProvider(
  private val resolver: OpenFeatureResolver,
  private val appPackage: String,
) : FeatureFlagProvider {
  /**
   * Null until the first initializeSdk finishes, and replaced by every later initialization;
   * isInitialized requires it to be non-null.
   */
  private var sdk: GrowthBookSDK? = null
  /**
   * initialize joins this job, and nothing completes it except a cancel. doOnRefreshed cancels it
   * on the first refresh report, and the failure branch cancels it too, so initialize stays
   * suspended until the SDK has reported. Whether it is null also picks the log wording in
   * doOnRefreshed.
   */
  private var initJob: Job? = Job()
  /**
   * Holds the collector started by enableAutoRefresh. It is cancelled at the start of each
   * initializeSdk, so only the newest SDK instance is being auto refreshed.
   */
  private var autoRefreshJob: Job? = null
  /**
   * Serves as both the observable event stream and the lifecycle state read by isInitializing and
   * isInitialized. It starts as ProviderStale.
   */
  private val providerEvents =
    MutableStateFlow<OpenFeatureProviderEvents>(OpenFeatureProviderEvents.ProviderStale)

  override val hooks: List<Hook<*>> = emptyList()
  override val metadata: ProviderMetadata =
    object : ProviderMetadata {
      override val name: String = "GrowthBookProvider"
    }

  /**
   * Callbacks waiting for the next refresh outcome. They run and are cleared on Main, either in
   * doOnRefreshed or after a failed initialization. The first argument receives the SDK's
   * refreshed flag.
   */
  private val onRefreshedCallbacks: MutableList<(Boolean, Boolean) -> Unit> = mutableListOf()

  init {
    // Set before the asynchronous registration so that onInitialized and refresh calls made
    // meanwhile count as initializing and queue their callbacks.
    providerEvents.value = OpenFeatureProviderEvents.ProviderConfigurationChanged
    CoroutineScope(Dispatchers.IO).launch {
      val attributes = resolver.attributes()
      // The initial context uses the resolver's API key as the targeting key, with the resolver's
      // attributes.
      val evaluationContext = ImmutableContext(resolver.apiKey, attributes)
      // Registering the provider leads to initialize being called with this context.
      OpenFeatureAPI.setProvider(this@GrowthBookFeatureFlagProvider, initialContext = evaluationContext)
    }
  }

  /**
   * The context argument is ignored here and in the other typed evaluations. Targeting comes from
   * the attributes the SDK was built with, so changing it needs onContextSet and a rebuild.
   */
  override fun getBooleanEvaluation(key: String, defaultValue: Boolean, context: EvaluationContext?): ProviderEvaluation<Boolean> {
    return sdk?.feature(key).toProviderEvaluation(key, defaultValue)
  }

  override fun getDoubleEvaluation(key: String, defaultValue: Double, context: EvaluationContext?): ProviderEvaluation<Double> {
    return sdk?.feature(key).toProviderEvaluation(key, defaultValue)
  }

  /**
   * castToDefaultType accepts only whole numbers here. For example, 3.0 becomes 3, while 3.5 gives
   * a type mismatch evaluation.
   */
  override fun getIntegerEvaluation(key: String, defaultValue: Int, context: EvaluationContext?): ProviderEvaluation<Int> {
    return sdk?.feature(key).toProviderEvaluation(key, defaultValue)
  }

  // GrowthBook has no object type; a JSON feature comes in the gbValue as GBJson.
  override fun getObjectEvaluation(key: String, defaultValue: Value, context: EvaluationContext?): ProviderEvaluation<Value> {
    // The readiness and disabled/unknown/null checks run first. After that, the raw GBValue is
    // mapped into an OpenFeature Value, keeping nested lists and structures.
    val feature = sdk?.feature(key)
    feature.getErrorProviderEvaluation(key, defaultValue)?.let { return it }
    val variationId = feature!!.experimentResult?.variationId
    // String leaves that parse as a SQL date become Value.Date rather than Value.String; see
    // String.toOpenFeatureValue.
    val value = mapToOpenFeatureValue(feature.gbValue)!!
    return successEvaluation(value, variationId, feature.source.name)
  }

  override fun getStringEvaluation(key: String, defaultValue: String, context: EvaluationContext?): ProviderEvaluation<String> {
    return sdk?.feature(key).toProviderEvaluation(key, defaultValue)
  }

  /**
   * A fresh job is created before building the SDK, and the join at the end suspends until
   * doOnRefreshed cancels it. On failure the job is nulled, so the join returns at once, and
   * queued callbacks receive (false, false).
   */
  override suspend fun initialize(initialContext: EvaluationContext?) {
    initJob = Job()
    try {
      initializeSdk(initialContext)
    } catch (e: Exception) {
      GLog.e(e, "FeatureFlagProvider initialization error")
      initJob?.cancel()
      initJob = null
      // Not fatal, so the next onInitialized reinitializes instead of giving up.
      providerEvents.value = OpenFeatureProviderEvents.ProviderError(OpenFeatureError.GeneralError("Initialization failed"))
      // Callbacks run on Main, the same dispatcher doOnRefreshed uses for them.
      CoroutineScope(Dispatchers.Main).launch {
        onRefreshedCallbacks.forEach { it(false, false) }
        onRefreshedCallbacks.clear()
      }
    }
    initJob?.join()
  }

  override fun isInitialized(): Boolean {
    // Ready comes from either the global OpenFeature status or this provider's own event, but an
    // SDK instance must exist in both cases.
    return sdk != null && (OpenFeatureAPI.status == OpenFeatureStatus.Ready || providerEvents.value == OpenFeatureProviderEvents.ProviderReady)
  }

  override fun observe(): Flow<OpenFeatureProviderEvents> = providerEvents.asSharedFlow()

  override suspend fun onContextSet(oldContext: EvaluationContext?, newContext: EvaluationContext) {
    // An empty new targeting key falls back to the old one, then to an empty string; initializeSdk
    // later replaces an empty key with the resolver's API key.
    val targetingKey = newContext.targetingKey.takeIf { it.isNotEmpty() } ?: oldContext?.targetingKey ?: ""
    // Attributes are merged only when an old context exists and the new context carries a
    // keep-attributes key whose value is true.
    val keepPreviousAttributes =
      if (oldContext != null) {
        val newContextAttributes = newContext.asMap()
        getKeepPreviousAttributes(newContextAttributes)
      } else {
        false
      }
    GLog.v("FeatureFlagProvider onContextSet, keep previous attributes: $keepPreviousAttributes")
    val evaluationContext =
      if (keepPreviousAttributes) {
        val oldContextAttributes = oldContext!!.asMap().toMutableMap()
        val newContextAttributes = newContext.asMap()
        // New values override old ones on equal keys. Configuration keys from the old context are
        // carried over as well, so earlier settings persist unless overridden.
        oldContextAttributes.putAll(newContextAttributes)
        ImmutableContext(targetingKey, oldContextAttributes)
      } else {
        ImmutableContext(targetingKey, newContext.asMap())
      }
    // Rebuilds the whole SDK with the merged context and suspends until the first refresh is
    // reported.
    initialize(evaluationContext)
  }

  override fun onInitialized(action: (isStale: Boolean, isInitialized: Boolean) -> Unit) {
    // Resolution order: an existing ready SDK answers at once; a pending initialization queues the
    // callback; otherwise the global status decides. Stale refreshes, Error and NotReady
    // reinitialize in the background, Reconciling waits, and Fatal answers (false, false)
    // immediately.
    when {
      isInitialized() -> action(false, true)
      isInitializing() -> onRefreshedCallbacks.add(action)
      else ->
        when (OpenFeatureAPI.status) {
          is OpenFeatureStatus.Ready -> action(false, true)
          is OpenFeatureStatus.Stale -> refresh(action)
          is OpenFeatureStatus.Error, is OpenFeatureStatus.NotReady -> reinitialize(action)
          is OpenFeatureStatus.Reconciling -> onRefreshedCallbacks.add(action)
          is OpenFeatureStatus.Fatal -> action(false, false)
        }
    }
  }

  override fun refresh(onRefreshed: ((isStale: Boolean, isInitialized: Boolean) -> Unit)?) {
    // The callback is queued even while initializing, so the pending initialization's
    // doOnRefreshed still runs it.
    onRefreshed?.let { onRefreshedCallbacks.add(it) }
    if (isInitializing()) {
      GLog.e("FeatureFlagProvider refresh called while initializing.")
      return
    }
    // With no SDK yet, the callback just waits in the queue.
    sdk?.refreshCache()
  }

  override fun shutdown() {
    GLog.v("FeatureFlagProvider shutdown")
    // Only the state changes: the SDK and any auto refresh job are left as they are.
    // isInitializing becomes false.
    providerEvents.value = OpenFeatureProviderEvents.ProviderNotReady
  }

  override fun track(trackingEventName: String, context: EvaluationContext?, details: TrackingEventDetails?) {
    // The event details' structure is forwarded as tracking properties, or an empty map when
    // missing; the evaluation context is unused.
    val properties = details?.structure?.asMap() ?: emptyMap<String, Value>()
    GTracker.track(trackingEventName, properties)
  }

  /**
   * Returns null when the result holds a usable value, so callers continue. Readiness is checked
   * before the receiver is dereferenced. moveStackExtra 2 accounts for this helper and its caller
   * in the logged location.
   */
  private fun <T> GBFeatureResult?.getErrorProviderEvaluation(key: String, defaultValue: T): ProviderEvaluation<T>? {
    if (!isInitialized()) {
      return errorEvaluation(key, defaultValue, null, reason = "Provider not ready", error = OpenFeatureError.ProviderNotReadyError(), moveStackExtra = 2)
    }

    // Reached only once isInitialized holds, so sdk was non-null when the feature was read.
    val source = this!!.source.name
    val variationId = this.experimentResult?.variationId

    val stateAndError =
      when (this.gbValue) {
        null ->
          Triple(
            "disabled",
            "Flag disabled",
            OpenFeatureError.GeneralError("Flag is disabled"),
          )
        is GBValue.Unknown ->
          Triple(
            "enabled",
            "Unknown value",
            OpenFeatureError.FlagNotFoundError(key),
          )
        is GBNull ->
          Triple(
            "enabled",
            "Null value",
            OpenFeatureError.ParseError("Null value"),
          )
        else -> null
      } ?: return null

    val (state, reason, error) = stateAndError
    val metadata =
      EvaluationMetadata.builder()
        .putString("state", state)
        .putString("source", source)
        .build()

    return errorEvaluation(key, defaultValue, variationId, reason, error, moveStackExtra = 2, metadata = metadata)
  }

  enum class Config {
    HOST_URL,
    APP_PACKAGE,
    AUTO_REFRESH,
    REMOTE_EVAL,
    DISABLE_EXPERIMENTS,
    ENABLE_EXPERIMENTS,
    DEBUG_MODE,
    FORCED_VARIATIONS,
    KEEP_PREVIOUS_ATTRIBUTES,
    ;

    /**
     * Keys are stored already normalised (lowercase, with no hyphens, underscores, dots or
     * spaces), so attribute keys such as "Host-URL" or "host_url" both match "hosturl".
     */
    val compareKeys
      get() =
        when (this) {
          HOST_URL -> arrayOf("hosturl", "apiurl")
          APP_PACKAGE -> arrayOf("apppackage", "package", "appid")
          AUTO_REFRESH -> arrayOf("autorefresh", "autorefreshfeatures")
          REMOTE_EVAL -> arrayOf("remoteevaluation", "remoteeval")
          DISABLE_EXPERIMENTS -> arrayOf("disableexperiments", "disable")
          ENABLE_EXPERIMENTS -> arrayOf("enableexperiments", "enable")
          DEBUG_MODE -> arrayOf("debugmode", "qamode", "testmode", "debug", "test")
          FORCED_VARIATIONS -> arrayOf("forcedvariations", "forcevariations")
          KEEP_PREVIOUS_ATTRIBUTES -> arrayOf("keepattributes", "keepattrs", "keeppreviousattributes", "keep")
        }

    companion object {
      /**
       * Every alias of every setting; getWithoutConfigSettings uses it to keep configuration keys
       * out of the targeting attributes.
       */
      val allCompareKeys get() = entries.flatMap { it.compareKeys.toList() }
    }
  }

  /**
   * The first entry, in map iteration order, whose normalised key matches and whose value reads as
   * a string wins. A matching key with a non-string value is skipped, and the search continues.
   */
  private fun getHostUrl(configs: Map<String, Value>?): String? =
    configs?.firstNotNullOfOrNull { (key, value) ->
      key.removeSpacers().lowercase().takeIf { it in Config.HOST_URL.compareKeys }?.let { value.asString() }
    }

  private fun getAppPackage(configs: Map<String, Value>?): String? =
    configs?.firstNotNullOfOrNull { (key, value) ->
      key.removeSpacers().lowercase().takeIf { it in Config.APP_PACKAGE.compareKeys }?.let { value.asString() }
    }

  private fun getRemoteEvaluation(configs: Map<String, Value>?): Boolean? =
    configs?.firstNotNullOfOrNull { (key, value) ->
      key.removeSpacers().lowercase().takeIf { it in Config.REMOTE_EVAL.compareKeys }?.let { value.asBoolean() }
    }

  private fun getAutoRefresh(configs: Map<String, Value>?): Boolean? =
    configs?.firstNotNullOfOrNull { (key, value) ->
      key.removeSpacers().lowercase().takeIf { it in Config.AUTO_REFRESH.compareKeys }?.let { value.asBoolean() }
    }

  /**
   * Accepts both spellings, inverting the enable form; for example, "enable": true yields false.
   * The first matching entry of either kind decides.
   */
  private fun getDisableExperiments(configs: Map<String, Value>?): Boolean? =
    configs?.firstNotNullOfOrNull { (key, value) ->
      val compareKey = key.removeSpacers().lowercase()
      when {
        compareKey in Config.DISABLE_EXPERIMENTS.compareKeys -> value.asBoolean()
        compareKey in Config.ENABLE_EXPERIMENTS.compareKeys -> value.asBoolean()?.not()
        else -> null
      }
    }

  private fun getDebugMode(configs: Map<String, Value>?): Boolean? =
    configs?.firstNotNullOfOrNull { (key, value) ->
      key.removeSpacers().lowercase().takeIf { it in Config.DEBUG_MODE.compareKeys }?.let { value.asBoolean() }
    }

  /**
   * Keeps structure entries with integer values and drops the rest; for example, {"a": 1, "b":
   * "x"} gives {a=1}. A matching key whose value is not a structure yields an empty map, which
   * ends the search instead of skipping.
   */
  private fun getForcedVariations(configs: Map<String, Value>?): Map<String, Int>? =
    configs?.firstNotNullOfOrNull { (key, value) ->
      key.removeSpacers().lowercase().takeIf { it in Config.FORCED_VARIATIONS.compareKeys }?.let { _ ->
        value.asStructure()
          ?.mapNotNull { (k, v) ->
            v.asInteger()?.let { k to it }
          }?.toMap()
          .orEmpty()
      }
    }

  /**
   * Unlike the other getters, this one defaults to false rather than null.
   */
  private fun getKeepPreviousAttributes(configs: Map<String, Value>?): Boolean =
    configs?.firstNotNullOfOrNull { (key, value) ->
      key.removeSpacers().lowercase().takeIf { it in Config.KEEP_PREVIOUS_ATTRIBUTES.compareKeys }?.let { value.asBoolean() }
    } ?: false

  private fun getWithoutConfigSettings(configs: Map<String, Value>): Map<String, Value> =
    configs.filterKeys { it.removeSpacers().lowercase() !in Config.allCompareKeys }

  /**
   * Called only from initialize. It marks the provider as initializing, stops the previous auto
   * refresh, and assigns sdk only at the very end, so isInitialized stays false until the new
   * instance exists.
   */
  private suspend fun initializeSdk(context: EvaluationContext?) {
    providerEvents.value = OpenFeatureProviderEvents.ProviderConfigurationChanged
    autoRefreshJob?.cancel()
    autoRefreshJob = null
    val targetingKey = context?.targetingKey?.takeIf { it.isNotEmpty() } ?: resolver.apiKey

    // An absent or empty context falls back to the resolver's attributes. Settings are read from
    // this full map, while the SDK receives only the non-configuration part.
    val attributes =
      context?.asMap()?.takeIf {
        it.isNotEmpty()
      } ?: resolver.attributes()
    val withoutConfigSettings = getWithoutConfigSettings(attributes)
    val evaluationContext = mapToNoNullGBValueMap(withoutConfigSettings)

    // Each setting takes the context attribute first, then a default: the GrowthBook CDN host, the
    // constructor's package, false for remote evaluation, or the resolver's values.
    val hostUrl = getHostUrl(attributes) ?: HOST_URL
    val appPackage = getAppPackage(attributes) ?: this.appPackage
    val remoteEval = getRemoteEvaluation(attributes) ?: false
    val autoRefresh = getAutoRefresh(attributes) ?: resolver.autoRefresh
    val disableExperiments = getDisableExperiments(attributes) ?: resolver.disableExperiments
    val debugMode = getDebugMode(attributes) ?: resolver.debugMode
    val forcedVariations = getForcedVariations(attributes) ?: resolver.forcedVariations

    val config = "debugMode: $debugMode, autoRefresh: $autoRefresh, remoteEval: $remoteEval"
    GLog.v("FeatureFlagProvider start initialization, config - $config")

    // The refresh handler set here is the only path to doOnRefreshed, which finishes the
    // initialization that initialize is waiting for.
    val sdkInstance =
      GBSDKBuilder(
        targetingKey,
        hostUrl,
        hostUrl,
        GBNetworkDispatcherKtor(),
        evaluationContext,
        null,
        DefaultGBTrackingCallback(appPackage),
        remoteEval,
        false,
        true,
      ).setRefreshHandler { refreshed, error -> doOnRefreshed(refreshed, error) }
        .setForcedVariations(forcedVariations)
        .setQAMode(debugMode)
        .setEnabled(!disableExperiments)
        .initialize()

    if (autoRefresh) {
      sdkInstance.enableAutoRefresh()
    }
    sdk = sdkInstance
  }

  /**
   * Besides shutdown and a failed initialization, only doOnRefreshed moves the state off
   * ProviderConfigurationChanged, so this stays true from the start of initializeSdk until the SDK
   * reports its first refresh or initialization fails.
   */
  private fun isInitializing(): Boolean = providerEvents.value == OpenFeatureProviderEvents.ProviderConfigurationChanged

  /**
   * Runs only when no initialization is pending. It then queues the callback and reinitializes
   * with the global evaluation context on IO.
   */
  private fun reinitialize(callback: ((isStale: Boolean, isInitialized: Boolean) -> Unit)?) {
    val shouldReinitialize = !isInitializing()
    GLog.v("FeatureFlagProvider reinitialize: $shouldReinitialize ${providerEvents.value.toString()}")

    if (!isInitializing()) {
      if (callback != null) onRefreshedCallbacks.add(callback)
      CoroutineScope(Dispatchers.IO).launch {
        val context = OpenFeatureAPI.getEvaluationContext()
        initialize(context)
      }
    }
  }

  /**
   * collectLatest handles only the newest emission. An error result is logged and followed by a
   * manual cache refresh on the same SDK instance.
   */
  private fun GrowthBookSDK.enableAutoRefresh() {
    autoRefreshJob = CoroutineScope(Dispatchers.IO).launch {
      this@enableAutoRefresh.autoRefreshFeatures().collectLatest { result ->
        when (result) {
          is Resource.Success -> GLog.v("FeatureFlags auto refreshed successfully.")
          is Resource.Error -> {
            GLog.e(result.exception, "FeatureFlags auto refreshing failed!")
            this@enableAutoRefresh.refreshCache()
          }
        }
      }
    }
  }

  /**
   * Completes the cycle on Main. It cancels initJob to release initialize, publishes Ready on
   * success or a fatal error otherwise, and then notifies and clears every queued callback.
   */
  private fun doOnRefreshed(
    refreshed: Boolean,
    error: GBError?,
  ) {
    CoroutineScope(Dispatchers.Main).launch {
      // Reads "refreshed on initialized" when an initialize is still waiting on initJob.
      var message = if (initJob == null) "refreshed" else "refreshed on initialized"
      val isSuccess = error == null
      initJob?.cancel()
      initJob = null

      val callbacks = "callbacks: ${onRefreshedCallbacks.size}"

      GLog.v("FeatureFlagProvider $message: $refreshed, error: ${error != null}, $callbacks")
      providerEvents.value =
        if (isSuccess) {
          OpenFeatureProviderEvents.ProviderReady
        } else {
          OpenFeatureProviderEvents.ProviderError(OpenFeatureError.ProviderFatalError())
        }
      // The second argument is true only when the refresh succeeded and an SDK instance exists.
      onRefreshedCallbacks.forEach { it(refreshed, isSuccess && isInitialized()) }
      onRefreshedCallbacks.clear()
    }
  }

  /**
   * Converts a GrowthBook feature result into a [ProviderEvaluation]<T>.
   *
   * @return an error evaluation if the provider is not ready or the value is disabled, unknown or null,
   * a type mismatch evaluation if the value can't be read, otherwise a success evaluation
   */
  private fun <T> GBFeatureResult?.toProviderEvaluation(
    key: String,
    defaultValue: T,
  ): ProviderEvaluation<T> {
    // Shares the readiness and disabled/unknown/null checks with getObjectEvaluation.
    getErrorProviderEvaluation(key, defaultValue)?.let { return it }

    val source = this!!.source.name
    val variationId = this.experimentResult?.variationId

    // A value that unwraps to null gives a type mismatch evaluation with "null" as the reported
    // value.
    val gbValue =
      this.gbValue
        ?.let { getValue(it) }
        ?: return typeMissMatchEvaluation(key, null, defaultValue, variationId, source)

    // T is erased, so the value is checked against the type of defaultValue; a value of another
    // type gives a type mismatch evaluation.
    val typedValue =
      castToDefaultType(gbValue, defaultValue)
        ?: return typeMissMatchEvaluation(key, gbValue, defaultValue, variationId, source)
    return successEvaluation(typedValue, variationId, source)
  }

  /**
   * Checks against the runtime type of the default value. Double accepts any Number, and unknown
   * default types return the value unchanged.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> castToDefaultType(value: Any, defaultValue: T): T? =
    when (defaultValue) {
      is Boolean -> value as? Boolean
      is String -> value as? String
      is Int -> (value as? Number)?.takeIf { it.toDouble() == it.toInt().toDouble() }?.toInt()
      is Double -> (value as? Number)?.toDouble()
      else -> value
    } as T?

  private fun String.remove(part: String): String = replace(part, "")

  /**
   * Used for configuration key matching; for example, "Keep.Previous_Attributes" becomes
   * "keeppreviousattributes" after lowercasing.
   */
  private fun String.removeSpacers(): String = remove("-").remove("_").remove(".").remove(" ")

  companion object {
    private const val HOST_URL = "https://cdn.growthbook.io"

    // Null Values become GBValue.Unknown instead of being dropped, so every key survives.
    private fun mapToNoNullGBValueMap(map: Map<String, Value>): Map<String, GBValue> =
      map.mapValues { it.value.mapToGBValue() }

    // Unwraps recursively. Unknown and GBNull give null and are dropped from arrays and objects;
    // for example, [1, null, "a"] becomes [1, "a"].
    private fun getValue(value: GBValue): Any? =
      when (value) {
        is GBValue.Unknown -> null
        is GBString -> value.value
        is GBBoolean -> value.value
        is GBNumber -> value.value
        is GBNull -> null
        is GBArray ->
          value.mapNotNull { getValue(it) }
        is GBJson ->
          value
            .mapNotNull { (k, v) ->
              getValue(v)?.let { k to it }
            }.toMap()
      }

    // Always returns the caller's default value, with the variation id as the variant if any, and
    // logs a warning through alsoLogError.
    private fun <T> errorEvaluation(
      key: String,
      defaultValue: T,
      variationId: Int?,
      reason: String,
      error: OpenFeatureError,
      moveStackExtra: Int = 0,
      metadata: EvaluationMetadata = EvaluationMetadata.EMPTY,
    ): ProviderEvaluation<T> =
      ProviderEvaluation(
        value = defaultValue,
        variant = variationId?.toString(),
        reason = reason,
        errorCode = error.errorCode(),
        errorMessage = error.message,
        metadata = metadata,
      ).alsoLogError(key, error, moveStackExtra)

    // The metadata records the offending value as a string, which is "null" when nothing could be
    // unwrapped.
    private fun <T> typeMissMatchEvaluation(
      key: String,
      actualValue: Any?,
      defaultValue: T,
      variationId: Int?,
      source: String,
      moveStackExtra: Int = 0,
    ): ProviderEvaluation<T> =
      errorEvaluation(
        key = key,
        defaultValue = defaultValue,
        variationId = variationId,
        reason = "Type mismatch",
        error = OpenFeatureError.TypeMismatchError(),
        moveStackExtra = moveStackExtra,
        metadata =
          EvaluationMetadata.builder()
            .putString("state", "enabled")
            .putString("value", actualValue.toString())
            .putString("source", source)
            .build(),
      )

    // Success metadata always reports state enabled plus the SDK's feature source name.
    private fun <T> successEvaluation(
      value: T,
      variantId: Int?,
      source: String,
    ): ProviderEvaluation<T> =
      ProviderEvaluation(
        value,
        variantId?.toString(),
        reason = "Success",
        metadata =
          EvaluationMetadata
            .builder()
            .putString("state", "enabled")
            .putString("source", source)
            .build(),
      )

    // Logs a warning naming the flag key and returns the evaluation unchanged, so it can be
    // chained.
    private fun <T> ProviderEvaluation<T>.alsoLogError(
      key: String,
      error: OpenFeatureError,
      moveStackExtra: Int = 0,
    ): ProviderEvaluation<T> {
      GLog.moveStack(3 + moveStackExtra).w(
        "FeatureFlagProvider error for $key: ${error.message}",
      )
      return this
    }

    // Null and Unknown give null and are dropped from lists and structures, whereas GBNull is kept
    // as Value.Null.
    private fun mapToOpenFeatureValue(value: GBValue?): Value? =
      when (value) {
        is GBValue.Unknown -> null
        is GBNull -> Value.Null
        is GBString -> value.value.toOpenFeatureValue()
        is GBBoolean -> Value.Boolean(value.value)
        is GBNumber -> value.value.toOpenFeatureValue()
        is GBArray ->
          Value.List(
            value
              .mapNotNull { mapToOpenFeatureValue(it) }
              .toList(),
          )
        is GBJson ->
          Value.Structure(
            value.entries
              .mapNotNull { it.toOpenFeatureValuePair() }
              .toMap(),
          )
        null -> null
      }

    // Only Int and Double map to numbers. Any other Number type, such as Long or Float, becomes
    // Value.Null.
    private fun Number.toOpenFeatureValue(): Value =
      when (this) {
        is Int -> Value.Integer(this)
        is Double -> Value.Double(this)
        else -> Value.Null
      }

    // java.sql.Date.valueOf throws IllegalArgumentException for text not in the JDBC date escape
    // format, so such text stays a plain string.
    private fun String.toOpenFeatureValue(): Value =
      try {
        Value.Date(Date.valueOf(this))
      } catch (e: IllegalArgumentException) {
        Value.String(this)
      }

    private fun List<Value>.mapToNoNullGBValueList(): List<GBValue> = map { it.mapToGBValue() }

    private fun Map.Entry<String, GBValue>.toOpenFeatureValuePair(): Pair<String, Value>? =
      mapToOpenFeatureValue(value)?.let { openFeatureValue ->
        key to openFeatureValue
      }

    // Integer and Double both become GBNumber, and dates are sent as their toString text.
    private fun Value?.mapToGBValue(): GBValue =
      when (this) {
        null -> GBValue.Unknown
        Value.Null -> GBNull
        is Value.String -> GBString(this.string)
        is Value.Boolean -> GBBoolean(this.boolean)
        is Value.Integer -> GBNumber(this.integer)
        is Value.Double -> GBNumber(this.double)
        is Value.Date -> GBString(this.date.toString())
        is Value.List -> GBArray(this.list.mapToNoNullGBValueList())
        is Value.Structure -> GBJson(mapToNoNullGBValueMap(this.structure))
      }
  }
}
