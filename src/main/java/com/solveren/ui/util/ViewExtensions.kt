package com.solveren.ui.util

import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until [isLaidOut] is true. Can be used as an indication that the view has been
 * measured and laid out and is available.
 *
 * Runs the callback immediately if the view is already laid out, otherwise it adds a layout
 * change listener.
 */
public suspend fun View.awaitLayout(): Unit = suspendCancellableCoroutine { cont ->
    if (isLaidOut) {
        cont.resume(Unit, null)
    } else {
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing itself first makes this fire once; a later layout would otherwise
                // resume an already resumed continuation, which throws.
                this@awaitLayout.removeOnLayoutChangeListener(this)
                cont.resume(Unit, null)
            }
        }
        // If the caller is cancelled before the first layout, this detaches the listener so the
        // view does not keep it.
        cont.invokeOnCancellation {
            this@awaitLayout.removeOnLayoutChangeListener(listener)
        }
        this@awaitLayout.addOnLayoutChangeListener(listener)
    }
}

/**
 * Retrieves the styled attributes and recycles the [TypedArray] when done.
 *
 * @param set The AttributeSet used to retrieve the attributes. Should be the `attrs` parameter.
 * @param attrs The R attributeordering list. Should be an R.styleable.Whatever array.
 * @param defStyleAttr The default attribute, if any. Should be 0 except in very rare cases.
 * @param defStyleRes The style resource to use if no style is set in attrs. Should be the `defStyleRes` parameter.
 * @param block The block to pass the [TypedArray] to. This block is wrapped in `try-finally`.
 */
public inline fun View.useStyling(
    set: AttributeSet?,
    @StyleableRes attrs: IntArray,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    block: TypedArray.() -> Unit
) {
    context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes).run {
        try {
            block()
        } finally {
            // This runs even when block throws, so the TypedArray is always recycled and must not
            // be used after this returns.
            recycle()
        }
    }
}
