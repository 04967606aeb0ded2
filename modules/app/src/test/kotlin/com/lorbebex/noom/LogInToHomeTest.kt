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
import androidx.lifecycle.ViewModelProvider
import androidx.media3.session.MediaSessionService
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import com.solveren.account.Email
import com.solveren.account.EmailAuthInfo
import com.solveren.account.Password
import com.solveren.account.credentials
import com.solveren.account.flow.AccountActionEvent
import com.solveren.account.ui.AccountFlowActionEvent
import com.solveren.account.ui.AccountFlowViewModel
import com.solveren.account.ui.UI
import com.solveren.calorie.R as CalorieR
import com.solveren.mediaplayer.MediaPlayerService
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.neonav.R as NeoNavR
import com.solveren.ui.account.AccountFlowActivity
import com.solveren.ui.architecture.ui.ActionEvent
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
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
 * From the start to the home screen, as AppStart starts the app: the landing screen's log-in, the
 * email log-in with an account the server holds (a started program, a paid subscription), the
 * onboarding's data restore and the launch chain, to the home screen with its today tab drawn for
 * today and each of its navigation's tabs opening when chosen; and a new free email sign-up, on to the
 * screen its code sends it to with nothing thrown uncaught on the way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class LogInToHomeTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("held.user@example.com"), Password("secret12"))
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private var media: ServiceController<MediaPlayerService>? = null

    // Glide is one for the JVM, and each app's GlideInitializer prepends its own URL loader factory, each of which
    // builds all the others: the test starts and leaves Glide unbuilt, as a process does.
    init {
        Glide.tearDown()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
        // Its media session is released, as a session's id is unique in the process.
        media?.destroy()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
        Thread.currentThread().uncaughtExceptionHandler = null
    }

    @Test
    fun logInReachesTheHomeScreen() {
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        // The configuration's navigation offers four tabs.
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

        // The launch chain sends a start with no user to the account flow's landing screen.
        val landing = follow(app) { it is AccountFlowActivity }
        await { landing.window.decorView.semanticsNode("logInButton") != null }
        landing.window.decorView.semanticsNode("logInButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { landing.findViewById<View>(R.id.btn_email_login)?.isShown == true }
        landing.findViewById<View>(R.id.btn_email_login).performClick()
        await { landing.findViewById<View>(R.id.btn_sign_in)?.isShown == true }
        landing.findViewById<TextView>(R.id.et_email).text = info.email.value
        landing.findViewById<TextView>(R.id.et_password).text = info.password.value
        landing.findViewById<View>(R.id.btn_sign_in).performClick()

        // The onboarding restores the account's data and starts the launch chain again, which
        // sends a user with a started program home.
        val home = follow(app) { it is NeoNavHostActivity }
        // The today tab draws today's program day, then each tab the navigation offers opens when chosen.
        val today = LocalDate.now().dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
        await { today in home.window.decorView.texts() }
        // The user model, pulled on its Firestore trigger once Firebase signs the user in, gives the calorie budget.
        val calories = home.getString(CalorieR.string.budget_bar_calorie_title).uppercase()
        await { calories in home.window.decorView.texts() }
        val screen = File("../../target/home.png").apply { parentFile.mkdirs() }
        screen.outputStream().use { home.window.decorView.screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        for (tab in listOf(NeoNavR.string.neonav_progress, NeoNavR.string.neonav_success_kit, NeoNavR.string.neonav_community, NeoNavR.string.neonav_today)) {
            val tag = home.getString(tab).replace(" ", "").lowercase() + "BottomNavigationItem"
            home.window.decorView.semanticsNode(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
            await { home.window.decorView.semanticsNode(tag)!!.config.getOrNull(SemanticsProperties.Selected) == true }
        }
        await { today in home.window.decorView.texts() }
    }

    @Test
    fun freeSignUpReachesItsScreen() {
        // What the main thread throws and nothing catches.
        val uncaught = mutableListOf<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        val app = start()
        val landing = follow(app) { it is AccountFlowActivity } as AccountFlowActivity
        val flow = ViewModelProvider(landing)[AccountFlowViewModel::class.java]
        for ((event, reached) in listOf<Pair<ActionEvent, KClass<*>>>(
            AccountActionEvent.SignupSelected to UI.ChooseUpidOrFreeSignUpUI::class,
            AccountFlowActionEvent.FreeSignupSelected to UI.SignupOptionsUI::class,
            AccountFlowActionEvent.EmailSignupSelected to UI.EmailSignupUI::class,
            AccountFlowActionEvent.SignUpEmailPasswordEntered(info) to UI.OnboardingUserUI::class,
        )) {
            landing.consume(event)
            await { reached.isInstance(flow.state.value) }
        }

        // The onboarding and the launch chain send the new free user home, where its screen loads with
        // nothing thrown on the main thread.
        follow(app) { it is NeoNavHostActivity }
        val end = System.currentTimeMillis() + 5_000
        await { System.currentTimeMillis() > end }
        assertEquals(emptyList<Throwable>(), uncaught)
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

    /** Idles the main looper until the condition holds, at most 30 seconds. */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("not reached in time: ${screens.last().get().window.decorView.texts()}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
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

    private fun View.screenshot(): Bitmap =
        Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { draw(Canvas(it)) }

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
