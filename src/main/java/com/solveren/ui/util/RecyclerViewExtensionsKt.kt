/*
 * Adds a vertical list divider drawn with the given drawable, and adds nothing when the context or
 * drawable is null.
 */
package com.solveren.ui.util

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import arrow.core.continuations.nullable

fun RecyclerView.addVerticalDivider(@DrawableRes resId: Int) {
    // The first bind() on a null value ends this block early, so a half-built decoration is never
    // added.
    nullable.eager {
        val dividerDecoration = DividerItemDecoration(this@addVerticalDivider.context.bind(), RecyclerView.VERTICAL)
        val dividerDrawable = context.bind().getDrawableCompat(resId)
        dividerDecoration.setDrawable(dividerDrawable.bind())
        this@addVerticalDivider.addItemDecoration(dividerDecoration)
    }
}
