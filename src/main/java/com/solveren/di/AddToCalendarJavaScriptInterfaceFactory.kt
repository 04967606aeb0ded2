/*
 * Dagger assisted factory that creates AddToCalendarJavaScriptInterface with a caller-supplied
 * activity context.
 */
package com.solveren.di

import android.content.Context

import dagger.assisted.AssistedFactory

@AssistedFactory
fun interface AddToCalendarJavaScriptInterfaceFactory {
    fun create(activityContext: Context): AddToCalendarJavaScriptInterface
}
