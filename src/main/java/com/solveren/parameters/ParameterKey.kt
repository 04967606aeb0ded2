/*
 * The base key is a name plus a payload class; because it is sealed, its subclasses must stay in
 * this module and package.
 */
package com.solveren.parameters

sealed class ParameterKey<T>(open val name: String, open val payloadType: Class<T>)
