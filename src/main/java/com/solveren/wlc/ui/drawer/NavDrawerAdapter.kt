package com.solveren.wlc.ui.drawer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import com.solveren.logger.NoomLogger

@Deprecated("Migrate to Compose")
class NavDrawerAdapter(context: Context) : ArrayAdapter<BaseNavDrawerItem>(context, 0) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val view = item?.getView(inflater, parent)?.safeComposeView()
        // checkNotNull throws when the position has no item or the item gives no view; the message
        // is logged as a warning first.
        return checkNotNull(view) {
            "View for nav drawer item ${item?.javaClass} was null.".also {
                NoomLogger.w("NavDrawer", it)
            }
        }
    }

    /**
     * ArrayAdapter documentation recommends adding the full chunk of objects at once instead of
     * repeatedly calling add one by one (which notifies repeatedly)
     */
    fun setNavDrawerItems(items: List<BaseNavDrawerItem>) {
        // Clearing first makes this a full replacement of the list, not an append.
        clear()
        addAll(items)
    }
}

/**
 * Wraps a [ComposeView] in a [FrameLayout] that adds the compose view once attached to a window
 * and removes it again on detach. Other views are returned unchanged.
 */
private fun View.safeComposeView(): View =
    if (this is ComposeView) {
        FrameLayout(context).apply {
            // Each hook runs once: the compose view joins the frame once the frame is attached to
            // a window and leaves it on detach.
            doOnAttach { addView(this@safeComposeView) }
            doOnDetach { removeView(this@safeComposeView) }
        }
    } else {
        this
    }
