/*
 * Registers the action repository's post-modification observers when startup begins, then reports
 * completion.
 */
package com.solveren.repository.curriculum

import android.content.Context
import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.android.datastore.observers.ExternalDataSyncObserver
import com.solveren.android.datastore.observers.StepGoalReachedNotifierObserver
import com.solveren.android.datastore.observers.StepWidgetUpdaterObserver
import com.solveren.devices.connecteddevices.ExternalDataProviderSyncer
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.system.Clock
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means one instance per component, so a component that starts it only once
 * registers each observer only once.
 */
@Singleton
class ActionObserversInitializer @Inject constructor(
    private val context: Context,
    private val actionRepo: ActionRepo,
    private val clock: Clock,
    private val externalDataProviderSyncer: ExternalDataProviderSyncer,
) : Initializer {
    override fun onStart(initializerListener: InitializerListener) {
        // Passes null rather than a class, unlike the two registrations below that name
        // DailyStepAction.
        actionRepo.addPostModifiedObserver(
            ExternalDataSyncObserver(externalDataProviderSyncer),
            null
        )
        actionRepo.addPostModifiedObserver(
            StepWidgetUpdaterObserver(context, clock),
            DailyStepAction::class.java
        )
        actionRepo.addPostModifiedObserver(
            StepGoalReachedNotifierObserver(context, clock),
            DailyStepAction::class.java
        )
        // Signalled only after all three registrations, so listeners see a fully wired repo.
        initializerListener.onInitialized()
    }

    /**
     * Registrations are not removed on stop.
     */
    override fun onStop() {}
}
