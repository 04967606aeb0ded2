/*
 * Decides whether to offer a requested upsell entry point by combining the user's premium status
 * flow with parameter flags and an entry-point URL config. It also stores per-type "seen" markers
 * in a preferences DataStore. entryPoint re-evaluates on every value emitted by hasPremium.
 * upgradeSeen and wasUpgradeSeen build the same key from the type and a caller suffix, so a marker
 * is only found when both calls pass the same pair.
 */
package com.solveren.premium.upgrade.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.solveren.exception.DeveloperException
import com.solveren.parameters.Parameters
import com.solveren.premium.premiumChatLobbyUpsellEnabled
import com.solveren.premium.premiumPlusChatChannelUpsell
import com.solveren.premium.premiumSideMenuUpsellEnabled
import com.solveren.premium.premiumUpsellEnabled
import com.solveren.premium.premiumUpsellEntryPointsConfig
import com.solveren.premium.repo.PremiumRepo
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.Baselined
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class PremiumUpgradeRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val premiumRepo: PremiumRepo,
    @PremiumUpgradePreferences
    private val prefs: DataStore<Preferences>,
    private val userModelService: UserModelService
) : PremiumUpgradeRepo {
    /**
     * Takes only the first baseline of entitlements. Returns false when the entitlements or their
     * premiumPlusCoaching field are null.
     */
    private suspend fun hasPremiumPlusCoaching(): Boolean {
        return userModelService.baseline(Baselined::entitlements)
            .first()
            ?.premiumPlusCoaching != null
    }

    override fun <EntryPoint : PremiumUpgradeEntryPoint> entryPoint(ofType: KClass<EntryPoint>): Flow<EntryPoint?> {
        return premiumRepo.hasPremium().transform { hasPremium ->
            val entryPoints = parameters.premiumUpsellEntryPointsConfig ?: run {
                emit(null)
                return@transform
            }

            // the branch taken always builds an instance of ofType, so the cast holds
            @Suppress("UNCHECKED_CAST")
            suspend fun getEntryPoint(): EntryPoint? {
                return when {
                    // Types are matched by exact KClass equality, so only these three classes are
                    // handled and any other type throws.
                    ofType == PremiumUpgradeEntryPoint.SideMenu::class -> {
                        if (
                            parameters.premiumUpsellEnabled &&
                            parameters.premiumSideMenuUpsellEnabled &&
                            !hasPremium
                        ) {
                            // Requires the global and side-menu flags and a non-premium user; a
                            // missing sideMenu config or URL also yields null.
                            entryPoints.sideMenu?.url?.let(PremiumUpgradeEntryPoint::SideMenu)
                        } else {
                            null
                        }
                    }

                    ofType == PremiumUpgradeEntryPoint.ChatLobby::class -> {
                        if (parameters.premiumChatLobbyUpsellEnabled && !hasPremium) {
                            entryPoints.chatLobby?.url?.let(PremiumUpgradeEntryPoint::ChatLobby)
                        } else {
                            null
                        }
                    }

                    // The URL lookup happens up front, but its result is used only if every check
                    // below passes.
                    ofType == PremiumUpgradeEntryPoint.ChatChannelLiveCoaching::class -> {
                        val upgradeEntryPoint = entryPoints.tryLiveCoaching?.url?.let(
                            PremiumUpgradeEntryPoint::ChatChannelLiveCoaching
                        )

                        // Unlike the other two cases, this one targets users who already have
                        // premium and needs its flag on.
                        if (
                            !parameters.premiumPlusChatChannelUpsell ||
                            !hasPremium
                        ) {
                            null
                        } else if (hasPremiumPlusCoaching()) {
                            null
                        } else {
                            upgradeEntryPoint
                        }
                    }

                    else -> throw DeveloperException("Unknown entrypoint type: $ofType")
                } as EntryPoint?
            }

            // Emits exactly one value, possibly null, per hasPremium emission.
            emit(getEntryPoint())
        }
    }

    override suspend fun <EntryPoint : PremiumUpgradeEntryPoint> upgradeSeen(
        ofType: KClass<EntryPoint>,
        suffix: String
    ) {
        // Writes true under the composed key; this class never resets it to false.
        prefs.edit { edit ->
            edit[upgradeSeenKey(ofType, suffix)] = true
        }
    }

    override fun <EntryPoint : PremiumUpgradeEntryPoint> wasUpgradeSeen(
        ofType: KClass<EntryPoint>,
        suffix: String
    ): Flow<Boolean> {
        // Emits on every DataStore change, reading false until the key has been written.
        return prefs.data.map { prefs ->
            prefs[upgradeSeenKey(ofType, suffix)] ?: false
        }
    }

    companion object {
        private fun <EntryPoint : PremiumUpgradeEntryPoint> upgradeSeenKey(
            ofType: KClass<EntryPoint>,
            suffix: String
        ): Preferences.Key<Boolean> {
            // The suffix is appended with no separator: type SideMenu with suffix "a" gives
            // "upgradeSeen_" + the qualified name + "a".
            return booleanPreferencesKey("upgradeSeen_${ofType.qualifiedName}$suffix")
        }
    }
}
