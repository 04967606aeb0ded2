package com.solveren.parameters

/**
 * Represents Parameter Key for Int values
 *
 * @see Parameters
 */
data class IntParameterKey(
    override val name: String,
    override val defaultValue: Int = 0
) : ParameterWithDefaultKey<Int>(name, Int::class.javaObjectType, defaultValue)
