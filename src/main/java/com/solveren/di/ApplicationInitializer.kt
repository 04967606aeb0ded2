/*
 * Declares a no-argument, no-result setup hook for implementing classes to fill in.
 */
package com.solveren.di

interface ApplicationInitializer {

    fun initialize()

}
