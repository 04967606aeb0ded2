package com.lorbebex.noom

import ai.ixreno.IxrenoInitProvider
import android.app.Activity
import android.app.AlarmManager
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
import com.solveren.mediaplayer.MediaPlayerService
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.neonav.R as NeoNavR
import com.solveren.ui.account.AccountFlowActivity
import com.lorbebex.noom.preferences.ChangeWeeklyWeightLossFragment
import com.solveren.common.android.ui.horizontalpicker.WeightPicker
import com.solveren.common.ui.R as CommonUiR
import com.solveren.programprogress.selectmodule.moduledetails.ModuleDetailsActivity
import com.solveren.ui.common.SimpleModalCardActivity
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.allTools.AllUserToolsActivity
import com.solveren.userTools.allTools.AllUserToolsState
import com.solveren.userTools.allTools.AllUserToolsViewModel
import com.solveren.userTools.allTools.Edit
import com.solveren.userTools.allTools.SaveEdited
import com.solveren.userTools.allTools.TogglePinFor
import com.solveren.wlc.ui.articles.SavedArticlesListActivity
import com.apollographql.apollo.api.Optional
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.solveren.android.settings.UserSetting
import com.solveren.contracts.graphql.android.schema.type.MarkStandaloneContentConsumedInput
import com.solveren.standalonecontent.MarkStandaloneContentConsumedMutation
import com.solveren.ui.preferences.SettingsActivity
import com.solveren.ui.preferences.SettingsFragment
import com.solveren.ui.preferences.SettingsViewModel
import com.solveren.ui.preferences.reducer.state.SettingsAction
import com.solveren.ui.preferences.reducer.state.SettingsPrompt
import com.solveren.ui.preferences.reducer.state.SettingsState
import androidx.fragment.app.FragmentActivity
import com.solveren.home.TaskGenerationRefresh
import com.solveren.ui.home.HomeFragment
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonParser
import java.io.File
import com.solveren.util.di
import com.solveren.util.serviceLocator
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import org.robolectric.util.ReflectionHelpers
import standin.appserver.AppServer
import com.solveren.activities.ui.setup.ConfigureActivityFlowFragment
import com.solveren.bodyscan.ui.BodyScanActivity
import com.solveren.diabetesmanagement.log.LogBloodGlucoseActivity
import com.solveren.home.viewstate.TrackerViewState
import com.solveren.moodlogging.ui.logging.MoodLoggingFragment
import com.solveren.stresslogging.logger.StressLoggingFragment
import com.solveren.telehealth.medicationtracker.MedicationTracker
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity
import com.solveren.telehealth.medicationtracker.SingleMedTracker
import com.solveren.wlc.bloodpressure.BloodPressureInputActivity
import com.solveren.wlc.pedometer.PedometerActivity
import android.webkit.WebView
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataJavaScriptInterface
import com.solveren.home.viewstate.HomeItemViewState
import com.solveren.ui.home.tasks.homeItemTypes

