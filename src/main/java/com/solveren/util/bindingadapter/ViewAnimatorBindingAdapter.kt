/*
 * Switches a ViewAnimator to the child whose view id matches, finding its index by scanning the
 * children.
 */
package com.solveren.util.bindingadapter

import android.view.ViewGroup
import android.widget.ViewAnimator

import androidx.annotation.IdRes

object ViewAnimatorBindingAdapter {

    private fun indexOfChildById(v: ViewGroup, @IdRes id: Int) =
        (0..v.childCount).find { v.getChildAt(it)?.id == id } ?: -1

    @JvmStatic
    fun setDisplayedChildId(v: ViewAnimator, @IdRes id: Int) {
        indexOfChildById(v, id).let {
            // An unknown id (-1) is ignored, and the animator is only touched when the child
            // actually changes.
            if (it != -1 && v.displayedChild != it) {
                v.displayedChild = it
            }
        }
    }
}
