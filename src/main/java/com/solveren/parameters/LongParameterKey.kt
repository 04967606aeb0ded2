package com.solveren.parameters

/**
 * A Long parameter that defaults to 0, typed by the boxed Long class.
 */
data class LongParameterKey(
    override val name: String,
    override val defaultValue: Long = 0,
) : ParameterWithDefaultKey<Long>(name, Long::class.javaObjectType, defaultValue)
