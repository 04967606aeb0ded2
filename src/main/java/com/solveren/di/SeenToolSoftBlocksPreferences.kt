package com.solveren.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** SharedPreferences that track which tool's soft blocks have been shown */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SeenToolSoftBlocksPreferences
