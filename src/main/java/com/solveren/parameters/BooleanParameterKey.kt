/*
 * Declares a Boolean parameter key that defaults to false and is typed with boxed Boolean.
 */
package com.solveren.parameters

data class BooleanParameterKey(
    override val name: String,
    override val defaultValue: Boolean = false
) : ParameterWithDefaultKey<Boolean>(name, Boolean::class.javaObjectType, defaultValue)
