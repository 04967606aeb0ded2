/*
 * Carries a "upid" deeplink parameter to a redemption screen or a sign-up flow. canHandle declines
 * logged-out users and users for whom userAppStatus.noom reports a program user. Otherwise it
 * accepts only when the parameter is present. handleInternal branches on the same userState:
 * logged-in users get an UpidRedemptionActivity intent carrying the upid, and any other state gets
 * accountFlowLauncherService's sign-up-with-upid intent.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent

import com.solveren.model.userappstatus.UserAppStatus
import com.solveren.service.account.UserStateService.UserState
import com.solveren.service.account.UserStateService.UserState.LoggedInUser
import com.solveren.service.account.UserStateService.UserState.LoggedOutUser
import com.solveren.service.deeplink.BranchIoData.UpidData
import com.solveren.ui.account.AccountFlowLauncherService
import com.solveren.util.noom
import com.lorbebex.noom.preferences.UpidRedemptionActivity

class UpidHandler(
    context: Context,
    private val userState: UserState,
    private val userAppStatus: UserAppStatus?,
    private val accountFlowLauncherService: AccountFlowLauncherService
) : BranchDeeplinkHandler<UpidData>(context) {

    override fun canHandle(params: Map<String, String>): UpidData? {
        return when (userState) {
            is LoggedOutUser -> null
            else ->
                when {
                    userAppStatus.noom.isProgramUser() -> null
                    else -> params[UPID_KEY]?.let { UpidData(it) }
                }
        }
    }

    override fun handleInternal(data: UpidData): Intent {
        return when (userState) {
            is LoggedInUser ->
                with(context) {
                    Intent(this, UpidRedemptionActivity::class.java).apply {
                        // The extra is stored under the same "upid" key that was read from the
                        // link.
                        putExtra(UPID_KEY, data.upid)
                    }
                }
            else -> accountFlowLauncherService.signUpWithUpidIntent(data.upid)
        }
    }

    companion object {
        private const val UPID_KEY = "upid"
    }
}
