/*
 * Holds a required current value and an optional previous one.
 */
package com.solveren.util.coroutines

data class Patch<out T>(val previous: T?, val current: T)
