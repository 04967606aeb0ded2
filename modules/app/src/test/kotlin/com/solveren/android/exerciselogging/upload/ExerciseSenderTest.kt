package com.solveren.android.exerciselogging.upload

import android.os.Looper
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.lorbebex.noom.NoomCoachApplication
import com.lorbebex.resources.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The history details screen's resend of one workout, run by the sender service on its own thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class)
class ExerciseSenderTest {

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun resendingAWorkoutThatIsNoLongerInTheHistoryIsNotReportedAsSent() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // The resend menu item of a workout at index 3, with the history now empty.
        ExerciseSenderService.sendSingleExercise(app, 3, false)
        val service = Robolectric.buildService(ExerciseSenderService::class.java, shadowOf(app).nextStartedService)
        service.create().startCommand(0, 1)

        // The toast is posted to the main thread when the sender thread ends.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(app.getString(R.string.msg_track_upload_failed), ShadowToast.getTextOfLatestToast())
        service.destroy()
    }
}
