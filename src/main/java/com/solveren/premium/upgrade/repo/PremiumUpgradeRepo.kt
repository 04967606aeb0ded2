package com.solveren.premium.upgrade.repo

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * upgradeSeen and wasUpgradeSeen refer to the same seen state only when given the same type and
 * suffix. The empty default suffix is the plain per-type case.
 */
public interface PremiumUpgradeRepo {

    /**
     * Returns a [Flow] of currently configured premium upgrade entry points for a given [ofType].
     */
    public fun <EntryPoint : PremiumUpgradeEntryPoint> entryPoint(
        ofType: KClass<EntryPoint>
    ): Flow<EntryPoint?>

    /**
     * Persists that the given upgrade [ofType] was seen. The [suffix] parameter permits
     * a finer tune of a specific usage / upgrade.
     */
    public suspend fun <EntryPoint : PremiumUpgradeEntryPoint> upgradeSeen(
        ofType: KClass<EntryPoint>,
        suffix: String = ""
    )

    /**
     * Returns a [Flow] that [emits][Flow.collect] `true` or `false` if the given upgrade [ofType] was seen or not.
     * The [suffix] parameter permits a finer tune of a specific usage / upgrade.
     */
    public fun <EntryPoint : PremiumUpgradeEntryPoint> wasUpgradeSeen(
        ofType: KClass<EntryPoint>,
        suffix: String = ""
    ): Flow<Boolean>
}
