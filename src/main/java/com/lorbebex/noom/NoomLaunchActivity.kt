/*
 * Runs the launch screen: it keeps the splash screen up, runs startup work, then chooses which
 * activity to open and finishes itself. onCreate injects dependencies, starts a performance trace
 * and records the app open. onStart builds one Rx chain: startup tasks, then the user consent
 * screen if one is required, then deeplink parameters merged from three sources, then the launcher
 * service's choice of intent. When that chain gives no intent or fails, a fallback chain checks
 * the scheme URI, the redirect extras and finally the default host activity. The override of
 * startActivity closes the trace on the first launch, and onStop clears the pending subscription.
 */
package com.lorbebex.noom

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import arrow.core.Option
import com.solveren.analytics.StallMonitor
import com.solveren.android.base.BaseFragmentActivity
import com.solveren.android.base.interfaces.LauncherService
import com.solveren.android.launch
import com.solveren.android.settings.AppDetailsContract
import com.solveren.android.tasks.WebTaskUtils
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.monitoring.AppStartedProto
import com.solveren.datasync.DataSyncService
import com.solveren.foodlogging.RecentlyLoggedFoodCache
import com.solveren.logger.NoomLogger
import com.solveren.neonav.NeoNavHostActivity
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.Parameters
import com.solveren.perf.PerformanceTrace
import com.solveren.perf.StartupPerformance
import com.solveren.perf.start
import com.solveren.policy.consent.UserPolicyActivityContract
import com.solveren.policy.consent.UserPolicyService
import com.solveren.service.deeplink.BranchInitializer
import com.solveren.service.deeplink.DeeplinkParams
import com.solveren.service.deeplink.DeeplinkService
import com.solveren.service.deeplink.SingularInitializer
import com.solveren.service.deeplink.merge
import com.solveren.service.refer.WelnovikReferralService
import com.solveren.service.startup.getLaunchIntentRx
import com.solveren.system.Clock
import com.solveren.util.injector
import com.solveren.util.serviceLocator
import com.solveren.wlc.databases.PreloadedDatabases
import com.solveren.wlc.databases.download.DailyDownloadableDatabaseUpdateBroadcastReceiver
import com.lorbebex.CardioTrainer.VersionUtils
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.common.android.utils.IntentFormatter
import com.lorbebex.common.android.utils.IntentUtils
import com.lorbebex.common.android.utils.LaunchUtils
import com.lorbebex.noom.trainer.DayOfTrainingUtils
import com.lorbebex.noom.trainer.goals.kotlin.WebTaskActivityTypedIntent
import com.lorbebex.noom.trainer.goals.kotlin.WebViewActivityTypedIntent
import io.branch.referral.Branch
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Log tag, also passed to the stall monitor as the label for the launch chain.
 */
private const val TAG = "NoomLaunchActivity"

class NoomLaunchActivity : BaseFragmentActivity() {

    /**
     * Every injected field is filled by injector().inject in onCreate, before super.onCreate, so
     * none may be read earlier.
     */
    @Inject
    lateinit var launcherService: LauncherService

    @Inject
    lateinit var branchInitializer: BranchInitializer

    @Inject
    lateinit var singularInitializer: SingularInitializer

    @Inject
    lateinit var deeplinkService: DeeplinkService

    @Inject
    lateinit var parameters: Parameters

    @Inject
    lateinit var userPolicyService: UserPolicyService

    @Inject
    lateinit var welnovikService: WelnovikReferralService

    @Inject
    lateinit var dataSyncService: DataSyncService

    @Inject
    lateinit var clock: Clock

    @Inject
    lateinit var stallMonitor: StallMonitor

    @Inject
    lateinit var traceFactory: PerformanceTrace.Factory

    /**
     * Started in onCreate and stopped and nulled on the first startActivity, so breadcrumbs
     * recorded after that are no-ops.
     */
    private var ongoingTrace: PerformanceTrace? = null

    private val disposableBag: CompositeDisposable = CompositeDisposable()

    /**
     * The result is ignored; this only opens the app details screen from the out-of-date dialog.
     */
    private val appDetailsLauncher = registerForActivityResult(AppDetailsContract()) {}

