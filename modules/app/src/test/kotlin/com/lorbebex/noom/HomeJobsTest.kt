package com.lorbebex.noom

import ai.ixreno.IxrenoInitProvider
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.media3.session.MediaSessionService
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.calorie.R as CalorieR
import com.solveren.coaching.R as CoachingR
import com.solveren.mediaplayer.MediaPlayerService
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.ui.account.AccountFlowActivity
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowStatFs
import standin.appserver.AppServer

/**
 * The jobs the home screen's today tab starts, from a log-in as LogInToHomeTest's: its "do more" card
 * opens the day's other things to log.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class HomeJobsTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("held.user@example.com"), Password("secret12"))
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private var media: ServiceController<MediaPlayerService>? = null

    @After
    fun tearDown() {
        // Its media session is released, as a session's id is unique in the process.
        media?.destroy()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun doMoreOpensTheDaysOtherLogs() {
        val (app, home) = logInHome()
        // The today tab's task list ends with the "do more" card, which the user taps.
        await { home.window.decorView.semanticsNode("doMoreButton") != null }
        home.window.decorView.semanticsNode("doMoreButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The modal card reads the day from the date its intent carries.
        val doMore = launch(nextScreen(app, 30_000))
        val logWeight = doMore.getString(CoachingR.string.do_more_log_weight)
        await { logWeight in doMore.window.decorView.texts() }
    }

    /** Logs in through the landing screen with an account that has a started program, to the today tab and its calorie budget. */
    private fun logInHome(): Pair<ShadowApplication, Activity> {
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        server.holdConfiguration(
            accessCode,
            """{"navigation":{"tabs":{"today":{"id":"TODAY","order":0},"progress":{"id":"PROGRESS","order":1},""" +
                """"kit":{"id":"SUCCESS_KIT","order":2},"community":{"id":"COMMUNITY","order":3}}}}""",
        )
        val program = UUID.randomUUID().toString()
        val started = Instant.now().minus(Duration.ofDays(10))
        server.holdData(
            info.email.value, "PROGRAM", program,
            """{"uuid":"$program","state":"STARTED","businessType":"B2C","timeStarted":"$started",""" +
                """"programEnrollments":[{"timeEnrollmentStarted":"$started"}]}""",
        )
        server.holdSubscription(info.email.value, "PROGRAM")
        val app = start()
        val landing = follow(app) { it is AccountFlowActivity }
        await { landing.window.decorView.semanticsNode("logInButton") != null }
        landing.window.decorView.semanticsNode("logInButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { landing.findViewById<View>(R.id.btn_email_login)?.isShown == true }
        landing.findViewById<View>(R.id.btn_email_login).performClick()
        await { landing.findViewById<View>(R.id.btn_sign_in)?.isShown == true }
        landing.findViewById<TextView>(R.id.et_email).text = info.email.value
        landing.findViewById<TextView>(R.id.et_password).text = info.password.value
        landing.findViewById<View>(R.id.btn_sign_in).performClick()
        val home = follow(app) { it is NeoNavHostActivity }
        val today = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        await { today in home.window.decorView.texts() }
        // The day's task list follows the calorie budget, which waits for the user model the app pulls.
        val calories = home.getString(CalorieR.string.budget_bar_calorie_title).uppercase()
        await { calories in home.window.decorView.texts() }
        return app to home
    }

    /** Starts the app as AppStart does: the server's URL, a device id, no animations, the providers and the
     * media service; and free space on the device, where the app unpacks its foods database (Robolectric's has none). */
    private fun start(): ShadowApplication {
        System.setProperty("app.server.url", server.url())
        ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        Settings.Global.putFloat(null, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(IxrenoInitProvider::class.java)
        launch(Intent(RuntimeEnvironment.getApplication(), NoomLaunchActivity::class.java))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val media = Intent(MediaSessionService.SERVICE_INTERFACE).setClassName(RuntimeEnvironment.getApplication(), MediaPlayerService::class.java.name)
        val binder = Robolectric.buildService(MediaPlayerService::class.java, media).create().also { this.media = it }.get().onBind(media)
        app.setComponentNameAndServiceForBindServiceForIntent(media, media.component, binder)
        return app
    }

    /** Builds each screen started in turn, until the one awaited. */
    private fun follow(app: ShadowApplication, awaited: (Activity) -> Boolean): Activity {
        var built = 0
        while (true) {
            val activity = launch(nextScreen(app, 60_000))
            if (awaited(activity)) return activity
            assertTrue("still on ${activity.javaClass.name}", ++built < 10)
        }
    }

    /** The activity the intent starts, built as far as it goes on its own: the launch activity holds its
     * splash screen until it has started the next screen, so it is not made visible (see AppStart). The
     * screens that finished on starting it are stopped and destroyed, as the platform does. */
    private fun launch(intent: Intent): Activity {
        screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        screens.removeAll { it.get().isDestroyed }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).also { screens += it }
        return if (type == NoomLaunchActivity::class.java) {
            controller.create().start().postCreate(null).resume().get()
        } else {
            controller.setup().get()
        }
    }

    /** Idles the main looper until the condition holds, at most 30 seconds, drawing the screen as a device's frames
     * do: a composition hosted in a view inside another composition (the today tab's home) lays out its changes when
     * drawn, and Robolectric draws no frames of its own. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("not reached in time: ${screens.last().get().window.decorView.texts()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            screens.last().get().window.decorView.takeIf { it.width > 0 && it.height > 0 }
                ?.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity of the app started within the time, idling the main looper meanwhile. */
    private fun nextScreen(app: ShadowApplication, millis: Long): Intent {
        val end = System.currentTimeMillis() + millis
        while (true) {
            assertTrue("no next screen in time", System.currentTimeMillis() < end)
            // The screens' delays run on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = app.nextStartedActivity
            if (next == null) {
                Thread.sleep(50)
                continue
            }
            val target = next.component?.className?.let { Class.forName(it) }
            if (target != null && Activity::class.java.isAssignableFrom(target)) return next
        }
    }

    /** The composed node with the test tag, in any composition of the view. */
    private fun View.semanticsNode(tag: String): SemanticsNode? = when (this) {
        is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?: (this as ViewGroup).children.firstNotNullOfOrNull { it.semanticsNode(tag) }
        is ViewGroup -> children.firstNotNullOfOrNull { it.semanticsNode(tag) }
        else -> null
    }

    /** The texts the view shows, in its views and its compositions. */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } +
            (this as ViewGroup).children.flatMap { it.texts() }
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> children.flatMap { it.texts() }.toList()
        else -> emptyList()
    }
}
