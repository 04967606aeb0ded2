/*
 * Keeps the old ImageValue name compiling by aliasing the relocated type.
 */
package com.solveren.android.util

@Deprecated("Moved to com.solveren.res.domain")
typealias ImageValue = com.solveren.res.domain.ImageValue
