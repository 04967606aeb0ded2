package com.solveren.move.workoutvideo.details

import android.content.Intent
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

/**
 * Supplies CreateMediaItem, built from the Intent bound through the subcomponent factory.
 */
@Module
internal object WorkoutVideoDetailsModule {

    @Provides
    @JvmStatic
    internal fun createMediaItem(intent: Intent): CreateMediaItem {
        return CreateMediaItem(intent)
    }
}
