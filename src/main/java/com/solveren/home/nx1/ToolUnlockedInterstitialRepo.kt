/*
 * Supplies tool-unlocked interstitials. When the Nx1 parameter is on, get joins the newly unlocked
 * tools with the user's capabilities and pairs each tool's pin state with one shared can-edit-pins
 * flag. It then turns each entry into a ToolUnlocked through unlockableTool and exposes the result
 * as an Rx Observable. Tools without the needed traits are dropped, and with Nx1 off a single
 * empty set is emitted.
 */
package com.solveren.home.nx1

import com.solveren.home.ToolUnlocked
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.logger.NoomLogger
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userCapabilities.UserCapability
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.userTools.UserTool
import com.solveren.userTools.userTools
import com.solveren.userTools.traits.ToolTrait
import com.solveren.userTools.traits.ToolsList
import com.solveren.userTools.traits.UnlockStrings
import com.solveren.userTools.traits.UserToolAppearance
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asObservable

/**
 * Returns null for a type absent from userTools or without exactly one UnlockStrings trait. A
 * known type with no appearance trait, or with more than one, makes requireNotNull throw instead.
 */
internal fun unlockableTool(type: ToolType, pinState: PinState, canEditPins: Boolean): ToolUnlocked? {
    // A known tool must carry an appearance trait
    val userToolAppearance = userTools[type]
        ?.let { requireNotNull(it.singleTrait<UserToolAppearance>()) }
        ?: return null

    val unlockStrings = userTools[type]
        ?.singleTrait<UnlockStrings>()
        ?: return null

    return ToolUnlocked(
        type = type,
        appearance = userToolAppearance,
        strings = unlockStrings,
        pinState = pinState,
        canEditPins = canEditPins && type.isPinnable(),
    )
}

class ToolUnlockedInterstitialRepo @Inject constructor(
    private val toolRepo: UserToolsRepo,
    private val capabilitiesRepo: UserCapabilitiesRepo,
    private val parameters: Parameters,
) : InterstitialRepo {
    private fun unlockableTools(tools: Map<ToolType, Pair<PinState, Boolean>>): Set<ToolUnlocked> = tools.mapNotNull { (toolType, pinStateWithCanPin) ->
        val (pinState, canPin) = pinStateWithCanPin
        unlockableTool(toolType, pinState, canPin)
    }.toSet()

    override fun get(): Observable<out Set<Interstitial>> {
        return when {
            // combine emits once both flows have emitted and again whenever either one emits, so a
            // capability change rebuilds the set; collection runs on the IO dispatcher.
            parameters.isNx1Enabled() -> combine(
                toolRepo.newlyUnlockedTools(),
                capabilitiesRepo.userCapabilities(),
            ) { tools, capabilities ->
                tools.unlockedTools(capabilities)
            }
                .mapNotNull { unlockableTools(it) }
                .asObservable(Dispatchers.IO)

            else -> Observable.just(emptySet())
        }
    }
}

/**
 * The default flag is computed once per call, so every tool gets the same value; for example, with
 * ToolPinning present each entry becomes its pin state paired with true.
 */
private fun Map<ToolType, PinState>.unlockedTools(
    capabilities: Set<UserCapability>,
    canEditPins: Boolean = capabilities.contains(UserCapability.ToolPinning),
): Map<ToolType, Pair<PinState, Boolean>> = mapValues { (_, value) ->
    Pair(value, canEditPins)
}

private fun ToolType.isPinnable(): Boolean = userTools[this]
    ?.singleTrait<ToolsList>()
    ?.pinningAbility
    ?.isPinnable == true

// Returns the tool's only trait of type T, logging an error when there is more than one
private inline fun <reified T : ToolTrait> UserTool.singleTrait(): T? {
    val matching = (traits as Iterable<ToolTrait>).filterIsInstance<T>()
    if (matching.size > 1) {
        NoomLogger.e("ToolTrait", "Received more than one trait of type ${T::class}")
    }
    return matching.singleOrNull()
}
