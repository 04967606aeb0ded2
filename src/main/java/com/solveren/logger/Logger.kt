/*
 * Contract for a logging backend, which NoomLogger keeps only when isApplicable returns true.
 */
package com.solveren.logger

interface Logger {

    fun isApplicable(): Boolean

    fun log(level: Int, tag: String, message: String)

    fun log(t: Throwable)
}
