/*
 * Builds the web task Intent for a curriculum item on a given date. Fixed items hand the whole
 * item to the launcher, while others pass only the raw value of their content id.
 */
package com.solveren.ui.home.intent

import android.content.Context
import android.content.Intent
import com.solveren.curriculum.CurriculumItem
import com.solveren.util.serviceLocator
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityLauncher
import java.time.LocalDate

internal fun CurriculumItem.intent(context: Context, date: LocalDate, isFixedItem: Boolean): Intent {
    val launcher: WebTaskActivityLauncher = context.serviceLocator().webTaskActivityLauncher()
    return if (isFixedItem) {
        launcher.createIntentFromFixedItem(context, this, date)
    } else {
        launcher.createIntentFromContentId(context, contentId.value, date)
    }
}
