package com.solveren.wlc.signup

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.noom.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The sign-up screen's Facebook button starts Facebook's log-in, with the SDK initialised at
 * start by the provider the manifest declares (the platform creates it; Robolectric does not). The
 * sign-up buttons wait for both consent boxes of the Korean layout; other locales have none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class SignUpActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theFacebookButtonStartsFacebooksLogIn() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        assertTrue(activity.findViewById<android.view.View>(R.id.sign_up_email_button).isEnabled)
        activity.findViewById<android.view.View>(R.id.sign_up_facebook_button).performClick()
        assertEquals(FacebookActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "ko")
    fun theSignUpButtonsWaitForBothKoreanConsents() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val emailButton = activity.findViewById<android.view.View>(R.id.sign_up_email_button)
        assertFalse(emailButton.isEnabled)
        activity.findViewById<android.widget.CheckBox>(R.id.korea_terms_of_service_checkbox).isChecked = true
        activity.findViewById<android.widget.CheckBox>(R.id.korea_research_policy_checkbox).isChecked = true
        assertTrue(emailButton.isEnabled)
    }
}
