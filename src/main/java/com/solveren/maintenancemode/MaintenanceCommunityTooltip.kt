package com.solveren.maintenancemode

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import androidx.core.content.edit
import com.lorbebex.noom.ui.CalloutList
import com.lorbebex.noom.ui.CalloutList.CalloutItem
import com.lorbebex.noom.ui.CalloutList.CalloutListEventAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A tooltip about the maintenance community. It is shown at most once, only after it has been
 * unlocked and only while the user is in maintenance mode, and consists of a title, a body text
 * and a button to dismiss it.
 */
class MaintenanceCommunityTooltip @Inject constructor(
    @MaintenanceModePreferences private val maintenancePreferences: SharedPreferences,
    private val maintenanceModeRepo: MaintenanceModeRepo,
) {

    /**
     * This scope runs on the main thread because the tooltip inflates and attaches views.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Creates a tutorial view with a button to dismiss it.
     *
     * @param context Necessary for layout inflation.
     * @param buttonListener Executed when the user taps the close button.
     */
    private fun createTutorialView(
        context: Context,
        buttonListener: () -> Unit,
    ): View {
        // The view is inflated with no parent, so the layout params of its root are ignored until
        // CalloutList attaches it.
        val tutorialLayout =
            LayoutInflater.from(context).inflate(R.layout.maintenance_community_tutorial, null)
        val title = tutorialLayout.findViewById<View>(R.id.tutorial_title) as TextView
        title.setText(R.string.maintenance_community_tooltip_title)
        val description = tutorialLayout.findViewById<View>(R.id.tutorial_text) as TextView
        description.setText(R.string.maintenance_community_tooltip_body)
        val button = tutorialLayout.findViewById<Button>(R.id.dismiss_button)
        button.setText(R.string.maintenance_community_tooltip_button)
        button.setOnClickListener { buttonListener() }
        return tutorialLayout
    }

    /**
     * Shows the tooltip if it's the first time the user has done so after unlocking it,
     * and the user is currently in maintenance mode.  Otherwise, does nothing.
     *
     * @param context Necessary to create a [CalloutList].
     * @param parentView Necessary to create a [CalloutList].
     * @param offset Necessary to create a [CalloutList].
     * @param size Necessary to create a [CalloutList].
     */
    fun show(
        context: Context,
        parentView: View,
        offset: Offset,
        size: IntSize,
    ) {
        // The stored flags are checked before launching, so nothing is scheduled once the tooltip
        // has been shown or while it is still locked.
        if (
            maintenancePreferences.getBoolean(HAVE_SHOWN_TOOLTIP_KEY, false) ||
            !maintenancePreferences.getBoolean(TOOLTIP_UNLOCKED_KEY, false)
        ) {
            return
        }

        scope.launch {
            // Returning here records nothing, so a later call can still show the tooltip once the
            // user is in maintenance mode.
            if (!maintenanceModeRepo.isInMaintenanceMode()) {
                return@launch
            }
            // Wait so that the menu button's position has been laid out
            // before the callout list is displayed.
            delay(MENU_LAYOUT_DELAY)
            // Another call may have shown the tooltip while this one was waiting.
            if (maintenancePreferences.getBoolean(HAVE_SHOWN_TOOLTIP_KEY, false)) {
                return@launch
            }
            // This is declared before the item and the listener so both callbacks can hide the
            // list. It stays null until the constructor returns, so a callback that fires earlier
            // does nothing.
            var calloutList: CalloutList? = null
            val item: CalloutItem = object : CalloutItem {
                override fun getItemView() = createTutorialView(context) { calloutList?.hide() }
                override fun onItemClick() = false
            }
            val listener = object : CalloutListEventAdapter() {
                override fun onDismiss() {
                    super.onDismiss()
                    calloutList?.hide()
                }
            }
            try {
                calloutList = CalloutList(
                    context,
                    parentView,
                    offset.x.toInt(),
                    offset.y.toInt(),
                    size.width,
                    size.height,
                    arrayOf(item),
                    listener,
                    true,
                    true,
                )
                // The flag is written only after CalloutList is created without throwing, so a
                // failed attempt leaves the tooltip eligible for the next call.
                maintenancePreferences.edit {
                    putBoolean(HAVE_SHOWN_TOOLTIP_KEY, true)
                }
            } catch (ex: Throwable) {
                // Failures to show the tooltip are ignored.
            }
        }
    }

    /**
     * This only makes show eligible. Calling it again after the tooltip was shown does not show it
     * again.
     */
    fun unlockTooltip() {
        maintenancePreferences.edit {
            putBoolean(TOOLTIP_UNLOCKED_KEY, true)
        }
    }

    companion object {
        /**
         * The tutorial will wait this number of milliseconds to be shown to let the menu button's
         * position be laid out.
         */
        const val MENU_LAYOUT_DELAY = 250L

        /**
         * A boolean preference which will be true if the tooltip has already been shown.  If true,
         * future calls to [show] will do nothing.
         */
        const val HAVE_SHOWN_TOOLTIP_KEY = "HAVE_SHOWN_TOOLTIP_KEY"

        /**
         * A boolean preference which will be true once [unlockTooltip] has been called.
         * This doesn't unlock the feature, but it unlocks this tooltip.
         */
        const val TOOLTIP_UNLOCKED_KEY = "TOOLTIP_UNLOCKED_KEY"
    }
}
