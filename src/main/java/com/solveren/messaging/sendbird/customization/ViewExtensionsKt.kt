package com.solveren.messaging.sendbird.customization

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Hide a [View] and add the new one to its parent in its place
 *
 * @param other [View] to be inserted instead of current
 * @param updateLayoutParams reference function for LayoutParams transformation/modification.
 */
fun View.replace(
  other: View,
  updateLayoutParams: ((ViewGroup.LayoutParams) -> Unit)? = null,
) {
  // Throws ClassCastException if this view has no parent or its parent is not a ViewGroup.
  val parentView = this.parent as ViewGroup
  other.layoutParams = this.layoutParams
  updateLayoutParams?.let {
    val layoutParams = other.layoutParams as ViewGroup.LayoutParams
    it(layoutParams)
    other.layoutParams = layoutParams
  }
  other.visibility = this.visibility
  // addView at this view's index, so other takes its position among the parent's children.
  parentView.addView(other, parentView.indexOfChild(this))
  // GONE in a LinearLayout so the old view gives up its slot; elsewhere INVISIBLE keeps its
  // bounds.
  this.visibility = if (parentView is LinearLayout) View.GONE else View.INVISIBLE
}
