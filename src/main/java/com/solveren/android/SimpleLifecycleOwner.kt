/*
 * Acts as the lifecycle, saved-state and view-model owner for a view hierarchy. attachToDecorView
 * registers it on the view tree. The host then calls onCreate, onStart, onStop and onDestroy in
 * that order to move the lifecycle registry through its states, and onDestroy also clears the view
 * models.
 */
package com.solveren.android

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Simple [LifecycleOwner], [SavedStateRegistryOwner] (and [ViewModelStoreOwner]) class.
 */
class SimpleLifecycleOwner : LifecycleOwner, SavedStateRegistryOwner, ViewModelStoreOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val store = ViewModelStore()
    /**
     * performRestore only works while the lifecycle is still INITIALIZED, so onCreate restores
     * saved state before it dispatches ON_CREATE.
     */
    private val savedStateRegistryController = SavedStateRegistryController.create(this)

    fun attachToDecorView(decorView: View?) {
        // A null view is ignored, and nothing is registered.
        if (decorView == null) return

        decorView.setViewTreeLifecycleOwner(this)
        decorView.setViewTreeViewModelStoreOwner(this)
        decorView.setViewTreeSavedStateRegistryOwner(this)
    }

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateRegistryController.savedStateRegistry
    override val viewModelStore: ViewModelStore get() = store

    fun onCreate(savedInstanceState: Bundle?) {
        // restore saved state
        savedStateRegistryController.performRestore(savedInstanceState)

        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    fun onStart() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun onDestroy() {
        // Lifecycle observers are notified of destruction first, and the view models are cleared
        // after that.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        // clear the view models
        store.clear()
    }
}
