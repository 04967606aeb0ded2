/*
 * Wires a DrawerLayout to the activity so that opening, closing, analytics, keyboard hiding and
 * the toolbar follow the activity lifecycle. Each time the activity starts, a fresh drawer
 * listener replaces the old one. In standalone mode that listener is a plain DrawerListener;
 * otherwise it is an ActionBarDrawerToggle that also drives the toolbar. closeDrawer can hold a
 * callback until the drawer has finished closing, and whichever listener is active runs it through
 * runPendingPostDrawerCloseOperation.
 */
package com.solveren.wlc.ui.drawer

import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.R
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.interfaces.LegacyNavDrawerHost
import com.solveren.android.common.SoftKeyboardHelper
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.util.finding
import kotlinx.coroutines.launch

class NavDrawerHostImpl(
    private val activity: BaseFragmentActivity,
    @IdRes drawerLayoutResId: Int,
    private val standaloneMode: Boolean,
) : LegacyNavDrawerHost {

    @Deprecated("Remove View dependencies")
    private val drawerLayout by activity.finding<DrawerLayout>(drawerLayoutResId)

    @Deprecated("Remove View dependencies")
    private val toolbar by activity.finding<Toolbar>(R.id.action_bar)

    /**
     * Set by closeDrawer while the drawer is still open. A second call before the drawer finishes
     * closing replaces the earlier action, so only the last one runs.
     */
    private var pendingPostDrawerCloseOperation: Runnable? = null

    private var drawerListener: DrawerLayout.DrawerListener? = null

    @Deprecated("Remove View dependencies")
    private var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Starts disabled. Only the standalone listener turns it on and off, so in that mode Back
     * closes an open drawer instead of leaving the screen.
     */
    private val closeDrawerBackHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeDrawer()
        }
    }

    init {
        // repeatOnLifecycle reruns the block on every start, so the listener is rebuilt after each
        // stop and start. The toolbar is restyled on every resume.
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                setupDrawerToggleActions(activity, standaloneMode)
            }
        }
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                adjustToolbar()
            }
        }
        activity.onBackPressedDispatcher.addCallback(activity, closeDrawerBackHandler)
    }

    private fun createActionBarDrawerListener(activity: BaseFragmentActivity) =
        object : ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbar,
            com.solveren.coaching.R.string.drawer_open,
            com.solveren.coaching.R.string.drawer_close,
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // The pending action is run before the menu is invalidated, and it is posted
                // rather than called directly, so it runs after this callback returns.
                runPendingPostDrawerCloseOperation()
                activity.invalidateOptionsMenu()
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.DRAWER_OPENED.eventName).track()
                activity.invalidateOptionsMenu()
            }

            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)

                // Any drag or settle, opening or closing, hides the soft keyboard before the
                // drawer covers the focused field.
                if (newState != DrawerLayout.STATE_IDLE) {
                    SoftKeyboardHelper.hide(activity)
                }
            }
        }

    private fun createStandaloneModeDrawerListener(activity: BaseFragmentActivity) =
        object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.DRAWER_OPENED.eventName).track()
                closeDrawerBackHandler.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                closeDrawerBackHandler.isEnabled = false
                runPendingPostDrawerCloseOperation()
            }

            override fun onDrawerStateChanged(newState: Int) {
                if (newState != DrawerLayout.STATE_IDLE) {
                    SoftKeyboardHelper.hide(activity)
                }
            }
        }

    private fun runPendingPostDrawerCloseOperation() {
        pendingPostDrawerCloseOperation?.let {
            // The field is cleared before posting, so a later close event cannot run the same
            // action twice.
            pendingPostDrawerCloseOperation = null
            drawerLayout.post(it)
        }
    }

    private fun setupDrawerToggleActions(activity: BaseFragmentActivity, standaloneMode: Boolean) {
        // The previous listener is removed first. Without this, each restart would add one more
        // listener, repeating analytics events and pending-action handling.
        drawerListener?.let { drawerLayout.removeDrawerListener(it) }
        if (standaloneMode) {
            val listener = createStandaloneModeDrawerListener(activity)
            drawerListener = listener
            drawerLayout.addDrawerListener(listener)
        } else {
            val toggle = createActionBarDrawerListener(activity)
            // The toggle is stored both as drawerToggle, for syncState, and as drawerListener, so
            // the next setup can remove it.
            drawerToggle = toggle
            drawerListener = toggle
            drawerLayout.addDrawerListener(toggle)
        }
    }

    override fun adjustToolbar() {
        if (standaloneMode) return

        // The theme must be set before the attributes are resolved, so the colors come from this
        // style. With resolveRefs set to true, data holds the final color int rather than a
        // reference.
        activity.setTheme(com.lorbebex.noom.R.style.Theme_Noom_WeightlossCoach_Main)

        val textColor = TypedValue()
        val bgColor = TypedValue()
        activity.theme.resolveAttribute(com.solveren.android.uicomponents.R.attr.defaultTextColor, textColor, true)
        activity.theme.resolveAttribute(com.solveren.android.uicomponents.R.attr.defaultBackgroundColor, bgColor, true)

        toolbar?.let {
            it.setTitleTextColor(textColor.data)
            it.setBackgroundColor(bgColor.data)
        }

        // In non-standalone mode the STARTED setup normally runs first and stores its toggle. A
        // bare toggle is only built here if none exists, and it is never added as a drawer
        // listener.
        drawerToggle = drawerToggle ?: ActionBarDrawerToggle(
            activity,
            drawerLayout,
            toolbar,
            com.solveren.coaching.R.string.drawer_open,
            com.solveren.coaching.R.string.drawer_close,
        )

        syncDrawerToggle()
    }

    override fun closeDrawer(then: () -> Unit) {
        // If the drawer is already closed, the callback runs at once and synchronously, with no
        // post.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            pendingPostDrawerCloseOperation = Runnable { then() }
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            then()
        }
    }

    override fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun syncDrawerToggle() {
        drawerToggle?.syncState()
    }
}
