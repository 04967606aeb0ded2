/*
 * Serves parameters from a Firebase-migration JSON object that is read out of a wrapped
 * configuration provider, and delegates the remaining ParametersProvider members to that provider.
 * The migration object and its string map are fetched lazily. get parses each raw string according
 * to the key's type. Both get and containsKey answer only when isReady holds, which requires the
 * wrapped provider's own scope to be initialised and the map to be present. Initialization, state,
 * observation and the parameter list come straight from the wrapped provider, not from the
 * migration map.
 */
package com.solveren.parameters.providers.noom.configuration

import androidx.annotation.VisibleForTesting
import com.solveren.contracts.android.noom_configuration.FirebaseRemoteConfigProto
import com.solveren.logger.NoomLogger
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.ExperimentalParametersApi
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.LongParameterKey
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import com.solveren.parameters.providers.utils.fromJson
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class NoomConfigFirebaseProvider(
    private val noomConfigurationProvider: NoomConfigurationProvider,
    private val firebaseMigrationKey: JsonParameterKey<FirebaseRemoteConfigProto>,
    private val moshi: Moshi,
) : ParametersProvider by noomConfigurationProvider {

    /**
     * Both lazy values are computed on first use and then kept for the life of this instance, even
     * when the result is null.
     */
    private val upstreamConfig by lazy {
        noomConfigurationProvider.get(firebaseMigrationKey)
    }

    private val noomFirebaseConfig by lazy {
        upstreamConfig?.parameters
    }

    @Deprecated(
        message = "FIXME", replaceWith = ReplaceWith(
            expression = "initialize(ImportanceScope.TODO(), cacheId)",
        )
    )
    /**
     * The deprecated overload forwards to the wrapped provider, so that provider's initialisation
     * is what makes isReady true.
     */
    override suspend fun initialize(cacheId: String?) {
        noomConfigurationProvider.initialize(cacheId)
    }

    override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {
    }

    override fun containsKey(parameterKey: ParameterKey<*>): Boolean {
        if (!isReady()) return false
        // Comparing with true turns a missing map or a missing key into false.
        return true == noomFirebaseConfig?.containsKey(parameterKey.name)
    }

    override suspend fun forceUpdate() {
    }

    /**
     * Example: raw "42" under an IntParameterKey gives 42. Raw "abc" makes toInt throw
     * NumberFormatException, which is an IllegalArgumentException, so the failure is logged and
     * null is returned. Boolean keys never throw, because any string other than "true" (ignoring
     * case) becomes false.
     */
    override fun <T> get(parametersKey: ParameterKey<T>): T? {
        if (!isReady()) return null
        // Values are stored as strings, i.e. booleans become strings of booleans.
        // We simply re-map them to the original value.
        noomFirebaseConfig?.get(parametersKey.name)?.let { rawValue ->
            try {
                // Plain string keys and JSON keys treat a blank raw value as absent.
                // StringParameterWithDefaultKey returns the raw value as is, even when it is
                // blank.
                @Suppress("UNCHECKED_CAST") return when (parametersKey) {
                    is BooleanParameterKey -> rawValue.toBoolean() as T
                    is FeatureParameterKey -> rawValue.toBoolean() as T
                    is IntParameterKey -> rawValue.toInt() as T
                    is LongParameterKey -> rawValue.toLong() as T
                    is StringParameterKey -> rawValue.takeIf(String::isNotBlank) as T?
                    is StringParameterWithDefaultKey -> rawValue as T
                    else -> rawValue.takeIf(String::isNotBlank)
                        ?.let { moshi.fromJson(it, parametersKey as ParameterKey<Any>) as T? }
                }
            } catch (e: IllegalArgumentException) {
                // The wrapped exception names both the parameter and the migration key, so the log
                // shows which entry had the wrong type.
                val exception = IllegalArgumentException(
                    "Parameter ${parametersKey.name} has wrong type in ${firebaseMigrationKey.name}",
                    e,
                )
                NoomLogger.log(exception)
                return null
            }
        }
        // Reached when the key is absent from the migration map.
        return null
    }

    @ExperimentalParametersApi
    override fun <T> observe(parameterKey: ParameterKey<T>): Flow<T?> {
        // Observation reads the wrapped provider by the same key, not the migration map, so its
        // values can differ from what get returns.
        return noomConfigurationProvider.observe(parameterKey)
    }

    @InternalParametersApi
    override fun getAvailableParameters(): List<ParameterKey<out Any>> {
        return noomConfigurationProvider.getAvailableParameters()
    }

    internal fun getSourceOfTruth(): FirebaseRemoteConfigProto.SourceOfTruth {
        // Falls back to OFF when the migration object is missing.
        return upstreamConfig?.sourceOfTruth ?: FirebaseRemoteConfigProto.SourceOfTruth.OFF
    }

    override val state: StateFlow<Map<ParameterScope, InitializationState>>
        get() = noomConfigurationProvider.state

    @VisibleForTesting
    fun isReady(): Boolean {
        // The wrapped provider's providerScope entry must be INITIALISED. A missing entry counts
        // as not ready.
        return state.value[noomConfigurationProvider.providerScope] == InitializationState.INITIALISED
                && noomFirebaseConfig != null
    }

    // region Statics
    companion object {

        /**
         * The authenticated and anonymous keys differ only in the parameter name, and both decode
         * into FirebaseRemoteConfigProto.
         */
        val AUTHENTICATED_FIREBASE_MIGRATION_CONFIG =
            JsonParameterKey("androidFirebaseRemoteConfig", FirebaseRemoteConfigProto::class.java)

        val ANONYMOUS_FIREBASE_MIGRATION_CONFIG =
            JsonParameterKey(
                "androidAnonymousFirebaseRemoteConfig",
                FirebaseRemoteConfigProto::class.java,
            )
    }
    // endregion
}
