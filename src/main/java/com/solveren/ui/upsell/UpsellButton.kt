/*
 * Inflates an upsell item into a menu and switches its image between visible and clickable, or
 * gone. show and hide keep the onClick property in step with the image's click listener, and
 * showTutorial anchors a callout to that same image.
 */
package com.solveren.ui.upsell

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import com.lorbebex.noom.R
import com.lorbebex.noom.databinding.UpsellButtonBinding

/**
 * Manages the upsell button UI.
 */
class UpsellButton(
    menu: Menu,
    inflater: MenuInflater,
    onClick: (() -> Unit)? = null,
    ) {

    /**
     * This is null when the menu item or its action view is missing. Every view operation below
     * then does nothing, although onClick is still updated.
     */
    private val views: UpsellButtonBinding?

    /**
     * Determines whether the upsell button is active and clickable or hidden.
     */
    var onClick: (() -> Unit)? = null
        private set

    init {
        inflater.inflate(R.menu.upsell_menu, menu)
        val menuItem = menu.findItem(R.id.upsell_menu_item)
        val actionView = menuItem?.actionView
        views = if (menuItem != null && actionView != null) {
            UpsellButtonBinding.bind(actionView)
        } else {
            null
        }
        this.onClick = onClick
        // If onClick is null at construction, show is not called, so the image keeps the
        // visibility set in its layout.
        if (onClick != null) {
            show(onClick)
        }
    }

    fun hide() {
        onClick = null
        views?.upsellButtonImage?.apply {
            visibility = View.GONE
            setOnClickListener(null)
        }
    }

    fun show(onClick: () -> Unit) {
        this.onClick = onClick
        views?.upsellButtonImage?.apply {
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    fun showTutorial() {
        views?.let { binding ->
            UpsellTutorial(binding.root.context)
                .show(binding.upsellButtonImage)
        }
    }
}
