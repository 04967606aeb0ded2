package com.solveren.foodlogging.utils

import android.content.Context

/**
 * Both methods take an activity context, which Android needs to show a dialog.
 */
interface Week4Dialog {

    /**
     * Make the decision to whether or not the dialog should show.
     */
    fun shouldShowDialog(activityContext: Context): Boolean

    fun showDialog(activityContext: Context)
}
