package com.solveren.android.groups.feed

import android.os.Bundle
import android.provider.Settings
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.common.android.utils.AccessCodeSettings
import com.lorbebex.noom.BaseApplication
import com.lorbebex.resources.R
import com.solveren.model.profile.NoomProfile
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.wlc.profiles.data.storage.ProfileSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A group member's profile card, as a tap on a member's name or picture in the feed opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class GroupMemberProfileFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aMemberWithNoPictureIsShown() {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        AccessCodeSettings(app).setAccessCode("WALKER01")
        // A profile that has no picture holds an empty picture address.
        ProfileSettings(app).userNoomProfile = NoomProfile("WALKER01", "Walker", 34, NoomProfile.Gender.FEMALE, "Walks daily", "")

        val card = Robolectric.buildActivity(SimpleModalCardActivity::class.java, SimpleModalCardActivity.getIntentToStartActivity(
            app, GroupMemberProfileFragment::class.java, Bundle().apply { putString(GroupMemberProfileFragment.MEMBER_ACCESS_CODE, "WALKER01") }))
            .setup().get()
        assertEquals("Walker", card.findViewById<TextView>(R.id.member_name).text.toString())
    }
}