    /**
     * Registered at construction, as the activity result API requires; on return it resumes
     * whatever coroutine showUserPolicyActivityIfNeeded suspended.
     */
    private val userPolicyLauncher = registerForActivityResult(UserPolicyActivityContract()) {
        userPolicyCallback?.invoke()
    }

    /**
     * Null until the consent screen is launched; set just before the launch so the result handler
     * can resume the waiting coroutine.
     */
    private var userPolicyCallback : (() -> Unit)? = null

    /**
     * Adds a ">>" breadcrumb on subscribe and a "<<" one on completion; an erroring Completable
     * gets no closing breadcrumb because only doOnComplete is hooked.
     */
    private fun breadcrumbCompletable(name: String): CompletableTransformer {
        return CompletableTransformer {
            it.doOnSubscribe {
                ongoingTrace?.breadcrumb(name)
                StartupPerformance.breadcrumb(">> NoomLaunchActivity.$name")
            }.doOnComplete {
                ongoingTrace?.breadcrumb(name)
                StartupPerformance.breadcrumb("<< NoomLaunchActivity.$name")
            }
        }
    }

    /**
     * The singular and intent parameters are read eagerly through Single.just, at the moment this
     * method is called while the chain is being built, not when the zip is subscribed.
     */
    private fun fetchDeepLinkParams(intent: Intent): Single<DeeplinkParams> {
        val branchParamsSingle = branchInitializer.initializeSession(this)
        val singularParamsSingle = Single.just(singularInitializer.getSingularDeeplinkParams())
        val intentParamsSingle = Single.just(deeplinkService.getDeeplinkParams(intent))

        // Emits only after all three Singles succeed; an error in any of them fails the whole
        // launch chain and sends it to the subscriber's error path.
        return Single.zip(
            branchParamsSingle,
            singularParamsSingle,
            intentParamsSingle
        ) { branchParams: DeeplinkParams, singularParams: DeeplinkParams, intentParams: DeeplinkParams ->
            branchParams.merge(singularParams, intentParams)
        }
    }

    /**
     * Fetches and stores the user app status on the IO scheduler, ignoring errors.
     */
    private fun fetchUserAppStatus(): Completable {
        // The fetched value is dropped and any error turns into completion, so a failed status
        // fetch does not stop the logged-in startup steps that follow.
        return applicationContext.serviceLocator().userAppStatusService().fetchAndStore()
            .ignoreElement()
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
    }

    private fun initializeAndStartAppropriateActivity(intent: Intent) {
        Branch.expectDelayedSessionInitialization(true)

        // Steps run strictly in order: startup tasks, consent, deeplink parameters, then the
        // launch intent; an empty Option means the launcher service chose no intent.
        val intentObservable: Single<Option<Intent>> =
            performStartupTasks()
                .andThen(showUserPolicyActivityIfNeeded())
                .andThen(fetchDeepLinkParams(intent))
                .flatMap { launcherService.getLaunchIntentRx(it, intent) }
                .compose { stallMonitor.monitor(it, tag = TAG) }

        // Held in disposableBag so that onStop disposes the chain if the activity stops before it
        // finishes.
        disposableBag.add(intentObservable.subscribe({
            NoomLogger.d("NoomLaunchActivity-PT-965", "Intent to launch: ${it.orNull()}")
            // When handleIterableAppLink returns true, this callback neither starts an activity
            // nor finishes.
            if (!handleIterableAppLink()) {
                val intentToLaunch = it.orNull()
                if (intentToLaunch == null) {
                    startAppropriateNoomActivityInternal()
                } else {
                    startActivity(intentToLaunch)
                }
                // Removes the launch activity from the back stack once the next screen has been
                // started.
                finish()
            }
        }, {
            // Any failure in the chain is logged and handled like an empty result, but without the
            // Iterable app link check.
            NoomLogger.log(it)
            startAppropriateNoomActivityInternal()
            finish()
        }))
    }

