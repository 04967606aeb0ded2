/*
 * Drives the step-permission prompt from a Context. When an activity can be found, it requests the
 * permissions, first showing a rationale if the activity calls for one. It then records in the
 * step source repo that the day-3 request has happened, and the returned Single carries each of
 * these steps in order.
 */
package com.solveren.ui.home.interstitial

import android.content.Context
import com.solveren.android.util.findActivity
import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.util.rx.orUnit
import io.reactivex.Single
import javax.inject.Inject

class SystemPedometerPermissionRenderer @Inject constructor(
    private val stepSourceStateRepo: StepSourceStateRepo
) {

    fun render(context: Context): Single<Unit> {
        // With no activity, no prompt can be shown, so this completes with Unit and the request is
        // not recorded.
        val activity = context.findActivity() ?: return Single.just(Unit)

        val callRequestPermission = if (activity.shouldShowRationale) {
            context.showRationale()
                .flatMap { showRequestDialog ->
                    if (showRequestDialog) {
                        activity.requestPermissions()
                    } else {
                        stepSourceStateRepo.markDay3StepPermissionsRequested()
                    }
                }.orUnit
        } else {
            activity.requestPermissions()
        }

        return callRequestPermission.flatMap {
            stepSourceStateRepo.markDay3StepPermissionsRequested()
        }
    }
}
