package com.solveren.parameters.providers.noom.configuration

import android.content.Context
import com.solveren.contracts.android.noom_configuration.MobileConfigProto
import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.logger.NoomLogger
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.LongParameterKey
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import com.solveren.util.coroutines.awaitWithTimeoutOrNull
import java.io.IOException
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * [ParametersProvider] implementation that uses [NoomConfigurationApi] to fetch configuration from a Noom backend.
 *
 * This provider will fetch configuration and store it using the [NoomConfigurationCache].
 * Subsequent calls will return the cached values.
 *
 * @param identifierProviderFlow provides a string identifier for the current user, which is sent with the
 * configuration request.
 */
public class NoomConfigurationProvider(
  public val providerScope: ProviderScope,
  private val configurationApi: NoomConfigurationApi,
  private val identifierProviderFlow: Flow<String?>,
  private val cache: NoomConfigurationCache,
  scope: CoroutineScope,
  private val initAwaitable: Deferred<Unit> = CompletableDeferred(Unit),
) : ParametersProvider {

  public companion object {
    public const val AUTHENTICATED_PROVIDER_UNIQE_CACHE_ID: String = "noom_configuration_preferences"
    public const val ANONYMOUS_PROVIDER_UNIQE_CACHE_ID: String = "anonymous_noom_configuration_preferences"
  }

  override val state: MutableStateFlow<Map<ParameterScope, InitializationState>> = MutableStateFlow(
    mapOf(
      providerScope to InitializationState.NOT_INITIALISED,
      ImportanceScope.Foreground to InitializationState.NOT_INITIALISED,
      ImportanceScope.Background to InitializationState.NOT_INITIALISED,
    ),
  )

  /**
   * Collected eagerly from construction; the value is null until the cache emits.
   */
  private val payload = MutableStateFlow<CachedConfiguration?>(null).also { payload ->
    cache.loadConfiguration()
      .onEach {
        // Initialisation state follows the cache: a null configuration resets the provider's scope (the
        // importance scopes are left to initialize, since the null of its own clear may land after
        // initialize has marked them). The value is set before a scope reads initialised, and a scope
        // reads not initialised before the value is gone.
        if (it != null) {
          payload.value = it
          state.init(providerScope)
        } else {
          state.deinit(providerScope)
          payload.value = null
        }
      }.launchIn(scope)
  }

  /**
   * Reflection over MobileConfigProto runs once, on first use.
   */
  private val protoProperties by lazy {
    MobileConfigProto::class
      .members
      .filterIsInstance<KProperty<*>>()
      .associateBy { it.name }
  }

  private val protoParameters by lazy {
    MobileConfigProto::class.findParameterKeys()
  }

  public constructor(
    providerScope: ProviderScope,
    configurationApi: NoomConfigurationApi,
    identifierProviderFlow: Flow<String?>,
    uniqueCacheIdentifier: String,
    context: Context,
    scope: CoroutineScope,
    initAwaitable: Deferred<Unit> = CompletableDeferred(Unit),
  ) : this(
    providerScope,
    configurationApi,
    identifierProviderFlow,
    NoomConfigurationCacheImpl(context, uniqueCacheIdentifier),
    scope,
    initAwaitable,
  )

  /**
   * Main entry point for the provider.
   *
   * All initializations must pipe through this method, but this does not guarantee completion. If a given provider
   * doesn't need to initialize it should change its state accordingly.
   */
  @Deprecated("FIXME", ReplaceWith("initialize(ImportanceScope.TODO(), cacheId)"))
  override suspend fun initialize(cacheId: String?) {
    super.initialize(cacheId)
  }

  override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {
    // A null cacheId leaves the state unchanged.
    if (cacheId == null) return
    // A cache saved under a different cacheId is cleared, so values cached under another cacheId
    // are never served.
    val isProviderExisting = cacheId == cache.loadConfiguration().first()?.cacheId

    if (isProviderExisting) {
      // The cached configuration is already available
      state.init(ImportanceScope.Background)
    } else {
      cache.clearConfiguration()
      state.deinit()
    }

    // Background initialisation with a matching cache skips the network; Foreground importance or
    // a missing cache always fetches.
    if (importance >= ImportanceScope.Foreground || !isProviderExisting) {
      // Retries while fetchConfiguration returns false, meaning an unsuccessful response or an
      // IOException.
      withRetry(ExponentialBackoff(10.seconds), retryWhen = { !it }) {
        fetchConfiguration(cacheId)
      }

      // Reached once a fetch returns true, including the cases where nothing was saved.
      state.init(ImportanceScope.Foreground, ImportanceScope.Background)
    }
  }

  private suspend fun fetchConfiguration(cacheId: String): Boolean {
    // With no user identifier the cache is cleared and true is returned, so the retry loop stops
    // instead of spinning.
    val userId = identifierProviderFlow.first() ?: run {
      cache.clearConfiguration()
      return true
    }

    try {
      // Wait up to 5 seconds for the initAwaitable.
      initAwaitable.awaitWithTimeoutOrNull(5.seconds) {
        NoomLogger.e("NoomConfiguration", "Timed out waiting for Experiment Gate to complete")
      }

      NoomLogger.i("NoomConfiguration", "Making a request to fetch Noom Config with identifier: $userId")
      val response = configurationApi.getConfiguration(userId)

      // If the response was not successful, return false so it triggers retry logic.
      if (!response.isSuccessful) return false

      val responseBody = response.body()
      val mobileConfigProto = responseBody?.config

      // A null body or config is logged but still returns true, so it is not retried and the cache
      // stays unchanged.
      if (responseBody != null && mobileConfigProto != null) {
        cache.saveConfiguration(cacheId, mobileConfigProto)
      } else {
        NoomLogger.e("ConfigurationResponse", "Configuration response should not be null")
      }
    } catch (e: IOException) {
      return false
    }

    return true
  }

  override suspend fun forceUpdate() {
    // Does nothing until a configuration has been cached.
    val cacheId = payload.value?.cacheId ?: return

    withRetry(ExponentialBackoff(1.seconds), maxAttempts = 3, retryWhen = { !it }) {
      fetchConfiguration(cacheId)
    }
  }

  override fun <T> get(parametersKey: ParameterKey<T>): T? {
    val fields = payload.value?.payload ?: run {
      NoomLogger.w("NoomConfiguration", "parameter key was requested when NoomConfiguration is not ready ${parametersKey.name}")
      return null
    }
    @Suppress("UNCHECKED_CAST")
    return protoProperties[parametersKey.name]?.getter?.call(fields) as? T
  }

  @InternalParametersApi
  override fun getAvailableParameters(): List<ParameterKey<out Any>> = protoParameters

  override fun containsKey(parameterKey: ParameterKey<*>): Boolean =
    protoProperties.containsKey(parameterKey.name) && get(parameterKey) != null
}

/**
 * Builds one key per Boolean, String, Int or Long property, named after the property; other types
 * are dropped. Members include inherited properties.
 */
internal fun <T : Any> KClass<T>.findParameterKeys(): List<ParameterKey<out Any>> =
    this.members
        .filterIsInstance<KProperty<*>>()
        .mapNotNull<KProperty<*>, ParameterKey<out Any>> {
            when (it.returnType.classifier) {
                Boolean::class -> BooleanParameterKey(it.name)
                String::class -> StringParameterKey(it.name)
                Int::class -> IntParameterKey(it.name)
                Long::class -> LongParameterKey(it.name)
                else -> null
            }
        }
