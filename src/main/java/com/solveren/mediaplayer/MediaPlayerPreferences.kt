package com.solveren.mediaplayer

import javax.inject.Qualifier

/**
 * Key for mapping media player preferences
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaPlayerPreferences
