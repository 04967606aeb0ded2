package com.solveren.parameters.providers.noom.configuration

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.LongParameterKey
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.StringParameterKey
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Builds one key per Boolean, String, Int or Long property, named after the property; other types
 * are dropped. Members include inherited properties.
 */
internal fun <T : Any> KClass<T>.findParameterKeys(): List<ParameterKey<*>> =
    this.members
        .filterIsInstance<KProperty<*>>()
        .mapNotNull {
            when (it.returnType.classifier) {
                Boolean::class -> BooleanParameterKey(it.name)
                String::class -> StringParameterKey(it.name)
                Int::class -> IntParameterKey(it.name)
                Long::class -> LongParameterKey(it.name)
                else -> null
            }
        }