    /**
     * Returns true when it took over the launch, either by showing the out-of-date dialog or by
     * starting an activity for the data URI.
     */
    private fun maybeStartActivityForNoomSchemeUri(): Boolean {
        val intent = intent ?: return false
        val uri: Uri? = intent.data

        // The hierarchical check is needed because Uri.getQueryParameter throws on opaque URIs.
        if (uri != null && uri.isHierarchical) {
            val minimumVersion = uri.getQueryParameter("minVersion")

            // For example, a URI carrying a minVersion query parameter that this app is older than
            // shows the update dialog instead of opening the target.
            if (minimumVersion != null &&
                VersionUtils.isAppOutOfDate(this, minimumVersion, false)
            ) {
                SimpleDialog.createSimpleDialog(this)
                    .withTitle(R.string.out_of_date)
                    .withText(R.string.out_of_date_description)
                    .withPositiveButton(R.string.update_now)
                    .withNegativeButton(R.string.update_later)
                    .withOnClickListener { dialog, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The positive button opens app details; any other button falls back
                            // to the default activity.
                            appDetailsLauncher.launch()
                        } else {
                            startDefaultActivity()
                        }
                        dialog.dismiss()
                    }
                    .show()
                return true
            }
        }

        // The URI may be null or opaque here; a null result means it maps to no screen.
        val intentForOpenNoomUri =
            NoomSchemaUtils.getIntentForOpenNoomUri(applicationContext, uri)

