/*
 * Closed hierarchy of trends header widgets, each giving text, a drawable resource id, an
 * analytics name and a count.
 */
package com.solveren.progress.api

import androidx.annotation.DrawableRes

sealed class TrendsHeaderWidget {
    abstract val title: String
    @get:DrawableRes
    abstract val icon: Int
    abstract val analyticsName: String
    abstract val count: Int
}
