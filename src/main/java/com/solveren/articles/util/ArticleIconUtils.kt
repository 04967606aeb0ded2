/*
 * Picks an icon and a background color from a string id's hash, so the same id yields the same
 * pair.
 */
package com.solveren.articles.util

import androidx.compose.ui.graphics.Color
import com.solveren.articles.R
import com.solveren.ui.compass.NoomColor
import kotlin.math.abs

fun getArticleIcon(id: String): ArticleIcon {
    val icons = listOf(
        R.drawable.ic_trophy,
        R.drawable.ic_puzzle,
        R.drawable.ic_horseshoe,
        R.drawable.ic_ribbon,
        R.drawable.ic_thumbs_up,
        R.drawable.ic_shapes,
        R.drawable.ic_stairs,
        R.drawable.ic_turn,
        R.drawable.ic_clouds,
        R.drawable.ic_headphone,
    )
    val colors = listOf(
        NoomColor.salmon,
        NoomColor.mint,
        NoomColor.conch,
        NoomColor.sky,
        Color(0xFFEED39D),
    )
    // abs turns the hash into an index base. For a hash of -23, the value becomes 23, giving icon
    // index 3 (ribbon) and color index 3 (sky).
    val curId = abs(id.hashCode())
    return ArticleIcon(
        iconRes = icons[curId % icons.size],
        background = colors[curId % colors.size],
    )
}
