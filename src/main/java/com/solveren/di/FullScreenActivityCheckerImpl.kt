/*
 * Decides whether an activity is a full-screen modal with a type check against
 * FullscreenModalActivity, so subclasses also count.
 */
package com.solveren.di

import android.app.Activity

import com.solveren.android.base.interfaces.FullscreenModalActivityChecker
import com.solveren.ui.common.FullscreenModalActivity

class FullScreenActivityCheckerImpl : FullscreenModalActivityChecker {
    override fun isFullscreenModalActivity(activity: Activity): Boolean {
        return activity is FullscreenModalActivity
    }
}
