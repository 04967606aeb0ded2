/*
 * Turns the repository's flow of noomcoin counts into a flow of trends header widgets, building a
 * new widget for each emitted count. A positive count gives a labeled widget with the count, an
 * icon and a tap action that opens the levels explanation dialog, while zero or less gives null.
 */
package com.solveren.programprogress.trends

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.programprogress.levels.NoomcoinLevelsExplanationDialog
import com.solveren.programprogress.ui.R
import com.solveren.progress.api.BasicTrendsHeaderWidget
import com.solveren.progress.api.TrendsHeaderWidget
import com.solveren.progress.api.TrendsHeaderWidgetProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class NoomcoinTrendsHeaderWidgetProvider @Inject constructor(
    private val noomcoinRepo: NoomcoinRepo,
    context: Context,
) : TrendsHeaderWidgetProvider {

    private val resources: Resources = context.resources

    override fun headerWidget(): Flow<TrendsHeaderWidget?> {
        val noomcoinCountFLow = noomcoinRepo.noomcoinsCount()
        return noomcoinCountFLow.map { noomcoinsCount ->
            val pluralNoomcoinsString = resources.getQuantityString(R.plurals.progress_noomcoins, noomcoinsCount)
            val widget = BasicTrendsHeaderWidget(pluralNoomcoinsString, noomcoinsCount, R.drawable.ic_progress_noomcoin, "noomcoin") { context ->
                if (context is FragmentActivity) {
                    NoomcoinLevelsExplanationDialog.show(context.supportFragmentManager)
                }
            }
            // The widget is hidden until the user has at least one noomcoin.
            if (noomcoinsCount <= 0) null else widget
        }
    }
}
