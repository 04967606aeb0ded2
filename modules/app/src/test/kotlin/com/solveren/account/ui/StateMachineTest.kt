/*
 * A Parameters stub answers every key with its default. The test starts from an email log-in state
 * that has no email and a non-free user, and reduces a credentials-entered event. It then reduces
 * an incorrect-password failure and checks that the state returns to an email log-in that keeps
 * the typed email and the program-user flag.
 */
package com.solveren.account.ui

import android.app.Application
import com.solveren.account.AuthError
import com.solveren.account.AuthRequest
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.RequestMode
import com.solveren.account.credentials
import com.solveren.account.principal
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ParameterWithDefaultKey
import com.solveren.parameters.Parameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account flow's states as its view model reduces them, from a program user's email log-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateMachineTest {
    /** No parameter is set: each reads its default. */
    @OptIn(InternalParametersApi::class)
    private val parameters = object : Parameters {
        // A key without a default always reads as unset.
        override fun <T : Any> get(parameterKey: ParameterKey<T>, cacheAllowed: Boolean): T? = null
        // A key with a default always returns that default.
        override fun <T : Any> get(parameterKey: ParameterWithDefaultKey<T>, cacheAllowed: Boolean): T = parameterKey.defaultValue
        override val availableParameters: List<ParameterKey<*>> = emptyList()
        // Returns at once, so no reduce step waits for parameters.
        override suspend fun waitForInitialization(vararg scopes: ParameterScope) {}
    }

    @Test
    fun aProgramUsersRefusedLogIn_returnsToTheirOwnEmailLogIn() {
        val info = EmailAuthInfo(Email("ana@example.com"), Password("secret13"))
        // The initial state has no previous state and no email; isFreeUser is false for a program
        // user.
        val emailLogIn = UI.EmailLoginUI(previousState = null, email = null, isFreeUser = false)

        // The type of this intermediate state is not checked; it only has to accept the failure
        // event below.
        val loggingIn = emailLogIn.reduce(AccountFlowActionEvent.LoginEmailPasswordEntered(info), parameters)
        // The request carried inside the error is the same sign-in request the app would build
        // from these credentials.
        val request = AuthRequest(RequestMode.SignIn, CredentialsType.Email, info.principal, info.credentials, info.email)
        val refused = loggingIn.reduce(
            AccountFlowActionEvent.NoomAuthenticationFailed(AuthError(AuthError.Cause.IncorrectPassword, request)),
            parameters
        )

        // This cast acts as the type assertion: any other returned state throws a
        // ClassCastException and fails the test.
        refused as UI.EmailLoginUI
        // The initial state had no email, so this one can only come from the entered credentials.
        assertEquals("ana@example.com", refused.email)
        assertFalse(refused.isFreeUser)
    }
}
