package com.solveren.wlc.ui.groups.feed

import android.provider.Settings
import android.widget.ListView
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The group's member list opens before any member list is stored, and then shows no members.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
@LazyApplication(LazyLoad.ON)
class GroupMemberListActivityTest {

    init {
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /** WorkManager stays initialized across Robolectric's applications: set back for the next. */
    @After
    fun tearDown() = WorkManagerImpl.setDelegate(null)

    @Test
    fun theListOpensEmptyBeforeAnyMemberListIsStored() {
        val activity = Robolectric.buildActivity(GroupMemberListActivity::class.java).setup().get()
        assertEquals(0, activity.findViewById<ListView>(android.R.id.list).adapter.count)
    }
}
