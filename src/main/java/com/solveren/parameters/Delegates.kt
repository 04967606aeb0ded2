package com.solveren.parameters

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlinx.coroutines.flow.Flow
import org.jetbrains.annotations.TestOnly

/**
 * Property delegate that returns a value = defaultValue if value from Parameters is null.
 */
fun <R, T : Any> Parameters.getting(key: ParameterWithDefaultKey<T>): ReadWriteProperty<R, T> =
    ParameterWithDefaultGetter(key, this)

/**
 * Property delegate that returns value from Parameters by specified [key].
 */
fun <R, T : Any> Parameters.getting(key: ParameterKey<T>): ReadWriteProperty<R, T?> =
    ParameterGetter(key, this)

/**
 * Property delegate that allows to get [T] value observable flow from Parameters by specified [key].
 * The delegate is read-only
 */
@ExperimentalParametersApi
fun <T : Any> observing(
    key: ParameterKey<T>,
    vararg scopes: ParameterScope
): ReadOnlyProperty<Parameters, Flow<T?>> =
    ReadOnlyProperty { parameters, _ -> parameters.observe(key,*scopes) }

/**
 * Property delegate that allows to get or set [T] value from Parameters by specified [key].
 */
fun <T : Any> parameter(key: ParameterWithDefaultKey<T>): ReadWriteProperty<Parameters, T> =
    ParameterWithDefaultProperty(key)

/**
 * Property delegate that allows to get or set nullable [T] value from Parameters by specified [key].
 */
fun <T : Any> parameter(key: ParameterKey<T>): ReadWriteProperty<Parameters, T?> =
    ParameterProperty(key)

/**
 * Property delegate that returns boolean value = [defaultValue] if value from Parameters on specified [key] is null.
 */
fun featureFlag(key: FeatureFlagKeyProto.Value, defaultValue: Boolean) =
    parameter(BooleanParameterKey(key.name!!, defaultValue))

/**
 * Property delegate that allows to get or set boolean value from the Parameters by specified [key].
 */
fun featureFlag(key: FeatureFlagKeyProto.Value): ReadWriteProperty<Parameters, Boolean> =
    parameter(BooleanParameterKey(key.name!!))

/**
 * Property delegate that allows to get or set boolean value from the Parameters by specified [key].
 */
fun <R> Parameters.getting(key: FeatureFlagKeyProto.Value): ReadWriteProperty<R, Boolean> =
    getting(BooleanParameterKey(key.name!!))

/**
 * Property delegate that allows to get or set boolean value from the Parameters by specified [key].
 */
fun <R> Parameters.getting(key: FeatureFlagKeyProto.Value, defaultValue: Boolean): ReadWriteProperty<R, Boolean> =
    getting(BooleanParameterKey(key.name!!, defaultValue))

/**
 * Property delegate that allows to get flow of boolean values from the Parameters by specified [key].
 * The delegate is read-only
 */
@ExperimentalParametersApi
fun observing(
    key: FeatureFlagKeyProto.Value,
    defaultValue: Boolean = false,
    vararg scopes: ParameterScope
): ReadOnlyProperty<Parameters, Flow<Boolean>> {
    // The key is built once, when the delegate is created, so every read observes the same name
    // and default value with the scopes captured here.
    val flagKey = BooleanParameterKey(key.name!!, defaultValue)
    // Each read of the property calls observe again instead of reusing one flow, so keep the
    // result if a single collector is needed.
    return ReadOnlyProperty { parameters, _ -> parameters.observe(flagKey, *scopes) }
}
/**
 * Sets a parameter value if these Parameters are mutable. Intended to be used in tests.
 */
@TestOnly
operator fun <T : Any> Parameters.set(parameterKey: ParameterKey<T>, value: T?) {
    // On Parameters that are not MutableParameters this does nothing and reports nothing, so a
    // test using read-only Parameters keeps the old value without any sign of it.
    if (this is MutableParameters) {
        set(parameterKey, value)
    }
}
