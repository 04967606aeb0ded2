package com.solveren.android.base.interfaces

import androidx.viewbinding.ViewBinding

import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag

/**
 * Factory that prepares the NavDrawers and its renderers according to launcher tag
 */
interface NavDrawerProvider {

    /**
     * Creates the correct nav drawer for the standalone.
     *
     * @param launchTag the tag that indicates this standalone.
     */
    fun createStandaloneDrawer(activity: BaseFragmentActivity, launchTag: LaunchTag): NavDrawer

    /**
     * Creates the correct nav drawer for the main activity.
     *
     * @param activity the base fragment activity being loaded
     */
    fun createForMainActivity(activity: BaseFragmentActivity): NavDrawer

    /**
     * Returns a [ComposeDrawerHost] that hosts the given renderer.
     *
     * @param renderer the renderer to build
     */
    fun createNavDrawerComposeHost(renderer: NavDrawerComposeRenderer): ComposeDrawerHost

    /**
     * Returns a [NavDrawer] for the given activity.
     *
     * @param activity the nav-drawer host activity (must extend [BaseFragmentActivity])
     * @param launchTag the default launch tag (Defaults to [LaunchTag.COACH])
     * @param standaloneMode whether the drawer is used in standalone mode
     * @param neoNavEnabled when set, we will use the new Neo nav drawer
     * @param viewBindingProvider the provider for the layout binding
     */
    fun createNavDrawer(
        activity: BaseFragmentActivity,
        launchTag: LaunchTag = LaunchTag.COACH,
        standaloneMode: Boolean = false,
        neoNavEnabled: Boolean = false,
        viewBindingProvider: (() -> ViewBinding)? = null
    ): NavDrawer

    /**
     * Returns a [NavDrawerRenderer] that is responsible of drawing the nav drawer UI.
     *
     * @param activity the nav-drawer host activity
     * @param launchTag the default launch tag (Defaults to [LaunchTag.COACH])
     * @param onClose callback to signal to the nav drawer host to close
     * @param standaloneMode whether the drawer is used in standalone mode
     * @param neoNavEnabled when set, we will use the new Neo nav drawer
     * @param viewBindingProvider the provider for the layout binding
     */
    fun createNavDrawerViewRenderer(
        activity: BaseFragmentActivity,
        launchTag: LaunchTag = LaunchTag.COACH,
        onClose: (() -> Unit) -> Unit,
        standaloneMode: Boolean = false,
        neoNavEnabled: Boolean = false,
        viewBindingProvider: (() -> ViewBinding)? = null
    ): NavDrawerRenderer

    /**
     * Creates the [NavDrawer] to hold a previously-created renderer.
     *
     * @param host [NavDrawerHost] for the nav drawer
     * @param renderer [NavDrawerRenderer] for the nav drawer
     */
    fun createNavDrawer(
        host: NavDrawerHost,
        renderer: NavDrawerRenderer
    ): NavDrawer

    /**
     * Creates a compose-specific [NavDrawerRenderer]
     */
    fun createNavDrawerComposeRenderer(): NavDrawerComposeRenderer

}
