package com.solveren.android.base

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.INoomLauncher
import com.solveren.android.authenticated.AuthenticatedActivity
import com.solveren.android.authenticated.LoginStateObserver
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.android.base.interfaces.ExternalLinkServiceMigration
import com.solveren.android.base.interfaces.FullscreenModalActivityChecker
import com.solveren.android.base.interfaces.LauncherService
import com.solveren.android.base.interfaces.NotificationAnalyticsServiceMigration
import com.solveren.android.base.interfaces.ReturnToTrainerChecker
import com.solveren.android.lifecycle.AppViewModels
import com.solveren.android.util.findActivity
import com.solveren.system.Clock
import com.solveren.util.coroutines.Default
import com.solveren.util.coroutines.DefaultSupervisor

import dagger.Component

import kotlinx.coroutines.CoroutineScope

/**
 * A {@link Component} for common objects.
 */
@Component(dependencies = [BaseComponent.Dependencies::class])
interface BaseComponent {

    /**
     * The objects the application's component must provide so base activities can be injected.
     */
    interface Dependencies {

        fun clock(): Clock

        fun internalAnalyticsClient(): InternalAnalyticsClient

        /**
         * The qualifiers keep these two CoroutineScope bindings, which share a type, apart.
         */
        @Default
        fun defaultCoroutineScope(): CoroutineScope

        @DefaultSupervisor
        fun defaultSupervisorCoroutineScope(): CoroutineScope

        @AppViewModels
        fun typedViewModels(): ViewModelProvider.Factory

        fun baseIntentFactory(): BaseIntentFactory

        fun launcherService(): LauncherService

        fun noomLauncher(): INoomLauncher

        fun externalLinkService(): ExternalLinkServiceMigration

        fun loginStateObserver(): LoginStateObserver

        fun returnToTrainerChecker(): ReturnToTrainerChecker

        fun fullscreenModalActivityChecker(): FullscreenModalActivityChecker

        fun notificationAnalyticsService(): NotificationAnalyticsServiceMigration
    }

    fun inject(authenticatedActivity: AuthenticatedActivity)
    fun inject(baseAppCompatActivity: BaseAppCompatActivity)
    fun inject(baseFragmentActivity: BaseFragmentActivity)
}

/**
 * The [Application] in an [Activity] should extend [ApplicationWithComponent].  This method will extract the
 * application component as type [T]. Note that the cast is unchecked, so you need to know what specific type
 * the application has.
 */
inline fun <reified T> Application.componentDependencies(): T = (this as ApplicationWithComponent<*>).component as T

/**
 * The [Application] in an [Activity] should extend [ApplicationWithComponent].  This method will extract the
 * application component as type [T]. Note that the cast is unchecked, so you need to know what specific type
 * the application has.
 */
inline fun <reified T> Activity.componentDependencies(): T = application.componentDependencies()

/**
 * The [Application] in an [Activity] should extend [ApplicationWithComponent].  This method will extract the
 * application component as type [T]. Note that the cast is unchecked, so you need to know what specific type
 * the application has.
 */
inline fun <reified T> Fragment.componentDependencies(): T = requireActivity().componentDependencies()

/**
 * The [Application] in an [Activity] should extend [ApplicationWithComponent].  This method will extract the
 * application component as type [T], falling back to the application context when no activity is found or it
 * has no component. Note that the cast is unchecked, so you need to know what specific type the application has.
 */
inline fun <reified T> Context.componentDependencies(): T {
    // Null when no activity is found for this context.
    val activity = this.findActivity()
    val component = activity?.let { (it.application as ApplicationWithComponent<T>).component }
    // Falls back to the application context when there is no activity or its component is null.
    if (component != null) {
        return component
    } else {
        return (this.applicationContext as Application).componentDependencies()
    }
}
