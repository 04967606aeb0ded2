/*
 * Closes the given activity when invoked; a null activity makes the call do nothing.
 */
package com.solveren.supportchat

import android.app.Activity

internal class FinishActivityAction(
    private val activity: Activity?,
) {

    suspend operator fun invoke() {
        activity?.finish()
    }
}
