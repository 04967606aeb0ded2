/*
 * Turns a link that carries an email parameter into an email login intent, but only while there is
 * no user; canHandle pulls out the email and handleInternal passes it to the account flow
 * launcher.
 */
package com.solveren.service.deeplink

import android.content.Context
import android.content.Intent
import com.solveren.service.account.UserStateService.UserState
import com.solveren.ui.account.AccountFlowLauncherService

class EmailLoginHandler(context: Context, private val userState: UserState, private val accountFlowLauncherService: AccountFlowLauncherService) :
    BranchDeeplinkHandler<BranchIoData.EmailLoginData>(context) {

    companion object {
        private const val EMAIL_KEY = "email"
    }

    /**
     * Any other user state gives null even when an email is present, as does a missing email key.
     */
    override fun canHandle(params: Map<String, String>): BranchIoData.EmailLoginData? =
        if (userState == UserState.NoUser)
            params[EMAIL_KEY]?.let { BranchIoData.EmailLoginData(it) }
        else null

    override fun handleInternal(data: BranchIoData.EmailLoginData): Intent = accountFlowLauncherService.loginWithEmailIntent(data.email)
}
