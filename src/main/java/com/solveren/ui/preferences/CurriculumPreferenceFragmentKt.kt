/*
 * Maps a possibly null curriculum code to its display name through CurriculumConfigurationManager,
 * and falls back to the default string when the code is null.
 */
package com.solveren.ui.preferences

import android.content.Context
import com.solveren.android.settings.R
import com.solveren.program.curriculum.CurriculumConfigurationManager
import com.solveren.program.model.CurriculumCode

internal fun CurriculumCode?.toName(context: Context): String {
    return this?.let {
        CurriculumConfigurationManager.getCurriculumName(this, context)
    } ?: context.getString(R.string.curriculum_default_value)
}
