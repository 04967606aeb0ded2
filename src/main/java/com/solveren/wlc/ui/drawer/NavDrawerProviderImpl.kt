/*
 * Builds navigation drawer objects for an activity: view renderers that take their dependencies
 * from the activity's service locator, a host bound to R.id.main, and Compose host and renderer
 * pairs. Both view-renderer paths give the renderer a NavDrawerBridge that forwards close requests
 * either to a caller-supplied callback or to the drawer host. Both then send a Load action to the
 * activity-scoped NavDrawerViewModel store before returning. The convenience creators funnel into
 * the five-argument createNavDrawer.
 */
package com.solveren.wlc.ui.drawer

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.solveren.android.base.ActivityDecorator
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.LaunchTag
import com.solveren.android.base.interfaces.ComposeDrawerHost
import com.solveren.android.base.interfaces.NavDrawer
import com.solveren.android.base.interfaces.NavDrawerBridge
import com.solveren.android.base.interfaces.NavDrawerComposeRenderer
import com.solveren.android.base.interfaces.NavDrawerHost
import com.solveren.android.base.interfaces.NavDrawerProvider
import com.solveren.android.base.interfaces.NavDrawerRenderer
import com.solveren.util.serviceLocator
import com.lorbebex.noom.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Has no fields, so one injected instance can serve every activity; each call builds new objects.
 */
@Singleton
class NavDrawerProviderImpl @Inject constructor() : NavDrawerProvider {

    /**
     * Arguments left out take the defaults declared on NavDrawerProvider, because an override
     * cannot declare its own.
     */
    override fun createForMainActivity(activity: BaseFragmentActivity): NavDrawer =
        createNavDrawer(activity)

    /**
     * Same path as the main drawer, but standaloneMode is true for both the host and the renderer.
     */
    override fun createStandaloneDrawer(activity: BaseFragmentActivity, launchTag: LaunchTag): NavDrawer =
        createNavDrawer(activity, launchTag, standaloneMode = true)

    override fun createNavDrawerComposeHost(
        renderer: NavDrawerComposeRenderer
    ): ComposeDrawerHost = NavDrawerComposeHostImpl(renderer)

    override fun createNavDrawerComposeRenderer(): NavDrawerComposeRenderer =
        NavDrawerComposeRendererImpl()

    override fun createNavDrawerViewRenderer(
        activity: BaseFragmentActivity,
        launchTag: LaunchTag,
        onClose: (doAfterDrawer: () -> Unit) -> Unit,
        standaloneMode: Boolean,
        neoNavEnabled: Boolean,
        viewBindingProvider: (() -> ViewBinding)?
    ): NavDrawerRenderer {
        val serviceLocator = activity.serviceLocator()

        // No host is built here, so closing goes through the caller's onClose, which decides how
        // the drawer closes and when the action runs.
        val renderer = NavDrawerViewRenderer(
            activity,
            serviceLocator,
            ActivityDecorator.FRAGMENT_CONTAINER,
            launchTag,
            standaloneMode,
            neoNavEnabled,
            viewBindingProvider,
            object : NavDrawerBridge {
                override fun closeDrawer(action: () -> Unit) {
                    onClose(action)
                }
            }
        )

        // Runs on every call after the renderer is built, so each new renderer sends another Load.
        coordinateLegacyData(activity, neoNavEnabled)

        return renderer
    }

    private fun coordinateLegacyData(
        activity: BaseFragmentActivity,
        neoNavEnabled: Boolean
    ) {
        // The delegate resolves to the activity-scoped instance, so repeated calls in one activity
        // reach the same store.
        val vm: NavDrawerViewModel by activity.viewModels()

        vm.store.send(NavDrawerAction.Load(neoNavEnabled, activity))
    }


    override fun createNavDrawer(
        activity: BaseFragmentActivity,
        launchTag: LaunchTag,
        standaloneMode: Boolean,
        neoNavEnabled: Boolean,
        viewBindingProvider: (() -> ViewBinding)?
    ): NavDrawer {
        val serviceLocator = activity.serviceLocator()
        // Built before the renderer because the bridge below captures it: a close from the
        // renderer goes to this host along with the after-close action.
        val drawerHost = NavDrawerHostImpl(activity, R.id.main, standaloneMode)
        val renderer = NavDrawerViewRenderer(
            activity,
            serviceLocator,
            ActivityDecorator.FRAGMENT_CONTAINER,
            launchTag,
            standaloneMode,
            neoNavEnabled,
            viewBindingProvider,
            object : NavDrawerBridge {
                override fun closeDrawer(action: () -> Unit) {
                    drawerHost.closeDrawer(action)
                }
            }
        )

        coordinateLegacyData(activity, neoNavEnabled)

        return createNavDrawer(drawerHost, renderer)
    }

    override fun createNavDrawer(host: NavDrawerHost, renderer: NavDrawerRenderer): NavDrawer {
        return NavDrawerImpl(host, renderer)
    }

}
