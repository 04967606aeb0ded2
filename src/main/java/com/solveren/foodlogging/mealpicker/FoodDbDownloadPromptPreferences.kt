package com.solveren.foodlogging.mealpicker

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

// Qualifier for the preferences tracking whether the db download prompt has been shown
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FoodDbDownloadPromptPreferences
