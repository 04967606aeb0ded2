package com.solveren.android.base

/**
 * This class takes a function to call when a standalone nav drawer should be created.
 */
class StandaloneNavDrawerCreator(
    private val createFunction: (BaseFragmentActivity, LaunchTag) -> Unit
) {
    /**
     * Only forwards. Everything about the drawer comes from the supplied function.
     */
    fun createStandaloneDrawer(activity: BaseFragmentActivity, launchTag: LaunchTag) {
        createFunction(activity, launchTag)
    }
}
