/*
 * Turns a total coin count into level progress using an ordered list of coin thresholds. Looking
 * up levels by count and stepping to neighbours by list position together give the start and end
 * of the displayed range. levelUpDialogProgress uses the coins just earned to decide between a
 * level-up snapshot and the normal one. Every lookup assumes the list is sorted by ascending
 * requiredCoinCount.
 */
package com.solveren.noomcoin.levels

data class NoomcoinLevels(val levels: List<NoomcoinLevel>) {
    inline fun <reified T : NoomcoinLevel> getLevel(): NoomcoinLevel = getLevel(T::class.java)

    /**
     * Levels are matched by runtime class name, not by equality, so the threshold value does not
     * matter. first throws if no level has that class.
     */
    fun getLevel(ofClass: Class<out NoomcoinLevel>): NoomcoinLevel =
        levels.first(predicate = { it.javaClass.canonicalName == ofClass.canonicalName })

    /**
     * Takes the last level in list order whose threshold is met, not the largest threshold. With
     * thresholds 0,5,15 and a total of 12, the result is the level at 5. If no threshold is met,
     * last throws.
     */
    fun currentLevelFrom(totalNoomcoinCount: Int): NoomcoinLevel =
        levels.last { it.requiredCoinCount <= totalNoomcoinCount }

    /**
     * Neighbours are found by list position through indexOf, so they depend on the list order.
     */
    fun previous(current: NoomcoinLevel): NoomcoinLevel? {
        val currentIndex = levels.indexOf(current)
        val newIndex = currentIndex - 1
        return if (newIndex >= 0) levels[newIndex] else null
    }

    fun next(current: NoomcoinLevel): NoomcoinLevel? {
        val currentIndex = levels.indexOf(current)
        val newIndex = currentIndex + 1
        return if (newIndex <= levels.lastIndex) levels[newIndex] else null
    }

    fun noomcoinLevelProgress(
        totalCoinCount: Int,
        hasEarnedNoomcoinToday: Boolean = false
    ): NoomcoinLevelProgress {
        val currentLevel = currentLevelFrom(totalCoinCount)
        val nextLevel = next(currentLevel)
        // This is the gap between the current and next thresholds; for the 5→15 range it is 10. At
        // the top level there is no next level, so it falls back to 1.
        val graphStep = nextLevel?.requiredCoinCount?.minus(currentLevel.requiredCoinCount) ?: 1

        val noomcoinLevelStep =
            if (hasEarnedNoomcoinToday) NoomcoinLevelStep.EarnedCoin else NoomcoinLevelStep.EarnedPart
        return NoomcoinLevelProgress(
            currentLevel = currentLevel,
            startLevel = currentLevel,
            endLevel = nextLevel,
            graphStep = graphStep,
            levelStep = noomcoinLevelStep
        )
    }

    fun indexOf(level: NoomcoinLevel): Int = levels.indexOf(level)

    fun levelUpDialogProgress(
        hasEarnedWholeCoin: Boolean,
        totalCoinCount: Int,
        lastEarnedCoinCount: Int,
    ): NoomcoinLevelProgress {
        val currentLevel = currentLevelFrom(totalCoinCount)
        // The first condition always holds after currentLevelFrom; the second checks that the
        // count before the latest earnings was still below the threshold. Scholar at 15 with total
        // 16 and 2 just earned gives 14 < 15, so this is a level-up.
        val hasLeveledUp = totalCoinCount >= currentLevel.requiredCoinCount
                && totalCoinCount - lastEarnedCoinCount < currentLevel.requiredCoinCount

        return if (hasEarnedWholeCoin && hasLeveledUp) {
            NoomcoinLevelProgress(
                currentLevel = currentLevel,
                startLevel = previous(currentLevel),
                endLevel = currentLevel,
                graphStep = 1,
                levelStep = NoomcoinLevelStep.LevelUp
            )
        } else {
            noomcoinLevelProgress(totalCoinCount, hasEarnedWholeCoin)
        }
    }
}
