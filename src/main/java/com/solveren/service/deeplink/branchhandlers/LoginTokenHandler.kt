/*
 * Turns a deeplink that carries a login token, an email and a principal into an intent that starts
 * the account login flow with the LoginToken auth type. canHandle accepts the link only when the
 * match is guaranteed, no user is signed in and all three values are present. handleInternal wraps
 * each raw string in its typed value.
 */
package com.solveren.service.deeplink.branchhandlers

import android.content.Context
import com.solveren.account.Email
import com.solveren.account.LoginToken
import com.solveren.account.LoginTokenInfo
import com.solveren.account.Principal
import com.solveren.account.UserStateService
import com.solveren.account.UserStateService.UserState.NoUser
import com.solveren.account.ui.AuthType
import com.solveren.service.deeplink.DeeplinkData.LoginTokenData
import com.solveren.service.deeplink.DeeplinkHandler
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.ui.account.AccountFlowLauncherService

class LoginTokenHandler(
    context: Context,
    private val userState: UserStateService.UserState,
    private val accountFlowLauncherService: AccountFlowLauncherService,
) : DeeplinkHandler<LoginTokenData>(context) {

    override suspend fun handleInternal(data: LoginTokenData) =
        accountFlowLauncherService.loginWithAuthTypeIntent(
            AuthType.LoginToken(
                LoginTokenInfo(
                    email = Email(data.email),
                    principal = Principal(data.principal),
                    loginToken = LoginToken(data.token),
                ),
            ),
        )

    override suspend fun canHandle(params: DeeplinkParams): LoginTokenData? {
        // Links without a guaranteed match are turned down before the user state or any parameter
        // is read.
        if (!params.isMatchGuaranteed) {
            return null
        }

        return if (userState == NoUser) {
            // Each "?: return null" leaves canHandle as a whole, so a missing loginRef, email or
            // principal turns the link down rather than building partial data.
            LoginTokenData(
                params[LOGIN_TOKEN_KEY] ?: return null,
                email = params[EMAIL_KEY] ?: return null,
                principal = params[PRINCIPAL_KEY] ?: return null,
            )
        } else {
            null
        }
    }

    companion object {
        private const val LOGIN_TOKEN_KEY = "loginRef"
        private const val EMAIL_KEY = "email"
        private const val PRINCIPAL_KEY = "principal"
    }
}
