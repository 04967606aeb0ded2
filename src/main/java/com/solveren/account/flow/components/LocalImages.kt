/*
 * Maps the string ids used by image components to bundled drawable resources.
 */
package com.solveren.account.flow.components

import androidx.annotation.DrawableRes
import com.solveren.account.flow.R

enum class LocalImages(val id: String) {
    LandingCollage("landingCollage");

    companion object {
        @DrawableRes
        fun getDrawableId(id: String): Int? = values().find { it.id == id }?.let {
            when (it) {
                LandingCollage -> R.drawable.landing_collage
            }
        }
    }
}
