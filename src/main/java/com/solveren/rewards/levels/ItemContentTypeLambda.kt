/*
 * Maps a list index to the content type of the level at that index in items.
 */
package com.solveren.rewards.levels

import com.solveren.rewards.model.RewardsLevel

private class ItemContentTypeLambda(
    private val contentType: (RewardsLevel) -> Any?,
    private val items: List<RewardsLevel>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
