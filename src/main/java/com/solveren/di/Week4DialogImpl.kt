/*
 * Adapts the static Week4DialogController methods to the Week4Dialog interface and passes the
 * activity context straight through to each one.
 */
package com.solveren.di

import android.content.Context

import com.solveren.foodlogging.utils.Week4Dialog
import com.lorbebex.noom.trainer.notification.Week4DialogController

class Week4DialogImpl : Week4Dialog {
    override fun shouldShowDialog(activityContext: Context): Boolean {
        return Week4DialogController.shouldShowDialog(activityContext)
    }

    override fun showDialog(activityContext: Context) {
        Week4DialogController.showDialog(activityContext)
    }
}
