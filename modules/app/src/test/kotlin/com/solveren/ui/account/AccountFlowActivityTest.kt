package com.solveren.ui.account

import ai.ixreno.IxrenoInitProvider
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.NavigationState
import com.solveren.account.ui.UI
import com.solveren.common.utils.JsonUtils
import com.solveren.datasync.model.setting.Setting
import com.solveren.shared.settings.model.GdprConsent
import com.solveren.ui.architecture.ui.ActionEvent
import com.solveren.util.serviceLocator
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale
import standin.appserver.AppServer

/**
 * The account flow under the app's own application, its server stood in for (see AppStart): the
 * events its screens send, from the landing screen's sign-up and log-in buttons to the account the
 * app keeps, and the server's refusals shown as the dialogs the code names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
class AccountFlowActivityTest {
    private val server = AppServer.start(0)
    private val email = "ana@example.com"
    private lateinit var activity: AccountFlowActivity

    @Before
    fun setUp() {
        System.setProperty("app.server.url", server.url())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Settings.Global.putFloat(null, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        val welcome = Intent(RuntimeEnvironment.getApplication(), AccountFlowActivity::class.java)
            .putExtra(AccountFlowActivity.EXTRA_STARTUP_CONFIG, AccountFlowActivity.StartupConfig.Welcome)
        activity = Robolectric.buildActivity(AccountFlowActivity::class.java, welcome).setup().get()
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun signUpWithEmailSavesTheNewAccount() {
        openEmailSignUp()
        // The state reached, as the onboarding may already have moved the flow on (a free sign-up to lockdown).
        val onboarding = send(AccountFlowActionEvent.SignUpEmailPasswordEntered(info("secret12"))) { it is UI.OnboardingUserUI }

        assertTrue((onboarding as UI.OnboardingUserUI).isFreeSignUp)
        assertSaved()
    }

    @Test
    fun logInWithHeldAccountAfterWrongPassword() {
        server.holdAccount(email, info("secret12").credentials.value)
        send(AccountActionEvent.LoginSelected) { it is UI.LoginOptionsUI }
        send(AccountFlowActionEvent.EmailLoginSelected) { it is UI.EmailLoginUI }
        // The server refuses the wrong password; the dialog's button returns to the email log-in.
        send(AccountFlowActionEvent.LoginEmailPasswordEntered(info("secret13"))) { dialog(R.string.account_incorrect_password) != null }
        dismissDialog(R.string.account_incorrect_password, R.string.ok) { it is UI.EmailLoginUI }

        send(AccountFlowActionEvent.LoginEmailPasswordEntered(info("secret12"))) { it is UI.OnboardingUserUI }
        assertSaved()
    }

    @Test
    fun refusedSignUpAndLogInShowTheirErrors() {
        // Signing up with an email the server holds offers its log-in, with the email filled in.
        server.holdAccount(email, info("secret12").credentials.value)
        openEmailSignUp()
        send(AccountFlowActionEvent.SignUpEmailPasswordEntered(info("other123"))) { dialog(R.string.account_already_exists) != null }
        dismissDialog(R.string.account_already_exists, R.string.account_already_exists_error_button1) {
            it is UI.EmailLoginUI && it.email == email
        }

        // Logging in with an email it holds no account for offers signing up.
        ShadowDialog.reset()
        send(AccountFlowActionEvent.LoginEmailPasswordEntered(EmailAuthInfo(Email("ben@example.com"), Password("x")))) {
            dialog(R.string.account_no_account_for_info_email) != null
        }
        dismissDialog(R.string.account_no_account_for_info_email, R.string.account_no_account_for_info_error_button2) {
            it is UI.SignupOptionsUI
        }
    }

    @Test
    fun anEuSignUpWithTheMarketingBoxLeftAloneStoresNoConsent() {
        send(AccountActionEvent.SignupSelected) { it is UI.ChooseUpidOrFreeSignUpUI }
        send(AccountFlowActionEvent.FreeSignupSelected) { it is UI.SignupOptionsUI }
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            activity.findViewById<View>(R.id.btn_email_signup).performClick()
            await { it is UI.EmailSignupUI }
        } finally {
            Locale.setDefault(locale)
        }
        val consent = activity.serviceLocator().settingsTable().getByName(Setting.SettingName.GDPR_MARKETING_CONSENT)!!
        assertFalse(JsonUtils.fromJson(consent.value, GdprConsent::class.java).granted)
    }

    /** From the landing screen's sign-up button to the email sign-up. */
    private fun openEmailSignUp() {
        send(AccountActionEvent.SignupSelected) { it is UI.ChooseUpidOrFreeSignUpUI }
        // Outside Korea the profile is entered in the web buy flow, so the free sign-up goes on to
        // the sign-up options.
        send(AccountFlowActionEvent.FreeSignupSelected) { it is UI.SignupOptionsUI }
        send(AccountFlowActionEvent.EmailSignupSelected) { it is UI.EmailSignupUI }
    }

    private fun info(password: String) = EmailAuthInfo(Email(email), Password(password))

    private fun state(): NavigationState = ViewModelProvider(activity)[AccountFlowViewModel::class.java].state.value

    /** Sends the event as the flow's screens do and waits until the flow reaches what is awaited. */
    private fun send(event: ActionEvent, awaited: (NavigationState) -> Boolean): NavigationState {
        activity.consume(event)
        return await(awaited)
    }

    private fun await(awaited: (NavigationState) -> Boolean): NavigationState {
        val end = System.currentTimeMillis() + 20_000
        var reached = state()
        while (!awaited(reached)) {
            assertTrue("still $reached", System.currentTimeMillis() < end)
            // The screens' delays run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            reached = state()
        }
        // The activity shows the state reached before the next event comes.
        shadowOf(Looper.getMainLooper()).idle()
        return reached
    }

    /** The dialog shown that says the message: not always the latest, as the app of a test before,
     * still at work in this JVM, can show its own (its onboarding's, failing once its server is gone). */
    private fun dialog(message: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { shown ->
        shown.window!!.decorView.textViews().any { it.text.toString() == activity.getString(message) }
    }

    /** The dialog that says the message has its button pressed, and the flow goes on. */
    private fun dismissDialog(message: Int, button: Int, awaited: (NavigationState) -> Boolean) {
        val texts = dialog(message)!!.window!!.decorView.textViews()
        texts.first { it.text.toString() == activity.getString(button) }.performClick()
        await(awaited)
    }

    private fun View.textViews(): List<TextView> = when (this) {
        is TextView -> listOf(this)
        is ViewGroup -> children.flatMap { it.textViews() }.toList()
        else -> emptyList()
    }

    /** The account and its access token, where the app keeps them. */
    private fun assertSaved() {
        val saved = activity.getSharedPreferences("Account", Context.MODE_PRIVATE)
        assertTrue(saved.getString("USER_ACCOUNT", null).orEmpty().contains("\"accountEmail\":\"$email\""))
        assertTrue(saved.getString("ACCESS_TOKEN", null).orEmpty().contains("\"accessToken\""))
    }
}
