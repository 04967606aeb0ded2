package com.solveren.wlc.ui.drawer

import com.solveren.android.base.BaseFragmentActivity
import com.solveren.home.viewstate.UserAvatar
import com.solveren.program.navbar.NavBarConfig
import kotlinx.coroutines.flow.Flow

/**
 * A repo defining content to be displayed in the drawer.
 */
interface NavDrawerContentRepo {
    /**
     * Config and avatar arrive together as one pair.
     */
    fun headerContent(): Flow<Pair<NavBarConfig, UserAvatar>>
    /**
     * neoNavEnabled is true unless the caller passes false.
     */
    fun drawerItems(
        activity: BaseFragmentActivity,
        neoNavEnabled: Boolean = true
    ): Flow<List<BaseNavDrawerItem>>
}
