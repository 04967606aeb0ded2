/*
 * Declares a file-private log tag in the JVM class ParametersInitializerKt.
 */
@file:JvmName("ParametersInitializerKt")

package com.solveren.parameters

private val TAG = "ParametersInitializer"
