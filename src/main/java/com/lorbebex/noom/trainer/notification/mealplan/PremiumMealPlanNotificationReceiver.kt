/*
 * When the broadcast arrives, the receiver injects its fields and then uses the injected IO
 * coroutine scope to read the first meal plan status from the repo. If the mealPlanEnabled
 * parameter is on and the status is Active, it posts a notification that opens
 * MealPlanRoutingActivity. The local goAsync wrapper keeps the broadcast pending until that
 * coroutine ends. Injection has to run before goAsync, because the scope and repo are lateinit
 * fields that are only set by inject.
 */
package com.lorbebex.noom.trainer.notification.mealplan

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.solveren.logger.NoomLogger
import com.solveren.mealplan.MealPlanParameters
import com.solveren.mealplan.model.MealPlanStatus
import com.solveren.mealplan.notification.PremiumMealPlanNotification
import com.solveren.mealplan.repo.MealPlanRepo
import com.solveren.mealplan.ui.MealPlanRoutingActivity
import com.solveren.notifications.NotificationInfoBuilder
import com.solveren.parameters.Parameters
import com.solveren.util.coroutines.Io
import com.solveren.util.injector
import com.solveren.wlc.notification.NotificationUtils
import com.lorbebex.noom.NoomLauncher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PremiumMealPlanNotificationReceiver : BroadcastReceiver() {
    /**
     * These lateinit fields are set by the inject call in onReceive, and reading any of them
     * before that call throws UninitializedPropertyAccessException.
     */
    @Inject @Io lateinit var ioScope: CoroutineScope
    @Inject lateinit var mealPlanRepo: MealPlanRepo
    @Inject lateinit var parameters: Parameters

    /**
     * The PendingResult from goAsync keeps the broadcast alive after onReceive returns, so the
     * suspend block can finish work on another thread.
     */
    private fun BroadcastReceiver.goAsync(
        scope: CoroutineScope,
        block: suspend () -> Unit
    ) {
        val pendingResult: PendingResult = goAsync()
        scope.launch {
            try {
               // The finally block runs whether the block completes or throws, so finish is called
               // once for each launch.
               block()
            } catch (e: InterruptedException) {
                // Only InterruptedException is caught and logged here.
                NoomLogger.e("PremiumMealPlanNotificationReceiver", "Error showing premium meal plan notification")
                NoomLogger.log(e)
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun premiumMealPlanNotification(context: Context, status: MealPlanStatus) {
        // This parameter gates everything else, so when it is false the method returns before it
        // reads any resources or builds any intent.
        val mealPlanEnabled = parameters[MealPlanParameters.mealPlanEnabled]

        if (!mealPlanEnabled) {
            return
        }

        // Inactive and Ineligible post nothing, and only the Active case builds and shows a
        // notification.
        when (status) {
            MealPlanStatus.Inactive, MealPlanStatus.Ineligible -> {
                // noop
            }

            is MealPlanStatus.Active -> {
                // Title & Message.
                val resources = context.resources
                val title = resources.getString(PremiumMealPlanNotification.titleResId)
                val message = resources.getString(PremiumMealPlanNotification.messageResId)

                // Intent.
                val autoLaunch = true
                // The intent targets MealPlanRoutingActivity with autoLaunch set to true. It is
                // wrapped with request code 0 and FLAG_UPDATE_CURRENT, so an existing matching
                // PendingIntent has its extras replaced instead of a new one being created.
                val noomIntent = NoomLauncher.getIntentToLaunchActivity(
                    context,
                    MealPlanRoutingActivity::class.java,
                    autoLaunch
                )
                // Requires an immutable or mutable pending intent on Android 12.
                val noomPendingIntent: PendingIntent? = PendingIntent.getActivity(
                    context,
                    0,
                    noomIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // Show notification.
                val info = NotificationInfoBuilder()
                    .id(PremiumMealPlanNotification.id)
                    .title(title)
                    .body(message)
                    .intent(noomPendingIntent)
                    .autoCancel(true)
                    .createNotificationInfo()

                NotificationUtils.showNotification(context, info)
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Injection must come first, since the goAsync call below reads ioScope and the block
        // reads mealPlanRepo.
        context.injector().inject(this)
        goAsync(ioScope) {
            // firstOrNull takes only the first emitted status and then stops collecting. If the
            // flow completes without emitting, the result is null and nothing is shown.
            mealPlanRepo.mealPlanStatus().firstOrNull()?.let {
                premiumMealPlanNotification(context, it)
            }
        }
    }
}
