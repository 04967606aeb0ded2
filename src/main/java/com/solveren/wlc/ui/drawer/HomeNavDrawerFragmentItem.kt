/*
 * Defines the home screen's drawer entry as a fragment item whose intent targets
 * NeoNavHostActivity and whose fragment class is HomeFragment. Both initialize and onClick end in
 * switchToCorrectFragment, which passes fragmentClass and the caller's container id to
 * switchFragment. onClick first tracks analyticsEvent when it is set, while initialize skips the
 * switch whenever the fragment manager already holds back stack entries.
 */
package com.solveren.wlc.ui.drawer

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.home.HomeFragment

/**
 * Home-specific representation for fragment item, hosted in [NeoNavHostActivity].
 */
class HomeNavDrawerFragmentItem(
    context: Context,
    launchTag: LaunchTag,
    @StringRes name: Int,
    @DrawableRes icon: Int
) : NavDrawerFragmentItem(
    null,
    HomeFragment::class.java,
    Intent(context, NeoNavHostActivity::class.java),
    context,
    launchTag,
    StringValue.of(name),
    ImageValue.of(icon)
) {
    /**
     * Shared by initialize and onClick so that both place the same fragmentClass in contentResId.
     */
    private fun switchToCorrectFragment(activity: BaseFragmentActivity, @IdRes contentResId: Int) {
        switchFragment(activity, fragmentClass, contentResId);
    }

    override fun initialize(activity: BaseFragmentActivity, @IdRes contentResId: Int) {
        val fm = activity.supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            // Keep the existing back stack instead of switching fragments
            return
        }
        switchToCorrectFragment(activity, contentResId)
    }

    override fun onClick(
        activity: BaseFragmentActivity,
        internalAnalyticsClient: InternalAnalyticsClient,
        @IdRes contentResId: Int
    ) {
        // Tracking runs only when analyticsEvent is non-null, and the fragment switch happens
        // either way.
        analyticsEvent?.let { internalAnalyticsClient.track(it) }
        switchToCorrectFragment(activity, contentResId)
    }
}
