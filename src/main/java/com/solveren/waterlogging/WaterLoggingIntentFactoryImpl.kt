/*
 * Builds the Intent that opens WaterLoggingFragment inside SimpleModalCardActivity for a chosen
 * day.
 */
package com.solveren.waterlogging

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.ui.common.SimpleModalCardActivity
import java.time.LocalDate
import javax.inject.Inject

class WaterLoggingIntentFactoryImpl @Inject constructor(
    baseIntentFactory: BaseIntentFactory
) : WaterLoggingIntentFactory, BaseIntentFactory by baseIntentFactory {
    override fun waterLoggingIntent(context: Context, date: LocalDate): Intent {
        val args = Bundle().also {
            // The date is stored as a Serializable under the key "date", so whatever reads these
            // arguments must use that same key.
            it.putSerializable("date", date)
        }
        return SimpleModalCardActivity.getIntentToStartActivity(
            context,
            WaterLoggingFragment::class.java,
            args,
            false
        )
    }
}
