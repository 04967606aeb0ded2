package com.solveren.service.upsell

import com.solveren.datasync.DataSyncService
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramBootService
import com.solveren.userappstatus.UserAppStatusService
import com.lorbebex.noom.trainer.NoomTrainerSettings
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * A service that performs the tasks after a buyflow purchase.
 *
 * Steps:
 * - Refreshes parameters and fetches the user app status
 * - Performs a data sync
 * - Conditionally, starts the program if a parameter for it is enabled
 */
class BuyflowPostPurchaseService @Inject constructor(
    private val userAppStatusService: UserAppStatusService,
    private val noomTrainerSettings: NoomTrainerSettings,
    private val programBootService: ProgramBootService,
    private val dataSyncService: DataSyncService,
    private val parameters: Parameters,
    private val refreshParameters: RefreshParameters,
) {
    /**
     * Steps run one after another. Parameters are refreshed before the start-program flag is read,
     * and the trainer flag is set before the data sync runs.
     */
    suspend fun handlePostPurchase() {
        // fetch and save fresh parameters
        refreshParameters()

        // immediately fetch and store user app status after purchase
        userAppStatusService.fetchAndStore().await().orNull()

        // Set whatever the status fetch returned, before the sync runs.
        noomTrainerSettings.setJustSignedUpForPrograms(true)

        // sync data
        dataSyncService.sync()

        // last step: start the program only if the parameter allows that (disabled by default)
        val shouldStartProgram = parameters.get(programBootServicePostPurchase)
        // Read after the refresh, so it reflects newly fetched parameters.
        if (!shouldStartProgram) return

        // start the program
        programBootService.startProgram()
    }
}
