/*
 * Runs the screen that shows one task's web content (an article, challenge, survey or message) in
 * a web view, and builds on the base web view controller. onCreate resolves the task from the
 * intent's content id in this order: a dated lookup, then the latest earlier task, then a "fixed
 * item" task built from the intent's own url. It writes the task's uuid and a rewritten url back
 * into the typed intent before the base onCreate runs, so the lazy webTaskDecorator can find the
 * same task again by uuid. Links the page navigates to pass through shouldOverrideUrlLoading,
 * which reads their score, pin and close query parameters. The page's JavaScript can also store a
 * score and close the screen through the content data caller. Fixed items are shown and reported,
 * but their score is never stored.
 */
package com.lorbebex.noom.trainer.goals.kotlin

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView

import androidx.lifecycle.lifecycleScope

import com.solveren.account.devAccountParameter
import com.solveren.analytics.UnusedFeatureDetector
import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareOptionTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.metrics.LatencyTimer
import com.solveren.analytics.mixpanel.LegacyMixpanelClient
import com.solveren.android.common.UriUtils
import com.solveren.android.content.WebContentLoaders
import com.solveren.android.data.WebViewActivityMenuItemsProvider
import com.solveren.android.metrics.CoachMixpanelEvent
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.tasks.WebTaskUtils
import com.solveren.common.crashlogging.CrashLogger
import com.solveren.contracts.android.events.app.AppEventProto
import com.solveren.contracts.android.events.app.content.ContentArticleCompletedProto
import com.solveren.contracts.android.events.app.content.ContentSlideViewedProto
import com.solveren.contracts.android.events.app.content.SavedArticleCompletedProto
import com.solveren.contracts.android.events.app.generic.ButtonTappedProto
import com.solveren.di.AddToCalendarJavaScriptInterfaceFactory
import com.solveren.logger.NoomLogger
import com.solveren.mediaplayer.AudioResourceResolver
import com.solveren.mediaplayer.MediaPlayerFragment
import com.solveren.mediaplayer.MediaPlayerLauncher
import com.solveren.mediaplayer.ResolvedAudioResource
import com.solveren.mediaplayer.InArticleAudioKillSwitchKey
import com.solveren.parameters.Parameters
import com.solveren.program.curriculum.AudioResource
import com.solveren.repository.curriculum.TaskCompletionFormat
import com.solveren.repository.curriculum.TaskRepo
import com.solveren.service.analytics.MixpanelJavascriptInterface
import com.solveren.service.upsell.hasQueryParam
import com.solveren.system.Clock
import com.solveren.telehealth.TelehealthJavaScriptInterface
import com.solveren.userTools.PinState
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserToolsRepo
import com.solveren.util.isEmpty
import com.solveren.util.serviceLocator
import com.solveren.util.coroutines.Io
import com.solveren.wlc.ui.articles.ArticleMenu
import com.solveren.wlc.ui.articles.ArticleMenuFactory
import com.solveren.wlc.ui.common.FragmentContext
import com.lorbebex.common.android.uiutils.ActivityDecoratorJavaScriptInterface
import com.lorbebex.common.android.uiutils.SharingJavascriptInterface
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.common.android.uiutils.WebViewError
import com.lorbebex.common.android.utils.DebugUtils
import com.lorbebex.noom.Configurations
import com.lorbebex.noom.R
import com.lorbebex.noom.trainer.WebContentPreloader
import com.lorbebex.noom.trainer.goals.WebTask
import com.lorbebex.noom.trainer.goals.WebTaskContentType
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataJavaScriptInterface
import com.lorbebex.noom.trainer.goals.contentdata.ContentDataManager
import com.lorbebex.noom.trainer.goals.contentdata.SupporterPlanArticleHandler
import com.lorbebex.noom.trainer.goals.createAudioRequest
import com.lorbebex.noom.trainer.goals.getAudioResourceFromTask
import com.lorbebex.noom.trainer.goals.shouldShowJavascriptPlayer
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import java.time.LocalDate

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

