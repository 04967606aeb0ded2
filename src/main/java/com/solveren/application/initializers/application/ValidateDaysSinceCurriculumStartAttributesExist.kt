package com.solveren.application.initializers.application

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.program.curriculum.NoomUserAttribute

/**
 * Validation that the days since curriculum start attributes are set for all our curriculums.
 */
class ValidateDaysSinceCurriculumStartAttributesExist : Initializer {

    /**
     * The check runs synchronously. If it throws, onInitialized is never reached for this step.
     */
    override fun onStart(initializerListener: InitializerListener) {
        NoomUserAttribute.validateDaysSinceCurriculumStartAttributesExist()
        initializerListener.onInitialized()
    }

    override fun onStop() {
        // Nothing to do.
    }
}
