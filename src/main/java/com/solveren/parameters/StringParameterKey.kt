/*
 * Parameter key whose payload is read as a String.
 */
package com.solveren.parameters

public data class StringParameterKey(
    override val name: String,
) : ParameterKey<String>(
    name = name,
    payloadType = String::class.java,
)
