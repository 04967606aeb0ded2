package com.solveren.android.base

import android.os.Bundle

import androidx.fragment.app.ListFragment

import com.solveren.logger.breadcrumbsLifecycleEventObserver

/**
 * A [ListFragment] that records its lifecycle events as breadcrumbs.
 */
abstract class BaseListFragment : ListFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per instance. A new observer is also sent the events that lead up to the
        // current state.
        lifecycle.addObserver(breadcrumbsLifecycleEventObserver(this))
    }
}
