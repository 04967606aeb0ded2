/*
 * Describes an image without tying it to a loader. It can be a remote URL with an optional
 * placeholder and tint, a drawable resource, or a raw-resource animation with an iteration count.
 * The companion factories build each case and are static for Java callers.
 */
package com.solveren.res.domain

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.RestrictTo

sealed interface ImageValue {

    companion object {

        @JvmStatic
        fun of(url: String, placeholder: ImageValue? = null, tint: Long? = null): ImageValue =
            Remote(url, placeholder, tint)

        @JvmStatic
        fun of(@DrawableRes resId: Int): ImageValue = Resource(resId)

        @JvmStatic
        fun animation(
            @RawRes compositionResId: Int,
            iterations: Int = Int.MAX_VALUE
        ): ImageValue = Animation(compositionResId, iterations)
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    interface Custom : ImageValue

    data class Resource(@DrawableRes val resId: Int) : ImageValue

    class Remote(val url: String, val placeholder: ImageValue? = null, val tint: Long? = null) : ImageValue

    data class Animation(@RawRes val compositionResId: Int, val iterations: Int = Int.MAX_VALUE) : ImageValue
}
