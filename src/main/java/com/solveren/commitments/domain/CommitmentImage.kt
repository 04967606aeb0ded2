/*
 * Bundles the thumbnail, main and share drawable ids of one image with its lookup name.
 */
package com.solveren.commitments.domain

import androidx.annotation.DrawableRes

data class CommitmentImage(
    @DrawableRes val thumbnailResId: Int,
    @DrawableRes val mainResId: Int,
    @DrawableRes val shareResId: Int,
    val name: String
)
