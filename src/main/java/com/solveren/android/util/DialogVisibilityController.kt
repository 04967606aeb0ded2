/*
 * Compile-time flags; both are false, so dialogs and notifications are not suppressed.
 */
package com.solveren.android.util

object DialogVisibilityController {

    const val suppressDialog = false
    const val suppressNotifications = false
}
