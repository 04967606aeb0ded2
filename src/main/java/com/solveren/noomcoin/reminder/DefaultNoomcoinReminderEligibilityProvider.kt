/*
 * Reports the default reminder message as eligible whenever the user already holds at least one
 * Noomcoin.
 */
package com.solveren.noomcoin.reminder

import com.solveren.noomcoin.NoomcoinRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.first

public class DefaultNoomcoinReminderEligibilityProvider @Inject constructor(
    private val noomcoinRepo: NoomcoinRepo,
) : NoomcoinReminderEligibilityProvider {
    /**
     * Reads only the first value the count flow emits, so the answer is a snapshot.
     */
    override suspend fun isEligible(): Pair<NoomcoinReminderMessage, Boolean> =
        NoomcoinReminderMessage.Default to (noomcoinRepo.noomcoinsCount().first().toInt() > 0)
}
