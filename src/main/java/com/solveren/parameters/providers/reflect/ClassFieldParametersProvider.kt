/*
 * Serves parameter values read by reflection from the static fields of a given class, looking each
 * key up by its field name. The field map is built lazily on the first lookup and then reused, so
 * initialize only updates the shared state flow and forceUpdate has nothing to reload. get returns
 * the stored value for the supported key kinds. getAvailableParameters rebuilds typed keys from
 * each value's runtime type.
 */
package com.solveren.parameters.providers.reflect

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.LongParameterKey
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.parameters.api.BuildConfig
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass
import kotlin.reflect.full.staticProperties

/**
 * This parameter provider reads it's values from the static fields of a given class. It can be used to
 * read parameters based on const fields on a given class, i.e. for build-config type configurations
 *
 * An example implementation for buildConfig parameters is already provided below,
 * [ClassFieldParametersProvider.buildConfigProvider]
 */
class ClassFieldParametersProvider(private val klass: KClass<*>) : ParametersProvider {

    /**
     * Starts with the LOGIN scope marked NOT_INITIALISED until initialize is called.
     */
    override val state: MutableStateFlow<Map<ParameterScope, InitializationState>> =
        MutableStateFlow(mapOf(ProviderScope.LOGIN to InitializationState.NOT_INITIALISED))

    /**
     * Maps field name to value, read once on first use, so later changes to a field are not seen;
     * kotlin-reflect's staticProperties only covers static fields of Java classes.
     */
    private val memberFields: Map<String, Any?> by lazy {
        klass.staticProperties.associate { it.name to it.get() }
    }

    @Deprecated(
        "FIXME",
        ReplaceWith("initialize(ImportanceScope.TODO(), cacheId)")
    )
    override suspend fun initialize(cacheId: String?) {
        super.initialize(cacheId)
    }

    override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {
        state.init().add(importance)
    }

    /**
     * Matches on the name alone, so it is true even when the field's type differs from the key's
     * type.
     */
    override fun containsKey(parameterKey: ParameterKey<*>): Boolean =
        memberFields.containsKey(parameterKey.name)

    override suspend fun forceUpdate() {
        // no-op
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(parametersKey: ParameterKey<T>): T? {
        // A missing field and a field holding null both give null.
        val value = memberFields[parametersKey.name] ?: return null
        return when(parametersKey) {
            is BooleanParameterKey -> value as T
            is IntParameterKey -> value as T
            is LongParameterKey -> value as T
            is StringParameterKey -> value as T
            is StringParameterWithDefaultKey -> value as T
            else -> null // should not happen - unknown parameter key class
        }
    }

    /**
     * Only Boolean, Int, Long and String values become keys, so a field DEBUG = true gives
     * BooleanParameterKey("DEBUG"). Null values and other types are dropped, and no
     * StringParameterWithDefaultKey is ever produced.
     */
    @InternalParametersApi
    override fun getAvailableParameters(): List<ParameterKey<out Any>> = memberFields.mapNotNull { (key, value) ->
        when(value) {
            is Boolean -> BooleanParameterKey(key)
            is Int -> IntParameterKey(key)
            is Long -> LongParameterKey(key)
            is String -> StringParameterKey(key)
            else -> null // unsupported value type
        }
    }

    companion object {
        val buildConfigProvider: ParametersProvider? = ClassFieldParametersProvider(BuildConfig::class)
    }
}