        if (intentForOpenNoomUri != null) {
            // The web task path applies only when the target is WebViewActivity and the typed
            // intent marks it as a web task.
            if (NoomLauncher.isIntentForActivity(
                    intentForOpenNoomUri,
                    WebViewActivity::class.java
                ) && WebTaskActivityTypedIntent(intentForOpenNoomUri).isForWebTask
            ) {
                // The start is deferred until the callback supplies the task, whose UUID is added
                // as an extra; the method still returns true at once.
                WebTaskUtils.loadOrCreateWebTask(
                    this,
                    intentForOpenNoomUri.getContentIdFromIntent(),
                    clock,
                    parameters
                ) {
                    intentForOpenNoomUri.putExtra(
                        "com.lorbebex.extra.taskuuid",
                        it.uuid.toString()
                    )
                    this.startActivity(intentForOpenNoomUri)
                }
            } else {
                this.startActivity(intentForOpenNoomUri)
            }
            return true
        }
        return false
    }

    /**
     * Each step waits for the previous one to complete, and an error in any step ends the chain.
     */
    private fun performStartupTasks(): Completable {
        val afterAppInit: Completable =
            (application as BaseApplication).appDelegate.initializationCompleted
                .compose(breadcrumbCompletable("performStartupTasks: app init"))

        val fastParametersInit: Completable =
            parameters.completableInitialization(ImportanceScope.Foreground)
                .compose(breadcrumbCompletable("performStartupTasks: parameters foreground hoist"))

        // Runs synchronously when subscribed, on whichever thread reaches this step.
        val preloadFoodData: Completable = Completable.fromRunnable {
            PreloadedDatabases.cleanupInvalidDownloadsIfFound(this)
            PreloadedDatabases.ensureAllDatabasesAreAvailableAndCheckForNewestVersion(this)
            RecentlyLoggedFoodCache.ensureCacheIsInitialized(
                applicationContext,
                serviceLocator().foodEntriesTable(),
                serviceLocator().experimentService()
            )
            DayOfTrainingUtils.clearCache()
        }.compose(breadcrumbCompletable("performStartupTasks: preload foods"))

        // Deferred so the account is checked at subscription time, after the earlier steps, rather
        // than when the chain is built.
        val userLoggedIn = Completable.defer {
            if (serviceLocator().accountRepo().account() == null) {
                Completable.complete()
            } else {
                // Unlike fetchUserAppStatus, errors from refreshExperiment are not swallowed, so
                // they end the launch chain and lead to the fallback launch.
                fetchUserAppStatus()
                    .andThen(refreshExperiment())
                    .andThen(
                        Completable.fromRunnable {
                            // These calls are started here and not awaited, so the chain completes
                            // without waiting for them.
                            dataSyncService.fireAndForgetSync()
                            applicationContext.serviceLocator()
                                .coachingDataAccess()
                                .refreshCustomContentSchedule(null)
                            applicationContext.serviceLocator()
                                .profileDataAccess()
                                .refreshUserNoomProfile(null)

                            // Schedules the daily downloadable database update, only for logged in users.
                            DailyDownloadableDatabaseUpdateBroadcastReceiver
                                .scheduleDailyDownloadableDatabaseUpdate(applicationContext)
                        }
                    )
                    .compose(traceCompletable("startupTasks.user"))
                    .compose(breadcrumbCompletable("startupTasks.user"))
            }
        }

        return afterAppInit
            .andThen(fastParametersInit)
            .andThen(preloadFoodData)
            .andThen(userLoggedIn)
    }

    /**
     * The refreshed value is discarded; only completion or error matters to the launch chain.
     */
    private fun refreshExperiment(): Completable {
        return applicationContext.serviceLocator().experimentRepo().refresh(false)
            .ignoreElement()
    }

    /**
     * Completes immediately when no consent is required; otherwise it stays suspended until the
     * consent screen returns, whatever its result.
     */
    private fun showUserPolicyActivityIfNeeded() : Completable {
        return rxCompletable(Dispatchers.Unconfined) {
            val userConsent = userPolicyService.requiredUserConsent()
            if (userConsent != null) {
                suspendCoroutine { continuation ->
                    userPolicyCallback = {
                        continuation.resume(Unit)
                    }
                    userPolicyLauncher.launch(userConsent)
                }
            }
        }
    }

    /**
     * Fallback order: a scheme URI, then an activity-class redirect extra, then an intent redirect
     * extra, and finally the default activity.
     */
    private fun startAppropriateNoomActivityInternal() {
        if (!maybeStartActivityForNoomSchemeUri()) {
            if (!IntentUtils.maybeRedirectToTargetActivity(this)) {
                val incomingIntent = intent
                if (!IntentUtils.maybeRedirectToTargetIntent(this, incomingIntent)) {
                    startDefaultActivity()
                }
            }
        }
    }

    /**
     * Copies every extra of the launching intent, then sets the tab extra last, so it overrides
     * any copied value under the same key.
     */
    private fun startDefaultActivity() {
        val intent = LaunchUtils.createIntentToLaunchActivityToTop(
            applicationContext,
            NeoNavHostActivity::class.java
        ).putExtras(this.intent)
        intent.putExtra("EXTRA_ACTIVE_NOOM_TAB", "COACH")
        this.startActivity(intent)
    }

    /**
     * The trace is created when the transformer is built, which happens inside the deferred
     * logged-in step; it is stopped only on completion.
     */
    private fun traceCompletable(name: String): CompletableTransformer {
        val trace = traceFactory.create("NoomLaunchActivity.${name}")
        return CompletableTransformer {
            it.doOnSubscribe {
                trace.start()
            }.doOnComplete {
                trace.stop()
            }
        }
    }

    /**
     * Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The condition is always true, so the splash stays up until this activity gives way to
        // another.
        val splashScreen = installSplashScreen()
        //Keep splash screen displayed while Launch Activity is being initialised
        splashScreen.setKeepOnScreenCondition{ true }

        // Injection must precede the trace start because traceFactory is an injected field.
        injector().inject(this)
        ongoingTrace = traceFactory.start("NoomLaunchActivity")

        super.onCreate(savedInstanceState)

        IntentFormatter.maybeDebugLogTheIntent(this)

        val launchingIntent = this.intent
        // Runs before onStart, so the singular parameters read in fetchDeepLinkParams already
        // reflect the launching intent.
        singularInitializer.initialize(launchingIntent)
        welnovikService.trackAppOpen(this)

        internalAnalyticsClient.track(AppEventProto.EventType.AppStarted(AppStartedProto()))
        StartupPerformance.breadcrumb("<< NoomLaunchActivity.onCreate")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; a chain cleared in onStop is rebuilt here from the beginning.
        initializeAndStartAppropriateActivity(intent)
    }

    override fun onStop() {
        super.onStop()
        disposableBag.clear()
    }

    /**
     * Every launch from this activity passes through here, including those from the dialog and the
     * web task callback; only the first one stops the trace.
     */
    override fun startActivity(intent: Intent?) {
        StartupPerformance.breadcrumb("NoomLaunchActivity.startActivity")
        ongoingTrace?.apply {
            breadcrumb("startActivity")
            stop()
            ongoingTrace = null
        }
        super.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun Intent.getContentIdFromIntent(): String? {
            val url = getStringExtra(WebViewActivityTypedIntent.URL)
            return url?.let { Uri.parse(it) }?.getQueryParameter("contentId")
        }
    }
}
