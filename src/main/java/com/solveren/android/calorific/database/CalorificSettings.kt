package com.solveren.android.calorific.database

import android.content.Context

/** The food logging settings file, which the app's components inject from this package. */
class CalorificSettings(context: Context) : com.lorbebex.calorific.settings.CalorificSettings(context)
