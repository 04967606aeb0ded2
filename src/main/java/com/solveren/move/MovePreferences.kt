package com.solveren.move

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Dagger qualifier for Move preferences dependencies
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MovePreferences
