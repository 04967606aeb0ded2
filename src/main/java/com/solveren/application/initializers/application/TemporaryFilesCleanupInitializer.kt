/*
 * Clears the DayOfTrainingUtils in-memory cache and deletes temporary files through this
 * application's data-file access. Completion is signalled only after both steps return,
 * synchronously within onStart, and onStop does nothing.
 */
package com.solveren.application.initializers.application

import android.app.Application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator
import com.lorbebex.noom.trainer.DayOfTrainingUtils

/**
 * Delete temporary data files and clear in memory cached data.
 */
class TemporaryFilesCleanupInitializer(private val application: Application) : Initializer {

    override fun onStart(initializerListener: InitializerListener) {
        DayOfTrainingUtils.clearCache()
        DataFileAccessCreator.getDataFileAccess(application).deleteTempFiles()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Nothing to do.
    }
}
