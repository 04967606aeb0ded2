/*
 * Checks that the treat-day intro's store still reaches its Content state when the mode
 * repository's flow fails at once with an IOException. The app's Dagger component is built on a
 * plain Application, and it supplies the parameters and runner to the view model. The reducer gets
 * the failing repo in place of a real one. The test sends Initialize, then pumps the main looper
 * until the state is Content or a hundred tries pass.
 */
package com.solveren.treatday.intro.reducer

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.solveren.di.DaggerAppComponent
import com.solveren.treatday.TreatDayMode
import com.solveren.treatday.TreatDayModeRepo
import com.solveren.treatday.intro.TreatDayIntroOrigin
import com.solveren.treatday.intro.TreatDayIntroViewModel
import com.solveren.treatday.intro.reducer.state.Content
import com.solveren.treatday.intro.reducer.state.Initialize
import java.io.IOException
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TreatDayIntroReducerTest {

    @Test
    fun introIsShownWhenTheModeCannotBeRead() {
        val app = RuntimeEnvironment.getApplication()
        // The device's id, which the platform sets and Robolectric leaves empty.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val component = DaggerAppComponent.builder().application(app).build()
        val unreadable = object : TreatDayModeRepo {
            // The flow throws when collected, before it emits anything, so the reducer never
            // receives a mode and has to take its failure path.
            override fun treatDayModeFlow() = flow<TreatDayMode> { throw IOException("unreadable") }
        }
        val store = TreatDayIntroViewModel(
            TreatDayIntroReducer(unreadable, component.parameters()),
            TreatDayIntroViewModel.Params(TreatDayIntroOrigin.UnlockedInterstitial),
            component.runner(),
        ).store
        store.send(Initialize)
        // Each try idles the main looper, then sleeps 20 ms so that work on other threads can post
        // back. The 100 tries allow about 2 s of sleep, and once Content is reached the remaining
        // tries do nothing.
        repeat(100) { if (store.state.value !is Content) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        // The state's own string is the failure message, so a failing run shows which state was
        // reached instead.
        assertTrue("${store.state.value}", store.state.value is Content)
    }
}
