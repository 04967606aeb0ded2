/*
 * String parameter key that also carries a default value for the parameter.
 */
package com.solveren.parameters

public data class StringParameterWithDefaultKey(
    override val name: String,
    override val defaultValue: String,
) : ParameterWithDefaultKey<String>(
    name = name,
    payloadType = String::class.java,
    defaultValue = defaultValue,
)
