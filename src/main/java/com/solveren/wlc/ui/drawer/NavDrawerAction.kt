/*
 * Sealed set of nav drawer actions, so a when over them can be exhaustive. Load and Loaded carry
 * setup data, and the status actions carry a DrawerStatus. Clicks arrive as ItemClicked with the
 * tapped item, or as dedicated objects for rewards, weight settings and the avatar.
 */
package com.solveren.wlc.ui.drawer

import android.content.Intent
import com.solveren.android.base.BaseFragmentActivity
import kotlinx.coroutines.flow.Flow

sealed interface NavDrawerAction {

    data class Load(
        val isNeoNavHost: Boolean,
        @Deprecated(
            message = "FIXME: donotwant",
        )
        val activity: BaseFragmentActivity,
    ) : NavDrawerAction
    data class Loaded(
        val content: NavDrawerContent,
        val intentFlow: Flow<Intent>,
    ) : NavDrawerAction

    data class ReportStatus(val status: NavDrawerState.DrawerStatus) : NavDrawerAction
    data class RequestStatus(val status: NavDrawerState.DrawerStatus) : NavDrawerAction
    data object Navigated : NavDrawerAction
    data class ItemClicked(val item: BaseNavDrawerItem) : NavDrawerAction
    data object RewardsClicked : NavDrawerAction
    data object WeightSettingsClicked : NavDrawerAction
    data object AvatarClicked : NavDrawerAction
}
