/*
 * Runs the inactivity check under the app's application with only the device id set, then clears
 * WorkManager's static instance so the next test's application can initialize it.
 */
package com.lorbebex.noom.trainer

import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The long-inactivity rule that the task list checks each time it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class DayOfTrainingUtilsTest {

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aNewUserWithNoScoredTaskIsNotInactive() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")

        // No scored task has been stored for this fresh application, so the check must answer
        // false.
        assertFalse(DayOfTrainingUtils.isUserInactiveForLong(app))
    }
}
