/*
 * Gives access to the application's AppDelegate and its initializationCompleted signal.
 */
package com.solveren.android.base

interface ApplicationWithDelegate<T> {
    val appDelegate: AppDelegate<T>
}
