package com.solveren.wlc.ui.drawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView

import com.solveren.ui.compose.ComposeView

/**
 * Drawer item that can be rendered either through Compose or through a legacy View.
 * Implementations override one of Content() or the deprecated getView().
 */
interface BaseNavDrawerItem {
    /**
     * Context used to create the legacy ComposeView in getView().
     */
    val context: Context

    /**
     * Compose content for the drawer item.
     */
    @Composable
    @UiComposable
    fun Content() {
        val context = LocalContext.current
        val inflater = remember(context) { LayoutInflater.from(context) }
        val guardState = LocalRentrantGuard.current
        // Fails when getView() is reached from its own ComposeView. That means neither method was
        // overridden, and each default would keep calling the other.
        check(guardState.value != true) { "Recursion detected: override one of getView() or @Composable Content()." }
        key(this) {
            AndroidView(factory = {
                @Suppress("DEPRECATION")
                getView(inflater, null)
            })
        }
    }

    /**
     * Legacy bridge. Subclasses should override Content(); this path is deprecated and just wraps Content() into a ComposeView.
     */
    @Deprecated("Migrate to Compose")
    fun getView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return ComposeView(context) {
            // Set before the nested Content() composes, so its default body hits the check above.
            LocalRentrantGuard.current.value = true
            ProvideTextStyle(
                value = LocalTextStyle.current.emphasize(LocalView.isActivated)
            ) {
                Content()
            }
            // Cleared afterwards so Content() calls elsewhere are not blocked.
            LocalRentrantGuard.current.value = null
        }
    }
}

/**
 * Read but never provided, so both methods share its default state.
 */
private val LocalRentrantGuard = staticCompositionLocalOf { mutableStateOf<Boolean?>(null) }

/**
 * Whether the view, its parent or its grandparent is activated, so compose content knows whether the drawer item is selected.
 */
@Deprecated("For compatibility with ListView.setItemChecked()")
private val CompositionLocal<View>.isActivated
    /**
     * Also checks two ancestor levels, since a list may mark a wrapping row rather than this view.
     */
    @Composable get(): Boolean =
        current.isActivated ||
            (current.parent as? View)?.isActivated == true ||
            (current.parent?.parent as? View)?.isActivated == true
