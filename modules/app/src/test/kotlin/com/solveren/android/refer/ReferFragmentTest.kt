/*
 * Saves an email account with access code WALKER01, opens ReferActivity, taps the positive half of
 * its call-to-action button, and reads the text the share sends. The test expects that text to
 * contain the Base64 form of a code built from the access code and the app's campaign code string.
 * The account is saved before the screen is built, since the screen is set up with whatever the
 * account repository holds at that point.
 */
package com.solveren.android.refer

import android.content.Intent
import android.provider.Settings
import android.util.Base64
import android.view.View
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.ui.StackedButton
import com.solveren.account.AccessCode
import com.solveren.account.Account
import com.solveren.account.CredentialsType
import com.solveren.account.Email
import com.solveren.account.Principal
import com.solveren.account.RefreshToken
import com.solveren.android.uicomponents.R as UiR
import com.solveren.coaching.R
import com.solveren.util.serviceLocator
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The refer screen's share, as a signed-in user sends it: its text carries the referral code that
 * names the user and the campaign.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class ReferFragmentTest {

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theSharedReferralCarriesTheUsersAccessCode() {
        val app = RuntimeEnvironment.getApplication()
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val email = "walker@example.com"
        app.serviceLocator().accountRepo().saveAccount(
            Account(CredentialsType.Email, Principal(email), Email(email), AccessCode("WALKER01"), RefreshToken("refresh")))

        val screen = Robolectric.buildActivity(ReferActivity::class.java).setup().get()
        screen.findViewById<StackedButton>(R.id.refer_cta_button)!!
            .findViewById<View>(UiR.id.stacked_button_positive)!!.performClick()
        // The started intent is a chooser that wraps the real share intent in EXTRA_INTENT, so the
        // text is read from the inner intent.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!
        // For a campaign code "X", this gives "aWALKER01:cX": the letter a, then the access code,
        // then ":c", then the campaign code.
        val code = "aWALKER01:c" + app.getString(R.string.refer_campaign_code)
        // The shared text is passed as the failure message, so a failed check prints what was
        // actually shared.
        assertTrue(shared, shared.contains(Base64.encodeToString(code.toByteArray(), Base64.DEFAULT)))
    }
}
