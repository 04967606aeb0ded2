/*
 * Loads the profile form's error messages from Android resources and supplies the age and height
 * limits that the validator checks against, all computed once at construction.
 */
package com.solveren.ui.profile

import android.content.Context

import com.lorbebex.noom.R
import com.lorbebex.setup.AppDefaults

import javax.inject.Inject

class BasicProfileResourceProvider @Inject constructor(context: Context) {

    companion object {
        private const val MAXIMUM_HEIGHT = 250f
        private const val MINIMUM_HEIGHT= 100f
    }

    /**
     * getText keeps any styling in the string resource, unlike the getString messages below.
     */
    val emptyErrorMessage = context.getText(R.string.error_empty_field)

    val ageLimit = AppDefaults.getMinAge()

    /**
     * The minimum age is formatted into the message, so the text always matches the limit being
     * enforced.
     */
    val ageErrorMessage: String = context.getString(
        R.string.age_minimum_requirement,
        ageLimit
    )

    val invalidHeightErrorMessage: String = context.getString(R.string.invalid_height)

    val minHeightCm = MINIMUM_HEIGHT

    val maxHeightCm = MAXIMUM_HEIGHT

}