/**
 * The home's program day, success kit and tools after a log-in as LogInToHomeTest's, for a user whose
 * program, tools and kit the server delivers (its experiment's dynamic delivery, the GraphQL flags):
 * the today tab lists the day's lessons and trackers, the success kit tab shows the user's kit, and a
 * tool pinned in the tools list is still pinned when the list opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoomCoachApplication::class, qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyLoad.ON)
class HomeProgramTest {
    private val server = AppServer.start(0)
    private val info = EmailAuthInfo(Email("held.user@example.com"), Password("secret12"))
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private var media: ServiceController<MediaPlayerService>? = null

    // Glide is one for the JVM, and each app's GlideInitializer prepends its own URL loader factory, each of which
    // builds all the others: the test starts and leaves Glide unbuilt, as a process does.
    init {
        Glide.tearDown()
        // So is the app's service registry, as a process has one application: the body scan's component, registered
        // there by the app that first asks for it, would still serve an earlier test's app (and its server).
        val registry = ReflectionHelpers.callStaticMethod<Any>(Class.forName("com.solveren.services.ServiceRegistryKtKt"), "getServices")
        for (held in listOf("services", "factories")) ReflectionHelpers.getField<MutableMap<*, *>>(registry, held).clear()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
        // Its media session is released, as a session's id is unique in the process.
        media?.destroy()
        server.close()
        System.clearProperty("app.server.url")
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun todayTabListsTheProgramDaysTasks() {
        val (_, home) = logInHome()
        // Day 11 of a program with nothing read yet: the first two lessons of the first module.
        for (task in listOf("Why you are here", "Calorie density")) {
            await { task in home.window.decorView.texts() }
        }
    }

    @Test
    fun successKitTabShowsTheUsersKit() {
        val (_, home) = logInHome()
        val tag = home.getString(NeoNavR.string.neonav_success_kit).replace(" ", "").lowercase() + "BottomNavigationItem"
        home.window.decorView.semanticsNode(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        for (text in listOf("Calm down", "Breathing exercises", "Food colour look-up")) {
            await { text in home.window.decorView.texts() }
        }
    }

    @Test
    fun pinnedToolStaysPinned() {
        logInHome()
        val tools = { launch(Intent(RuntimeEnvironment.getApplication(), AllUserToolsActivity::class.java)) }
        var list = tools()
        var store = ViewModelProvider(list as AllUserToolsActivity)[AllUserToolsViewModel::class.java].store
        await { (store.state.value as? AllUserToolsState.Content)?.tools?.any { it.type == ToolType.WaterLogging } == true }
        assertTrue(waterPin(store.state.value) == PinState.Unpinned)
        store.send(Edit)
        store.send(TogglePinFor(ToolType.WaterLogging))
        store.send(SaveEdited)
        // The list is closed once the save has reached the server (closing it sooner cancels the save): the
        // app's tools, as the server's subscription sends them, show the pin.
        val saved = CoroutineScope(Dispatchers.IO).async {
            list.di().userToolsRepo().toolStates().first { it[ToolType.WaterLogging]?.pinState is PinState.Pinned }
        }
        await { saved.isCompleted }
        list.finish()

        // The list opened again reads the pins the server kept.
        list = tools() as AllUserToolsActivity
        store = ViewModelProvider(list)[AllUserToolsViewModel::class.java].store
        await { waterPin(store.state.value) is PinState.Pinned }
    }

    @Test
    fun expiredTokenIsRefreshedAndARefusedOneSignsOut() {
        val (_, home) = logInHome()
        val accounts = home.serviceLocator().accountRepo()
        val status = home.serviceLocator().userAppStatusService()
        val issued = accounts.accessToken()!!
        // An expired access token is refreshed with the refresh token the server issued before the request goes out.
        accounts.saveAccessToken(issued.copy(expiresOn = LocalDateTime.now().minusMinutes(1)))
        background { status.fetchAndStore().blockingGet() }
        val refreshed = accounts.accessToken()!!
        assertNotEquals(issued.token, refreshed.token)
        assertTrue(refreshed.expiresOn.isAfter(LocalDateTime.now()))

        // A refresh token the server did not issue is refused as revoked: the app drops its tokens.
        accounts.setRefreshTokenFromString("not-issued")
        accounts.saveAccessToken(refreshed.copy(expiresOn = LocalDateTime.now().minusMinutes(1)))
        background { runCatching { status.fetchAndStore().blockingGet() } }
        assertNull(accounts.accessToken())
    }

    @Test
    fun weeklyWeightLossIsShownAndAChangeKeptByTheServer() {
        val (_, home) = logInHome { program ->
            // The weight-loss goal the set-up synced up for the program, as the server keeps it.
            val goal = UUID.randomUUID()
            val time = OffsetDateTime.now().minusDays(10)
            server.holdData(
                info.email.value, "USER_GOAL", goal.toString(),
                """{"uuid":"$goal","programUuid":"$program","date":"${time.toLocalDate()}","timeCreated":"$time",""" +
                    """"timeUpdated":"$time","type":"WEIGHT_LOSS_GOAL","isActive":true,"payload":"{\"startWeightInKg\":90.0,""" +
                    """\"targetWeightInKg\":80.0,\"weightLossSpeedPerWeekInKg\":0.5}"}""",
            )
        }
        // The settings' weekly weight loss, as CustomPreferenceHelper opens it.
        val weekly = { launch(SimpleModalCardActivity.getIntentToStartActivity(home, ChangeWeeklyWeightLossFragment::class.java)) }
        var picker = weekly().findViewById<WeightPicker>(R.id.weight_picker)
        assertEquals(0.5f, picker.currentValueInKg, 0.01f)
        // A new value picked (the picker moves on to the next of its unit's steps), then its value button tapped.
        val button = picker.findViewById<TextView>(CommonUiR.id.picker_value_button)
        val shown = button.text.toString()
        picker.currentValueInKg = 0.75f
        await { button.text.toString() != shown }
        val chosen = picker.currentValueInKg
        assertTrue(abs(chosen - 0.5f) > 0.02f)
        button.performClick()

        // The change is synced up when the data sync's delayed alarm goes off, and the screen opened again shows it.
        val alarms = shadowOf(home.getSystemService(AlarmManager::class.java))
        await {
            alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.action == "com.solveren.datasync.DELAYED_DATA_SYNC" }
                .forEach { alarms.fireAlarm(it) }
            server.kept(server.accessCodeOf(info.email.value), "USER_GOAL").any {
                abs(JsonParser.parseString(it.get("payload").asString).asJsonObject.get("weightLossSpeedPerWeekInKg").asFloat - chosen) < 0.01f
            }
        }
        picker = weekly().findViewById(R.id.weight_picker)
        assertEquals(chosen, picker.currentValueInKg, 0.01f)
    }

    @Test
    fun moduleEnrolledBecomesTheCurrentModule() {
        // The program's progress comes from the server: a parameter of the server's configuration, as it hands
        // parameters on to the app (its remote-config migration).
        val (_, home) = logInHome(""","androidFirebaseRemoteConfig":{"parameters":{"serverDrivenCourseProgress":"true"}}""")
        // Until another is enrolled, the program's first module is the current one.
        startModule(home, "sleep", current = "Foundations")
        startModule(home, "stress", current = "Better sleep")
    }

    @Test
    fun libraryListsTheLessonsRead() {
        val (_, home) = logInHome(features = listOf("nx1Baseline", "serverLibraryArticles")) {
            // A lesson read two days ago, as the data sync keeps the user's events.
            val event = UUID.randomUUID()
            val time = OffsetDateTime.now().minusDays(2)
            server.holdData(
                info.email.value, "USER_EVENTS", event.toString(),
                """{"uuid":"$event","timestamp":"$time","timeCreated":"$time","type":"ArticleCompleted","payload":""" +
                    """"{\"ArticleCompleted\":{\"contentId\":\"sleep-hunger\",\"durationInSeconds\":260,""" +
                    """\"isCoachAssigned\":false}}"}""",
            )
        }
        val library = launch(Intent(home, SavedArticlesListActivity::class.java))
        await { "Sleep and hunger" in library.window.decorView.texts() }
        // A lesson marked consumed, as the standalone content's repo marks it, shows as read in the library opened again.
        val consumed = MarkStandaloneContentConsumedInput(
            Optional.present(server.accessCodeOf(info.email.value)), LocalDate.now(), """{"contentId":"stress-pause"}""",
        )
        background { runBlocking { home.di().graphqlService().mutation(MarkStandaloneContentConsumedMutation(consumed)).dataAssertNoErrors } }
        library.finish()
        val again = launch(Intent(home, SavedArticlesListActivity::class.java))
        await { "The pause" in again.window.decorView.texts() }
    }

    @Test
    fun programResetMovesTheTodayTabToTheDaySet() {
        val (_, home) = logInHome()
        // Day 11: the water tracker, from day 3 on, is among the day's tasks.
        val water = { home.window.decorView.texts().any { it.startsWith("Tracker water") } }
        await { water() }
        // The settings' program reset, chosen and confirmed: day 1 from today, before the water tracker's day.
        val settings = launch(SettingsActivity.intent(home)) as FragmentActivity
        val fragment = settings.supportFragmentManager.fragments.single { it is SettingsFragment }
        val store = ViewModelProvider(fragment)[SettingsViewModel::class.java].store
        await { (store.state.value as? SettingsState.ContentLoaded)?.settings?.any { it.item == UserSetting.CurriculumReset } == true }
        store.send(SettingsAction.SettingSelected(UserSetting.CurriculumReset))
        await { ShadowDialog.getLatestDialog() is SimpleDialog }
        (ShadowDialog.getLatestDialog() as SimpleDialog).getPositiveButton().performClick()
        await { (store.state.value as? SettingsState.ContentLoaded)?.prompt == SettingsPrompt.ResetCompleted }
        settings.finish()
        screens.removeLast().pause().stop().destroy()
        // Back on the today tab, pulled to refresh as its user does: the reset drops today's tasks once the server has
        // answered, and the day set's tasks, if its subscription brought them before that, come again only so.
        val fragments = generateSequence((home as FragmentActivity).supportFragmentManager.fragments) { shown ->
            shown.flatMap { it.childFragmentManager.fragments }.ifEmpty { null }
        }.flatten()
        fragments.filterIsInstance<HomeFragment>().single().viewModel.triggerEvent(TaskGenerationRefresh)
        await { !water() && "Why you are here" in home.window.decorView.texts() }
    }

    /** Opens the module's details and starts it, confirming the swap from the current module that the sheet names;
     * the screen closes once the module is enrolled. */
    private fun startModule(home: Activity, id: String, current: String) {
        val details = launch(ModuleDetailsActivity.intent(home, id))
        await { details.window.decorView.semanticsNode("startThisMinicourseButton") != null }
        details.window.decorView.semanticsNode("startThisMinicourseButton")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { windows().any { current in it.texts() && it.semanticsNode("soundsGoodButton") != null } }
        windows().firstNotNullOf { it.semanticsNode("soundsGoodButton") }.config[SemanticsActions.OnClick].action!!.invoke()
        await { details.isFinishing }
    }

    /** The root views of the windows shown: the screens' and their dialogs' and sheets'. */
    private fun windows(): List<View> = ReflectionHelpers.getField<List<View>>(
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews",
    ).toList()

    /** Runs the block on another thread, idling the main looper until it ends. */
    private fun background(block: () -> Unit) {
        val thread = Thread(block).apply { start() }
        await { !thread.isAlive }
    }

    private fun waterPin(state: AllUserToolsState): PinState? =
        (state as? AllUserToolsState.Content)?.tools?.firstOrNull { it.type == ToolType.WaterLogging }?.pinState

    /** Logs in through the landing screen with an account that has a started program (of the curriculum given) the
     * server delivers, to the today tab. */
    private fun logInHome(
        configuration: String = "",
        features: List<String> = emptyList(),
        curriculum: String? = null,
        hold: (program: String) -> Unit = {},
    ): Pair<ShadowApplication, Activity> {
        val accessCode = server.holdAccount(info.email.value, info.credentials.value)
        server.holdConfiguration(
            accessCode,
            """{"navigation":{"tabs":{"today":{"id":"TODAY","order":0},"progress":{"id":"PROGRESS","order":1},""" +
                """"kit":{"id":"SUCCESS_KIT","order":2},"community":{"id":"COMMUNITY","order":3}}}$configuration}""",
        )
        val program = UUID.randomUUID().toString()
        val started = Instant.now().minus(Duration.ofDays(10))
        server.holdData(
            info.email.value, "PROGRAM", program,
            """{"uuid":"$program","state":"STARTED","businessType":"B2C","timeStarted":"$started",""" +
                """"programEnrollments":[{"timeEnrollmentStarted":"$started"}]${curriculum?.let { ",\"curriculum\":\"$it\"" }.orEmpty()}}""",
        )
        hold(program)
        server.holdSubscription(info.email.value, "PROGRAM")
        for (feature in features + "androidDynamicProgramDelivery") {
            server.holdClientFeature(info.email.value, feature)
        }
        for (flag in listOf("GRAPHQL_TASK_GENERATOR_ENABLED", "GRAPHQL_USER_TOOLS_ENABLED")) {
            server.holdFlag(accessCode, flag, true)
        }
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
        return app to follow(app) { it is NeoNavHostActivity }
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

    @Test
    fun successKitArticleOpensThePageTheServerServes() {
        val (app, home) = logInHome()
        val tab = home.getString(NeoNavR.string.neonav_success_kit).replace(" ", "").lowercase() + "BottomNavigationItem"
        home.window.decorView.semanticsNode(tab)!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { home.window.decorView.semanticsNode("proteinguideSuccessKitTool") != null }
        home.window.decorView.semanticsNode("proteinguideSuccessKitTool")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The article's web screen opens the article's address from the server's kit, and the server serves its page
        // (the web screen asks for https, the stand-in answers the same address over http).
        val url = com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent(nextScreen(app, 30_000)).url!!.replaceFirst("https:", "http:")
        val page = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        assertTrue(page.contains("<h1>Protein guide</h1>"))
    }

    @Test
    fun standaloneItemReadIsMarkedConsumedAndShownCompleted() {
        val (app, home) = logInHome { server.holdFlag(server.accessCodeOf(info.email.value), "STANDALONE_CONTENT_ENABLED", true) }
        // The section comes after the day's lessons and trackers: the today tab's list scrolled to it.
        await {
            val list = home.window.decorView.semanticsNode("taskList")
            val at = list?.config?.homeItemTypes.orEmpty().indexOf(HomeItemViewState.StandaloneContentSection.Key)
            if (at >= 0) list!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(at)
            "Worth a read" in home.window.decorView.texts()
        }
        // An item tapped opens its page on the content screen, whose Done button tells the screen it has been read.
        val item = generateSequence(listOf(home.window.decorView.semanticsNode("taskList")!!)) { level ->
            level.flatMap { it.children }.ifEmpty { null }
        }.flatten().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Caffeine's long tail" } }
        generateSequence(item) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val page = launch(nextScreen(app, 30_000))
        val web = generateSequence(listOf(page.window.decorView)) { level ->
            level.flatMap { (it as? ViewGroup)?.children.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().single()
        // The page loaded is the item's on the server, with the app's own parameters.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("${server.root()}lessons/sleep-caffeine?branding=noom2#api=1&"))
        val done = shadowOf(web).getJavascriptInterface("contentDataInterface") as ContentDataJavaScriptInterface
        background { done.saveContentData("""{"contentId":"sleep-caffeine","read":true}""") }
        await { page.isFinishing }
        screens.removeLast().pause().stop().destroy()
        // The app marks the item read consumed, and the tab refreshed shows it completed, as the server now gives it.
        val fragments = generateSequence((home as FragmentActivity).supportFragmentManager.fragments) { shown ->
            shown.flatMap { it.childFragmentManager.fragments }.ifEmpty { null }
        }.flatten()
        val today = fragments.filterIsInstance<HomeFragment>().single().viewModel
        today.triggerEvent(TaskGenerationRefresh)
        await {
            today.viewState.value.contentState?.content?.items.orEmpty().filterIsInstance<HomeItemViewState.StandaloneContentSection>()
                .any { section -> section.standaloneContentList.any { it.item.title == "Caffeine's long tail" && it.isCompleted } }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    fun todayTabShowsTheUsersTrackersEachOpeningItsScreen() {
        // Day 11 of a program of HM's curriculum (mood, stress, the activity of days 8 to 14), with the body scan's
        // flag, taking a medication whose doses the app sends as measurement events, awaited, and with the steps
        // tracker on; the screen is tall enough for the whole today tab.
        val events = ""","androidFirebaseRemoteConfig":{"parameters":{"MEASUREMENTS_EVENTS_LOGGING_ENABLED":"true"}}""" +
            ""","stepsConfig":{"stepsTracker":{"enabled":true}}"""
        val (app, home) = logInHome(events, curriculum = "HM") {
            for (flag in listOf("BODY_SCAN_ELIGIBLE", "POST_AND_AWAIT_RESULT_TO_EDA_ENABLED")) {
                server.holdFlag(server.accessCodeOf(info.email.value), flag, true)
            }
            server.holdMedication(info.email.value, "lisinopril_dose_daily", "Lisinopril")
        }
        // Each card tapped opens its screen (a modal card's fragment, else its activity).
        val opens = { card: String, screen: Class<*> ->
            await { home.window.decorView.tapCard(card) }
            nextScreen(app, 30_000).also {
                assertEquals(screen.name, it.getStringExtra(SimpleModalCardActivity.EXTRA_FRAGMENT_CLASS_NAME) ?: it.component!!.className)
            }
        }
        opens("Tracker steps title 5000", PedometerActivity::class.java)
        opens("Tracker mood", MoodLoggingFragment::class.java)
        opens("Tracker stress", StressLoggingFragment::class.java)
        opens("Move your body", ConfigureActivityFlowFragment::class.java)
        opens("Bodyscan tracker start", BodyScanActivity::class.java)
        val logger = launch(opens("Lisinopril", MedicationTrackerActivity::class.java)) as MedicationTrackerActivity
        val medication = { ((logger.store.state.value as? MedicationTracker.Content)?.trackerState as? SingleMedTracker.State)?.medication }
        await { medication() != null }
        // Meanwhile the user's program moves to CDH's curriculum (blood pressure, glucose), as the server keeps it: the
        // day's tasks it sends once the dose is logged are that curriculum's.
        val program = server.kept(server.accessCodeOf(info.email.value), "PROGRAM").last().apply { addProperty("curriculum", "CDH") }
        server.holdData(info.email.value, "PROGRAM", program.get("uuid").asString, program.toString())
        logger.store.send(MedicationTracker.Action.SingleMedActions(SingleMedTracker.Action.SetDose(medication()!!.medicationLog.medication.doseOptions.first())))
        logger.store.send(MedicationTracker.Action.SingleMedActions(SingleMedTracker.Action.LogDose))
        nextScreen(app, 30_000) // the logger moves on once the server has the dose
        logger.finish()
        screens.removeLast().pause().stop().destroy()
        // Back on the today tab, refreshed: the medication's card is done, and the new curriculum's cards open theirs.
        val fragments = generateSequence((home as FragmentActivity).supportFragmentManager.fragments) { shown ->
            shown.flatMap { it.childFragmentManager.fragments }.ifEmpty { null }
        }.flatten()
        val today = fragments.filterIsInstance<HomeFragment>().single().viewModel
        today.triggerEvent(TaskGenerationRefresh)
        await {
            today.viewState.value.contentState?.content?.items.orEmpty()
                .any { ((it as? HomeItemViewState.Tracker.Default)?.tracker as? TrackerViewState.Medication)?.isDone == true }
        }
        opens("Tracker blood pressure", BloodPressureInputActivity::class.java)
        opens("Check your blood sugar", LogBloodGlucoseActivity::class.java)
    }

    /** Taps the composed card that shows a text starting so, in any composition of the view; false while none does. */
    private fun View.tapCard(text: String): Boolean = when (this) {
        is ViewRootForTest -> semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(text) }
        }?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: (this as ViewGroup).children.any { it.tapCard(text) }
        is ViewGroup -> children.any { it.tapCard(text) }
        else -> false
    }
}