/**
 * Built per WebViewActivity through assisted injection, with the activity as the only assisted
 * argument; the factories, analytics client, loaders and menu provider are also passed unchanged
 * to the base controller.
 */
class WebTaskActivityController @AssistedInject constructor(
    private val taskRepo: TaskRepo,
    private val clock: Clock,
    private val resolver: AudioResourceResolver,
    private val parameters: Parameters,
    private val contentDataQuestionsHandler: ContentDataManager,
    private val supporterPlanArticleHandler: SupporterPlanArticleHandler,
    private val articleMenuFactory: ArticleMenuFactory,
    private val mediaPlayerLauncher: MediaPlayerLauncher,
    private val unusedFeatureDetector: UnusedFeatureDetector,
    addToCalendarJavaScriptInterfaceFactory: AddToCalendarJavaScriptInterfaceFactory,
    sharingInterfaceFactory: SharingJavascriptInterface.Factory,
    private val telehealthJavaScriptInterfaceFactory: TelehealthJavaScriptInterface.Factory,
    @Assisted private val activity: WebViewActivity,
    private val internalAnalyticsClient: InternalAnalyticsClient,
    private val sharingBuilderFactory: SharingBuilderFactory,
    loaders: WebContentLoaders,
    @Io ioDispatcher: CoroutineDispatcher,
    menuProvider: WebViewActivityMenuItemsProvider,
    private val userToolsRepo: UserToolsRepo,
) : WebViewActivityController(
    addToCalendarJavaScriptInterfaceFactory,
    sharingInterfaceFactory,
    telehealthJavaScriptInterfaceFactory,
    internalAnalyticsClient,
    activity,
    loaders,
    menuProvider,
) {
    /**
     * Assigned only in onCreateOptionsMenu's article-menu branch; onPrepareOptionsMenu reads it
     * under the same condition, so both methods must keep matching conditions or a prepare call
     * will hit an uninitialized property.
     */
    private lateinit var articleMenu: ArticleMenu
    /**
     * Set on the first finished page load so that restoring saved answers and tracking the slide
     * view happen once per controller, not on every in-page navigation.
     */
    private var hasDoneJSInjection = false

    /**
     * Every read and write goes through this one wrapper, so the taskUuid and url that onCreate
     * stores are what the later lookups and isFixedItem see.
     */
    private val typedIntent by lazy { WebTaskActivityTypedIntent(activity.intent) }
    private val ioDispatcher = ioDispatcher

    /**
     * Used by the default action menu; a tap asks the page's viewer to press its own action
     * button, and returning true marks the tap as handled.
     */
    private val onMenuItemClickListener = object : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            val webView: WebView = layoutHelper.webViewHelper.webView
            webView.loadUrl("javascript: viewer.clickOnActionButton();");
            return true
        }
    }

    /**
     * Handed to ContentDataJavaScriptInterface so page scripts can reach the task; for fixed items
     * it returns null, which keeps page scripts away from a task that is never stored.
     */
    private val contentDataJavaScriptInterfaceCaller = object : ContentDataJavaScriptInterface.Caller {
        override fun getWebTask(): WebTaskDecorator? {
            if (isFixedItem(typedIntent)) {
                return null
            }

            return webTaskDecorator
        }

        override fun hasIntentToLaunch(): Boolean {
            return false
        }

        // The page reports a finished read: the score is stored (unless this is a fixed item),
        // completion is reported, and the screen closes.
        override fun performArticleReadAction(newScore: Float) {
            updateAndStoreScore(newScore)
            activity.finish()
        }

        override fun performLaunchIntentAction() {
            unusedFeatureDetector.recordUsage("WebTaskActivity", "performLaunchIntentAction()")
        }

    }

    /**
     * Evaluated once, on the first menu call, and needs both an HTML action button on the task and
     * the saved-articles configuration.
     */
    private val shouldUseArticleMenu by lazy {
        hasHtmlClickToActionButton(this.webTaskDecorator) && Configurations.shouldShowSavedArticles(activity)
    }

    /**
     * Falls back to a built fixed item when there is no uuid, no stored task, or the stored task
     * is not a WebTaskDecorator; it is null when none of these applies.
     */
    val webTaskDecorator: WebTaskDecorator? by lazy {
        // look up the task by the uuid from the intent, falling back to a fixed item task
        val taskUuid = typedIntent.taskUuid
        val task = taskUuid?.let { taskRepo.getTaskByUuidBlocking(it) }
        (task as? WebTaskDecorator) ?: buildFixedItemTask()
    }

    private val audioResource by lazy {
        // The resolved resource may be None, which disables in-article playback;
        // null means there is no web task to take it from
        webTaskDecorator?.task?.let { task -> webTaskDecorator?.contentId?.let { contentId -> getAudioResourceFromTask(
            resolver, task, contentId) } }
    }

    private val webTaskContentId by lazy { webTaskDecorator?.contentId }

    /**
     * Records which share target the user picked and whether sharing succeeded; a missing target
     * is tracked as null.
     */
    private val shareLauncher = activity.registerForResult(ShareContract()) { response ->
        val builder = SocialShareOptionTappedBuilder(
            SharingSurface.Article,
            response.target?.flattenToString(),
            response.success,
        )
        internalAnalyticsClient.track(builder.build())
    }

    val webView get() = layoutHelper.webView

    /**
     * Reached only on the onCreate path where a task was found, after the base onCreate has run.
     */
    private fun addMediaPlayerFragment() {
        activity.supportFragmentManager
            .beginTransaction()
            .add(R.id.mediaplayer_frame, MediaPlayerFragment::class.java, null)
            .commit()
    }

    private fun buildFixedItemTask(): WebTaskDecorator? {
        return if (isFixedItem(typedIntent)) {
            val task = WebTask(
                typedIntent.contentId?.value,
                typedIntent.url ?: "",
                WebTaskContentType.ARTICLE,
                null,
                null,
                0,
                // only a non-blank string becomes an AudioResource
                typedIntent.audioResource
                    ?.takeIf { url -> url.isNotEmpty() && url.isNotBlank() }
                    ?.let { AudioResource(URI(it)) },
                emptyList(), null, null)
                .apply { hasHtmlClickToActionButton = true }
            TaskDecorator.decorateTask(task, activity) as? WebTaskDecorator
        } else {
            null
        }
    }

    /**
     * With the map plus operator, a key on the right replaces the same key from the base map, so
     * these four entries win over any same-named base interface.
     */
    override fun getJavaScriptInterfaces(): Map<String, Any> {
        val map = super.getJavaScriptInterfaces()

        return map + mapOf(
            "contentDataInterface" to ContentDataJavaScriptInterface(
                FragmentContext(activity),
                contentDataJavaScriptInterfaceCaller,
                contentDataQuestionsHandler,
                supporterPlanArticleHandler,
            ),
            "activityDecoratorInterface" to ActivityDecoratorJavaScriptInterface(activityDecorator),
            "mobileAnalyticsInterface" to MixpanelJavascriptInterface(),
            "addToCalendarInterface"
                    to activity.serviceLocator().addToCalendarJavaScriptInterfaceFactory().create(activity),
        )
    }

    /**
     * A null task or an unlisted content type falls through to the "done" label.
     */
    private fun getMainFooterButtonTextResId(): Int {
        return when (webTaskDecorator?.contentType) {
            WebTaskContentType.ARTICLE -> R.string.task_views_button_read_this
            WebTaskContentType.CHALLENGE -> R.string.task_views_button_record_answer
            WebTaskContentType.SURVEY -> R.string.task_views_button_next
            WebTaskContentType.MESSAGE -> R.string.task_views_button_done
            else -> R.string.task_views_button_done
        }
    }

    /**
     * Android's getBooleanQueryParameter treats "false" or "0" (ignoring case) as false and any
     * other value as true, so "?close=1" and "?close=yes" finish the screen, "?close=0" does not,
     * and a missing parameter uses the default of false.
     */
    private fun handleCloseActivityUrlAction(urlString: String) {
        val uri = Uri.parse(urlString)
        if (uri.isHierarchical && uri.getBooleanQueryParameter("close", false)) {
            activity.finish()
        }
    }

    // Pins the tool named by the "pin" query parameter, then tracks the tap and handles a close request
    @SuppressLint
    private fun handlePinAction(url: String) {
        val uri = Uri.parse(url)
        // When a key repeats, getQueryParameter gives its first value, so "?pin=a&pin=b" maps pin
        // to "a".
        val queryParams = uri.queryParameterNames.mapNotNull { key ->
            uri.getQueryParameter(key)?.let { key to it }
        }.toMap()
        // The chain maps the pin value to a tool type, stores it as pinned on the io scheduler,
        // and only then tracks the tap and checks for a close request. Because of that order, a
        // close request in the same URL waits for the pin to be stored.
        val toolMapping = Single.just(queryParams["pin"])
            .map { it.toToolType() }
            .flatMap { toolType ->
                rxSingle(Dispatchers.Unconfined) {
                    // rxSingle bridges the suspending repository call into the Rx chain, and the
                    // pair keeps the tool type next to the update result.
                    userToolsRepo.updateToolPinStates(
                        mapOf(toolType!! to PinState.Pinned(false))
                    ) to toolType
                }
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
        // The tracked button and screen names are fixed strings and do not depend on which tool
        // was pinned; a failure anywhere in the chain is only logged.
        toolMapping.subscribe({ _ ->
            internalAnalyticsClient.track(
                AppEventProto.EventType.ButtonTapped(
                    ButtonTappedProto(
                        "turn_on_blood_glucose_monitoring",
                        ButtonTappedProto.ButtonContext.ScreenName("type_2_diabetes_monitor_blood_glucose_article")
                    )
                )
            )
            handleCloseActivityUrlAction(url)
        }, { e ->
            NoomLogger.log(e)
        })
    }

    /**
     * A missing or empty score is skipped. "?score=0.75" stores 0.75, while "?score=abc" throws
     * NumberFormatException, which is logged so the navigation still goes on.
     */
    private fun handleUpdateScoreUrlAction(urlString: String) {
        val uri = Uri.parse(urlString)
        if (uri.isHierarchical) {
            val scoreStr = uri.getQueryParameter("score")
            try {
                if (!isEmpty(scoreStr)) {
                    updateAndStoreScore(java.lang.Float.valueOf(scoreStr))
                }
            } catch (e: NumberFormatException) {
                CrashLogger.logException(e)
            }
        }
    }

    private fun hasHtmlClickToActionButton(webTaskDecorator: WebTaskDecorator?) =
        webTaskDecorator != null && webTaskDecorator.task.hasHtmlClickToActionButton

    /**
     * Matches any hierarchical URL with a pin parameter, whatever its value.
     */
    private fun hasPinAction(url: String) =
        Uri.parse(url).run { isHierarchical && hasQueryParam("pin") }

    /**
     * With no content id in the intent, only the base onCreate runs: the intent is left unchanged
     * and no media player fragment is added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val contentId = typedIntent.contentId
        if (contentId == null) {
            super.onCreate(savedInstanceState)
            return
        }

        WebTaskUtils.loadOrCreateWebTask(activity, contentId.value, clock, null) { }

        // A stored task for the content id comes first; the fixed item built from the intent is
        // used only when none is found.
        var task = lookupTaskFromContentId(contentId.value, typedIntent.date)
        if (task == null) {
            task = buildFixedItemTask()
        }

        if (task == null) {
            // The base onCreate still runs before finishing on this path.
            super.onCreate(savedInstanceState)
            // No task to show, so close the activity
            activity.finish()
            return
        }
        // Stored before the base onCreate so the lazy webTaskDecorator lookup by uuid lands on
        // this same task.
        typedIntent.taskUuid = task.uuid

        // True when the page should not show its own JavaScript player; the flag is passed to the
        // page as fragment parameters on the task url.
        val shouldPlayInResource = !shouldShowJavascriptPlayer(resolver, task.task as WebTask)

        val urlWithFragmentParametersAppended = UriUtils.getUrlWithFragmentParametersAppended(
            task.taskUri,
            WebTaskActivityTypedIntent.getUrlFragmentParameters(shouldPlayInResource).asMap()
        )
        typedIntent.url = urlWithFragmentParametersAppended

        super.onCreate(savedInstanceState)
        addMediaPlayerFragment()
    }

    /**
     * Because onCreate writes url on the task path, after that point only the content id and the
     * intent's fixed-item flag decide this.
     */
    private fun isFixedItem(typedIntent: WebTaskActivityTypedIntent) = typedIntent.url != null
        && typedIntent.contentId != null
        && typedIntent.isFixedItem

    /**
     * Get the current slide id from the fragment part of the URL.
     */
    fun getCurrentSlideId(): String? {
        val webView = layoutHelper.webViewHelper.webView
        val webUriStr: String = webView.url ?: return null
        val uri: URI = try {
            URI(webUriStr)
        } catch (e: URISyntaxException) {
            return null
        }

        uri.fragment?.let { fragment ->
            val fragmentParts = UriUtils.parseQueryString(fragment)
            return fragmentParts["slide"]
        }

        return null
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        // A fixed item gets the article menu even without the saved-articles configuration, but
        // both config flags that test !isFixedItem are false for it.
        if (shouldUseArticleMenu || isFixedItem(typedIntent)) {
            articleMenu = articleMenuFactory.create(
                menu = menu,
                context = activity,
                controller = this,
                config = ArticleMenu.Config(
                    shouldUseArticleMenu && !isFixedItem(typedIntent),
                    !isFixedItem(typedIntent),
                    isPlayAudioAvailable(),
                    isFastForwardAvailable())
                ,
                shareLauncher = shareLauncher,
                sharingBuilderFactory = sharingBuilderFactory,
                internalAnalyticsClient = internalAnalyticsClient,
            )
            // The tutorial lookup is keyed by the content id, which can be null.
            articleMenu.showRelevantTutorialIfAny(webTaskContentId)
        } else {
            activityDecorator.createOptionsMenuHandler(
                menu,
                R.menu.webview_action_menu,
                R.id.webview_action_menu_id,
                onMenuItemClickListener)
        }
    }

    private fun isFastForwardAvailable(): Boolean {
        return parameters.get(devAccountParameter)
    }

    /**
     * ResolvedAudioResource.None counts as unavailable, as does an active kill switch parameter.
     */
    private fun isPlayAudioAvailable(): Boolean {
        return audioResource != null
            && audioResource !is ResolvedAudioResource.None
            && !parameters.get(InArticleAudioKillSwitchKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // onBackPressed gets the first chance at the home button; if it does not consume it, the
        // base handler decides.
        if (itemId == android.R.id.home) {
            if (onBackPressed()) {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        // restore the saved result values through javascript, once per controller
        webTaskDecorator?.let { webTask ->
            if (!hasDoneJSInjection) {
                hasDoneJSInjection = true
                LatencyTimer.getInstance().endTracking(CoachMixpanelEvent.TASK_OPENED.eventName)
                DebugUtils.debugLog(WebContentPreloader::class.java.name, "WebTaskActivity: loading $url")
                // JSONObject.quote turns the stored JSON into one JavaScript string literal,
                // escaping quotes and backslashes. For example, {"a":1} becomes "{\"a\":1}" inside
                // the restoreValues call.
                val resultValues = webTask.getContentDataValue("resultValues")
                if (resultValues != null) {
                    view.evaluateJavascript(
                        "challenge_viewer.restoreValues(${JSONObject.quote(resultValues.toString())});", null)
                }
                // Only the first loaded URL's slide is tracked, because of the once-only flag
                // above.
                val currentSlide = getCurrentSlideId()
                if (currentSlide != null) {
                    internalAnalyticsClient.track(
                        AppEventProto.EventType.ContentSlideViewed(
                            ContentSlideViewedProto(
                                contentId = webTask.contentId,
                                slideId = currentSlide
                            )
                        )
                    )
                }
            }
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // when there is a slide to scroll to, a gone webview is made invisible instead
        typedIntent.slideToScrollTo?.let {
            val webView: WebView = view
            if (webView.getVisibility() == View.GONE) {
                webView.setVisibility(View.INVISIBLE);
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Sent on every pause while a task exists, so leaving and returning sends these events
        // again. "completed" means a score above 0.001, so a score of 0.0005 is reported as not
        // completed. ContentArticleCompleted is sent whatever the score.
        webTaskDecorator?.also {
            // Timed by the matching timeEvent call in onResume.
            LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.TASK_READ.eventName)
                .property("completed", it.score > .001f)
                .property("contentId", it.contentId)
                .property("taskType", it.contentType.name)
                .property("taskTitle", it.title)
                .property("contentUrl", it.taskUri)
                .property("displayedReadingTime", it.articleDurationSeconds)
                .track()

            internalAnalyticsClient.track(
                AppEventProto.EventType.ContentArticleCompleted(
                    ContentArticleCompletedProto(
                        contentId = it.contentId
                    )
                )
            )
        }
        // A missing saved-article id or title is sent as an empty string; completion uses the same
        // 0.001 threshold as above.
        if (typedIntent.isShowingSavedArticle) {
            val contentId = typedIntent.savedArticleContentId?.value ?: ""
            val taskTitle = typedIntent.savedArticleTitle ?: ""
            LegacyMixpanelClient.getInstance().event(CoachMixpanelEvent.SAVED_ARTICLE_READ.eventName)
                .property("contentId", contentId)
                .property("taskTitle", taskTitle)
                .track()

            internalAnalyticsClient.track(
                AppEventProto.EventType.SavedArticleCompleted(
                    SavedArticleCompletedProto(
                        completed = (this.webTaskDecorator?.score ?: 0F) > .001f,
                        contentId = contentId,
                    )
                )
            )
        }
    }

    private fun shouldShowCheckmark(): Boolean {
        // A null task is not SURVEY, so it still shows the checkmark.
        return webTaskDecorator?.contentType != WebTaskContentType.SURVEY
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Must stay the same as the test in onCreateOptionsMenu, because articleMenu exists only
        // when that branch ran.
        if (shouldUseArticleMenu || isFixedItem(typedIntent)) {
            articleMenu.refreshUI()
        } else {
            activityDecorator.prepareOptionsMenuHandler(
                menu,
                R.id.webview_action_menu_id,
                R.id.webview_action_menu_icon_layout_title)
        }
    }

    private fun lookupTaskFromContentId(contentId: String, date: LocalDate?): WebTaskDecorator? {
        var task: WebTaskDecorator?
        task = if (date != null) {
            taskRepo.getWebTaskByContentIdOnBlocking(contentId, date)
        } else {
            // without a date, use the latest task for this content before today
            taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(contentId, clock.date, 0.0)
        }
        return task
    }

    override fun onReceivedError(error: WebViewError) {
        super.onReceivedError(error)
        // The footer menu is cleared to empty text with no checkmark, so the task's action is not
        // offered on an error page.
        activityDecorator.setTitle("Error")
        activityDecorator.updateOptionsMenu("", false)
    }

    override fun onResume() {
        super.onResume()
        // Starts the timers that the tracks in onPause complete.
        LegacyMixpanelClient.getInstance().timeEvent(CoachMixpanelEvent.TASK_READ)
        if (typedIntent.isShowingSavedArticle) {
            LegacyMixpanelClient.getInstance().timeEvent(CoachMixpanelEvent.SAVED_ARTICLE_READ)
        }
    }

    /**
     * Does nothing without a content id or a resolved audio resource; a None resource is not
     * filtered out here and goes to createAudioRequest.
     */
    fun playAudio() {
        webTaskContentId?.let { contentId ->
            audioResource?.let { audioResource ->
                activity.lifecycleScope.launch {
                    mediaPlayerLauncher.beginPlayback(
                        async(ioDispatcher) {
                            // Looks for today's task for the content first, then the latest one
                            // before today; a null task only means the request has no title.
                            val task =  taskRepo.getWebTaskByContentIdOnBlocking(contentId, clock.date)
                                ?: taskRepo.getLatestWebTaskBeforeDateByContentIdBlocking(contentId, clock.date)

                            createAudioRequest(audioResource, contentId, task?.title)
                        }.await() ?: return@launch
                    )
                }
            }
        }
    }

    override fun setUpUi() {
        activityDecorator.setTitle("")
        activityDecorator.flattenActionBar()
        activityDecorator.showBackButtonWithoutTitle()

        activityDecorator.setupContentLayout(layoutHelper.layout)
        activity.supportActionBar?.setHomeAsUpIndicator(com.solveren.android.R.drawable.navigation_back)

        // Tasks with an HTML action button handle their action in the page, so no footer label is
        // set for them.
        if (!hasHtmlClickToActionButton(webTaskDecorator)) {
            activityDecorator.updateOptionsMenu(activity.resources.getString(getMainFooterButtonTextResId())
                , shouldShowCheckmark())
        }
    }

    private fun sanitizedUrlString(urlString: String): String {
        // URLDecoder also turns "+" into a space. "%5Bu'abc'%5D" decodes to "[u'abc']" and then
        // becomes "abc".
        val decoded = URLDecoder.decode(urlString)
        return decoded.replace("[u'", "").replace("']", "")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, urlString: String): Boolean {
        val sanitizedUrl = sanitizedUrlString(urlString)
        // The score is read from every URL, even when URL loading is prevented, and before any pin
        // or close handling.
        handleUpdateScoreUrlAction(sanitizedUrl)
        var shouldOverride = true
        // When loading is prevented, the result stays true, so the web view never navigates.
        if (!typedIntent.preventUrlLoading) {
            shouldOverride = when {
                hasPinAction(sanitizedUrl) -> {
                    // the pin action handles a close request itself once the pin is stored
                    handlePinAction(sanitizedUrl)
                    // Returns early, which skips the close check below; handlePinAction closes the
                    // screen itself once the pin is stored.
                    return true
                }
                else -> super.shouldOverrideUrlLoading(view, sanitizedUrl)
            }

        }
        // Runs after any score is stored, so a URL carrying both a score and close=true saves the
        // score before finishing.
        handleCloseActivityUrlAction(sanitizedUrl)
        return shouldOverride
    }

    private fun updateAndStoreScore(newScore: Float) {
        // Fixed items skip the stored score, but completion is still reported for them; the store
        // is a blocking call on the caller's thread.
        webTaskDecorator?.also { webTask ->
            if (!isFixedItem(typedIntent)) {
                webTask.score = newScore
                taskRepo.storeBlocking(webTask)
            }
            this.notifyArticleCompleted()
        }
    }

    @SuppressLint
    private fun notifyArticleCompleted() {
        // Any error from the completion service is only logged.
        webTaskDecorator?.task?.also {
            activity.serviceLocator().articleCompletionService()
                .notifyCompletedSingle(it, TaskCompletionFormat.Read)
                .subscribe({}, { throwable ->
                    NoomLogger.log(throwable)
                })
        }
    }

    fun finish() {
        activity.finish()
    }

    private fun String?.toToolType(): ToolType? {
        return when {
            // Only BLOOD_GLUCOSE_TRACKING (in any letter case) maps to a tool; any other value, or
            // null, gives null.
            this.equals("BLOOD_GLUCOSE_TRACKING", ignoreCase = true) -> ToolType.GlucoseMonitor
            else -> null
        }
    }
}
