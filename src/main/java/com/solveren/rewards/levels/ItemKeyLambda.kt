/*
 * Maps a list index to the key of the level at that index in items.
 */
package com.solveren.rewards.levels

import com.solveren.rewards.model.RewardsLevel

private class ItemKeyLambda(
    private val key: (RewardsLevel) -> Any,
    private val items: List<RewardsLevel>,
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
