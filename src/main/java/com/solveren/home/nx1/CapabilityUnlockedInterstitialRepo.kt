/*
 * Supplies the set of capability-unlocked interstitials still to show, and records when one has
 * been shown. get combines the user's current capabilities with the capabilities marked as seen in
 * the current Noomcoin earning date range, and emits the difference as CapabilityUnlocked items.
 * markAsShown saves the seen event that later removes a capability from that set. The two
 * extension functions map between the two UserCapability types in each direction.
 */
package com.solveren.home.nx1

import com.solveren.home.CapabilityUnlocked
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.nx1.isNx1Enabled
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.solveren.userCapabilities.UserCapabilitiesRepo
import com.solveren.userCapabilities.UserCapability
import com.solveren.userevents.CapabilityUnlockedInterstitialSeen
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.userevents.usercapabilities.UserCapability as UserEventCapability
import com.solveren.util.coroutines.combine
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable

class CapabilityUnlockedInterstitialRepo @Inject constructor(
    private val clock: Clock,
    private val capabilityRepo: UserCapabilitiesRepo,
    private val parameters: Parameters,
    internal val userEventsRepo: UserEventsRepo,
    private val noomcoinRepo: NoomcoinRepo,
) : InterstitialRepo {

    // Capabilities whose interstitial was already seen within the current Noomcoin earning date range.
    private fun seenCapabilities() = noomcoinRepo.noomcoinEarningDateRange().transformLatest {
        // transformLatest cancels the previous event query whenever the date range emits again and
        // restarts it on the new range, so seen events from an earlier range stop counting.
        emitAll(userEventsRepo.events(
                CapabilityUnlockedInterstitialSeen::class.java,
                it
        ).map { seen ->
            seen.map {
                it.userCapability.toCapability()
            }.toSet()
        })
    }

    override fun get(): Observable<out Set<Interstitial>> {
        // With the flag off, the result is one empty set, and no capability or event streams are
        // subscribed.
        if (!parameters.isNx1Enabled()) {
            return Observable.just(emptySet())
        }

        val currentCapabilitiesFlow = capabilityRepo.userCapabilities()

        // For example, current {ToolPinning, ModuleSelection} and seen {ToolPinning} give
        // {CapabilityUnlocked(ModuleSelection)}, and the set is recomputed whenever either source
        // emits.
        val flow = combine(currentCapabilitiesFlow, seenCapabilities()).map { (current, seen) ->
            current.minus(seen).map { CapabilityUnlocked(it) }.toSet()
        }
        return flow.asObservable(Dispatchers.IO)
    }

    /**
     * The event is stamped with the clock's current time, so it counts against get only if that
     * time falls in the earning date range being queried.
     */
    suspend fun markAsShown(capability: UserCapability) {
        userEventsRepo.save(
                CapabilityUnlockedInterstitialSeen(
                        clock.zonedDateTime,
                        capability.toUserEventCapability()
                )
        )
    }
}

internal fun UserEventCapability.toCapability(): UserCapability {
    // Because the when has no else branch, any constant added to either type must be mapped here
    // and in the reverse function below.
    return when (this) {
        UserEventCapability.TreatDayUsage -> UserCapability.TreatDayUsage
        UserEventCapability.ToolPinning -> UserCapability.ToolPinning
        UserEventCapability.ModuleSelection -> UserCapability.ModuleSelection
        UserEventCapability.NoomcoinRequirementsEditing -> UserCapability.NoomcoinRequirementsEditing
    }
}

internal fun UserCapability.toUserEventCapability(): UserEventCapability {
    return when (this) {
        UserCapability.TreatDayUsage -> UserEventCapability.TreatDayUsage
        UserCapability.ToolPinning -> UserEventCapability.ToolPinning
        UserCapability.ModuleSelection -> UserEventCapability.ModuleSelection
        UserCapability.NoomcoinRequirementsEditing -> UserEventCapability.NoomcoinRequirementsEditing
    }
}
