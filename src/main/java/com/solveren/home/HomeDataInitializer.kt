/*
 * Declares a single suspending setup step, so implementations may run asynchronous work.
 */
package com.solveren.home

interface HomeDataInitializer {
    suspend fun initialize()
}
