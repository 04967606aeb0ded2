/*
 * Checks the button with the given id in a MaterialButtonToggleGroup; a null id leaves the current
 * selection alone.
 */
package com.solveren.util.bindingadapter

import androidx.annotation.IdRes

import com.google.android.material.button.MaterialButtonToggleGroup

object MaterialButtonToggleGroupBindingAdapter {

    @JvmStatic
    fun setCheckedId(group: MaterialButtonToggleGroup, @IdRes buttonId: Int?) {
        buttonId?.let {
            group.check(it)
        }
    }
}
