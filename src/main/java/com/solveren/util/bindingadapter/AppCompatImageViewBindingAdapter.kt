package com.solveren.util.bindingadapter

import androidx.appcompat.widget.AppCompatImageView

/**
 * [BindingAdapter]s for [AppCompatImageView].
 */
object AppCompatImageViewBindingAdapter {

    /**
     * Set the image resource using resource id.
     */
    @JvmStatic
    fun setImage(imageView: AppCompatImageView, imageId: Int?) =
        imageId?.let { imageView.setImageResource(it) }
}
