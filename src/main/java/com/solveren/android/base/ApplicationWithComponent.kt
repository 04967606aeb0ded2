/*
 * Gives access to the application's component of type T.
 */
package com.solveren.android.base

interface ApplicationWithComponent<T> {
    val component: T
}
