/*
 * Being a fun interface, this Activity check can be implemented by a lambda.
 */
package com.solveren.android.base.interfaces

import android.app.Activity

fun interface FullscreenModalActivityChecker {
    fun isFullscreenModalActivity(activity: Activity): Boolean
}
