/*
 * Shows a web task in a web view and ties it to a stored task record, looked up by the UUID
 * carried in the launch intent. The static builder makes that intent, adding the API version and
 * Mixpanel tracking values to the URL fragment. setUpUi loads the task from TasksTable and chooses
 * either a labelled footer button or the save-article menu. Score changes are written back to the
 * table. Page URLs are decoded, checked for score and close parameters, and mapped to actions that
 * launch a carried intent or finish. TASK_READ timing starts in onResume and the event is tracked
 * in onPause.
 */
package com.lorbebex.noom.trainer.goals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.crashlytics.android.Crashlytics;
import com.solveren.android.common.UriUtils;
import com.solveren.android.metrics.LatencyTimer;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.common.utils.StringUtils;
import com.solveren.util.BuyflowUtil;
import com.solveren.wlc.ui.articles.SaveArticleMenu;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.uiutils.ActivityDecoratorJavaScriptInterface;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.common.android.utils.PreferenceFileHelper;
import com.lorbebex.common.utils.OpenAppLogger;
import com.lorbebex.noom.Configurations;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.WebContentPreloader;
import com.lorbebex.noom.trainer.database.TasksTable;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;
import com.lorbebex.noom.ui.NoomWebViewActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nonnull;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

/*
 * The web view's hooks (set-up, JavaScript interfaces, page and URL callbacks) now belong to the
 * controller WebViewActivity creates (WebTaskActivityController for web-task intents); the methods
 * below that carry those names are this activity's own helpers and are not called by the web view.
 */
public class WebTaskActivity extends NoomWebViewActivity implements View.OnClickListener,
        ContentDataJavaScriptInterface.Caller, MenuItem.OnMenuItemClickListener {
    /**
     * Intent extra holding the "slide" fragment value; onPageStarted checks only whether the extra
     * is present, not its value.
     */
    public static final String SLIDE_TO_SCROLL_TO = "slideToScrollTo";
    /**
     * Boolean intent extra; when true, onPause also tracks SAVED_ARTICLE_READ for the task.
     */
    public static final String PRESENT_SAVED_ARTICLE = "presentSavedArticle";

    /**
     * Stays null when the intent has no UUID extra or the table has no matching row; score
     * storage, menu labels and read logging are then skipped.
     */
    private TaskDecorator task;
    /**
     * onPageFinished runs for every page load, and this flag limits the result-restoring injection
     * to the first load that has a task.
     */
    private boolean hasDoneJSInjection = false;
    /**
     * Set only when the task has an HTML call-to-action button and saved articles are enabled;
     * onCreateOptionsMenu uses it to choose which menu to build.
     */
    private boolean showSaveArticleAction;

    /**
     * Non-null only after onCreateOptionsMenu took the save-article branch, and
     * onPrepareOptionsMenu relies on that to pick its branch.
     */
    private SaveArticleMenu saveArticleMenu;

    private ActivityDecorator activityDecorator;

    private TasksTable tasksTable;
    private PreferenceFileHelper webTaskPreferences;

    /**
     * Only the presence of this extra matters: it makes shouldOverrideUrlLoading skip the
     * controller and the wslaction handling and return true.
     */
    public static final String PREVENT_URL_LOADING = "preventUrlLoading";

    public static final String TASK_UUID = "com.lorbebex.extra.taskuuid";
    /**
     * Key of a Parcelable Intent that performLaunchIntentAction starts and hasIntentToLaunch tests
     * for.
     */
    public static final String LAUNCH_INTENT_EXTRA = "intentToLaunch";

    /**
     * API version passed to the content in the URL fragment.
     */
    private static final String CONMAN_API_VERSION = "1";

    // Used to trigger the default tutorial after 3 distinct articles have been viewed.
    private static final int THRESHOLD_FOR_DEFAULT_TUTORIAL = 3;

    // Any of the articles whose ids appear in this set will trigger an instance of the
    // interesting article tutorial.
    private Set<String> interestingArticleContentIds = new HashSet<String>(
            Arrays.asList("courchExpV4Day6CalorieBudget", "courchExpV5Day11StickToBudget", "courchExpV5Day13TemptationBundling")
    );

    /**
     * Returns a new intent to launch this activity. The URL gets fragment parameters appended
     * with the API version and, if available, the Mixpanel tracking data.
     *
     * @param context
     * @param urlString
     * @return new Intent to launch an instance of this activity
     */
    public static Intent getIntentToStartWebView(Context context, String urlString, UUID taskUuid, Map<String, String> urlFragmentParameterExtras) {
        // Each call builds a new map, and caller extras are added after the defaults, so they
        // replace "api" or the Mixpanel keys on a clash.
        Map<String, String> urlFragmentParameters = getUrlFragmentParameters();
        if(urlFragmentParameterExtras != null) {
            urlFragmentParameters.putAll(urlFragmentParameterExtras);
        }
        String urlWithFragmentParametersAppended = UriUtils.getUrlWithFragmentParametersAppended(urlString, urlFragmentParameters);

        Intent webViewIntent = new Intent(context, WebTaskActivity.class);
        // getContentIdFromIntent later reads this extra back.
        webViewIntent.putExtra("com.lorbebex.extra.weblink", urlWithFragmentParametersAppended);
        if(taskUuid != null) {
            webViewIntent.putExtra(TASK_UUID, taskUuid.toString());
        }
        // The defaults never contain "slide", so this extra is set only when the caller's extras
        // supply it. For example, extras {"slide":"4"} give a URL fragment with slide=4 and
        // SLIDE_TO_SCROLL_TO="4".
        String slideToScrollTo = urlFragmentParameters.get("slide");
        if(slideToScrollTo != null) {
            webViewIntent.putExtra(SLIDE_TO_SCROLL_TO, slideToScrollTo);
        }

        return webViewIntent;
    }

        /**
         * Builds the action-bar decorator and loads the task and the preference file that later
         * callbacks read. For a task without an HTML button, it labels the native footer button by
         * content type and shows a checkmark for every type except surveys. The casts require the
         * stored task to be a WebTaskDecorator.
         */
        protected void setUpUi() {
        activityDecorator = new ActivityDecorator(this);
        activityDecorator.setTitle("");
        activityDecorator.showBackButtonWithoutTitle();
        activityDecorator.setupContentLayout(getController().getLayoutHelper().getLayout());

        webTaskPreferences = new PreferenceFileHelper(this, "webtask");
        Intent intent = getIntent();
        tasksTable = TasksTable.getInstance(this);
        String taskUuidString = intent.getStringExtra(TASK_UUID);
        if(taskUuidString != null) {
            // UUID.fromString throws IllegalArgumentException for a malformed extra, so the string
            // must be a valid UUID.
            UUID taskUuid = UUID.fromString(taskUuidString);
            task = tasksTable.getTaskByUuid(taskUuid);
            if(task != null) {
                if (!hasHtmlClickToActionButton((WebTaskDecorator) task)) {
                    int displayStringResId = getMainFooterButtonTextResId(task);
                    boolean showCheckmark = shouldShowCheckmark(task);
                    activityDecorator.updateOptionsMenu(getResources().getString(displayStringResId), showCheckmark);
                } else if (Configurations.shouldShowSavedArticles(this)) {
                    showSaveArticleAction = true;
                }
            }
        }
        OpenAppLogger.logOnlyIfExtrasExist(this, intent);
    }

    /**
     * Reads "slide" from the current URL's fragment, parsed as a query string. For example,
     * ".../page#api=1&slide=3" gives "3". It returns null when there is no fragment, no slide key,
     * or the URL does not parse.
     */
    public String getCurrentSlideId() {
        String currentSlide = null;
        WebView webView = getController().getLayoutHelper().getWebViewHelper().getWebView();
        try {
            URI uri = new URI(webView.getUrl());
            String fragment = uri.getFragment();
            if(fragment != null) {
                Map<String, ?> queryParams = UriUtils.parseQueryString(fragment);
                currentSlide = (String) queryParams.get("slide");
            }
        } catch (URISyntaxException e) {
            // A malformed URL has no current slide.
        }
        return currentSlide;
    }

        /**
         * Map keys are the names the page's JavaScript uses to reach each bridge object.
         */
        protected Map<String, Object> getJavaScriptInterfaces() {
        Map<String, Object> result = new HashMap<>();
        FragmentContext context = new FragmentContext(this);
        result.put("contentDataInterface", new ContentDataJavaScriptInterface(context, this));
        result.put("activityDecoratorInterface", new ActivityDecoratorJavaScriptInterface(new com.solveren.android.base.ActivityDecorator(this)));
        return result;
    }

        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        Intent intent = getIntent();
        if(intent.hasExtra(SLIDE_TO_SCROLL_TO)) {
            // Switch a gone web view to invisible so it lays out while still hidden.
            int visibility = webView.getVisibility();
            // Only a GONE view is changed, so a view that is already visible is never hidden
            // again.
            if(visibility == View.GONE) {
                webView.setVisibility(View.INVISIBLE);
            }
        }
    }

        /**
         * Once per instance, and only when a web task exists, it stops the TASK_OPENED latency
         * timer and passes the stored "resultValues" to challenge_viewer.restoreValues so earlier
         * answers reappear.
         */
        public void onPageFinished(WebView webView, String url) {
        TaskDecorator currentTask = getWebTask();
        if (currentTask != null && !hasDoneJSInjection) {
            LatencyTimer.getInstance().endTracking(MixpanelEvent.TASK_OPENED.eventName);
            DebugUtils.debugLog(WebContentPreloader.class.getName(), "WebTaskActivity: loading " + url);
            WebTaskDecorator webTaskDecorator = (WebTaskDecorator) currentTask;
            String result = webTaskDecorator.getContentDataValue("resultValues");
            if (result != null) {
                // Escape the value so it stays inside the JavaScript string literal.
                String escapedResult = result.replace("\\", "\\\\").replace("'", "\\'");
                // Backslashes are doubled before quotes are escaped, so the backslashes added for
                // quotes are not doubled again. For example, it's becomes it\'s, and a\b becomes
                // a\\b.
                webView.loadUrl("javascript: challenge_viewer.restoreValues('"+escapedResult+"');");
            }
            hasDoneJSInjection = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The options menu's action goes through this decorator, which only setUpUi made; the
        // controller that builds the page now never calls setUpUi.
        activityDecorator = new ActivityDecorator(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the timer for TASK_READ, which is paired with the TASK_READ event tracked in
        // onPause.
        MixpanelClient.getInstance().timeEvent(MixpanelEvent.TASK_READ.eventName);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Log that the task was read.
        WebTaskDecorator task = getWebTask();
        if (task != null) {
            // "completed" is true only when the score exceeds 0.001, so a score of 0 is logged as
            // not completed.
            MixpanelClient.getInstance()
                    .event(MixpanelEvent.TASK_READ.eventName)
                    .property("completed", task.getScore() > 0.001f)
                    .property("contentId", task.getContentId())
                    .property("taskType", task.getContentType().name())
                    .property("taskTitle", task.getTitle())
                    .property("contentUrl", task.getTaskUri())
                    .track();

            // If this article was read by a call made from the Saved screen, log that event now.
            Intent intent = getIntent();
            if (intent.getBooleanExtra(PRESENT_SAVED_ARTICLE, false)) {
                MixpanelClient.getInstance()
                        .event(MixpanelEvent.SAVED_ARTICLE_READ.eventName)
                        .property("contentId", task.getContentId())
                        .property("taskTitle", task.getTitle())
                        .track();
            }
        }
    }

        public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        // Deal with URL-encoded URLs that appear to be surrounded by [u'...'], as if they
        // had been placed in a list before being forwarded to us.
        urlString = sanitizedUrlString(urlString);

        // The score check runs before any other handling and runs even when PREVENT_URL_LOADING is
        // set. The controller gets the first chance at the URL, and unmatched URLs return false so
        // the web view loads them. The close check runs last in every case, even after IHAVEREAD
        // has already called finish.
        handleUpdateScoreUrlAction(urlString);
        Intent intent = getIntent();
        boolean handled = true;
        // When PREVENT_URL_LOADING is present, or the controller handles the URL, handled stays
        // true and the web view does not load it.
        if ((intent == null || !intent.hasExtra(PREVENT_URL_LOADING)) && !getController().shouldOverrideUrlLoading(view, urlString)) {
            if (urlString.startsWith("wslaction://LAUNCH_INTENT")) {
                performLaunchIntentAction();
            } else if (urlString.startsWith("wslaction://IHAVEREAD")) {
                finish();
            } else {
                handled = false;
            }
        }
        handleCloseActivityUrlAction(urlString);
        return handled;
    }

    /**
     * @return the currently executing {@link WebTaskDecorator} or null if none currently exists or
     * if it of the wrong type.
     */
    @Override
    public WebTaskDecorator getWebTask() {
        // instanceof is false for null, so a missing task and a non-web task both give null.
        WebTaskDecorator result = null;
        TaskDecorator decorator = this.task;
        if (decorator != null && decorator instanceof WebTaskDecorator) {
            result = (WebTaskDecorator) task;
        }
        return result;
    }

    private boolean shouldShowCheckmark(TaskDecorator task) {
        WebTaskDecorator webTask = (WebTaskDecorator) task;
        return webTask.getContentType() != WebTaskContentType.SURVEY;
    }

    private static String sanitizedUrlString(String urlString) {
        return URLDecoder.decode(urlString).replace("[u'", "").replace("']", "");
    }

    private boolean hasHtmlClickToActionButton(WebTaskDecorator task) {
        return task != null && task.getTask().hasHtmlClickToActionButton();
    }

    @Override
    public void onClick(View view) {
        // Any view that has this activity as its click listener opens the buyflow, tagged with the
        // locked-overlay source.
        BuyflowUtil.INSTANCE.launchBuyflow(this, "locked_web_task_overlay");
    }

    @Override
    public void performArticleReadAction(float score) {
        // The score is stored before finishing so the table holds it once the activity closes.
        updateAndStoreScore(score);
        finish();
    }

    @Override
    public void performLaunchIntentAction() {
        // The task is marked as prompted and stored whether or not a launch intent exists, and the
        // activity finishes in every branch.
        TaskDecorator task = this.task;

        if (task != null) {
            task.setPromptWebTaskShown();
            tasksTable.store(task);
        }

        Intent originalIntent = getIntent();
        if (originalIntent != null) {
            Intent requestedIntent = originalIntent.getParcelableExtra(LAUNCH_INTENT_EXTRA);
            if (requestedIntent != null) {
                // Launch a copy whose extras are read with this app's class loader.
                Intent intentToLaunch = new Intent(requestedIntent);
                // The copy reads its extras with this app's class loader, so Parcelable extras of
                // app classes can be unparcelled.
                intentToLaunch.setExtrasClassLoader(getClassLoader());

                startActivity(intentToLaunch);
            } else {
                Crashlytics.logException(new IllegalStateException("Requested launch intent is null."));
            }
        } else {
            Crashlytics.logException(new IllegalStateException("Original intent for activity is null."));
        }

        finish();
    }

    @Nonnull
    private static Map<String, String> getUrlFragmentParameters() {
        // "api" is always present. The Mixpanel token and distinct id are added together, and only
        // when a distinct id exists.
        Map<String, String> params = new CollectionUtils.MapBuilder<String, String>()
                .put("api", CONMAN_API_VERSION)
                .getMap();
        String distinctId = MixpanelClient.getInstance().getDistinctId();
        if(distinctId != null) {
            params.put("mixpanel_token", AppConfiguration.get().getMixpanelToken());
            params.put("mixpanel_distinct_id", distinctId);
        }
        return params;
    }

    /**
     * Does nothing without a task, so a score from a page with no stored task is dropped.
     */
    private void updateAndStoreScore(float score) {
        TaskDecorator task = this.task;

        if (task != null) {
            task.setScore(score);
            tasksTable.store(task);
        }
    }

    private int getMainFooterButtonTextResId(TaskDecorator task) {
        WebTaskDecorator webTask = (WebTaskDecorator) task;

        // Pick footer text based on article type.
        switch (webTask.getContentType()) {
            // Any content type not listed falls through to the "done" text.
            case SURVEY:
                return R.string.task_views_button_next;
            case ARTICLE:
                return R.string.task_views_button_read_this;
            case CHALLENGE:
                return R.string.task_views_button_record_answer;
        }

        return R.string.task_views_button_done;
    }

    private void handleUpdateScoreUrlAction(@Nonnull String urlString) {
        Uri uri = Uri.parse(urlString);
        try {
            String scoreString = uri.getQueryParameter("score");
            if (!StringUtils.isEmpty(scoreString)) {
                float score = Float.valueOf(scoreString);
                updateAndStoreScore(score);
            }
        } catch (NumberFormatException nfe) {
            // Log the error.
            CrashLogger.logException(nfe);
        }
    }

    /**
     * Closes the activity if the provided URL contains a query
     * parameter "close" with value "true".
     *
     * @param urlString The URL to inspect.
     */
    private void handleCloseActivityUrlAction(String urlString) {
        Uri uri = Uri.parse(urlString);
        // Android treats "false" or "0", in any case, as false and any other value that is present
        // as true, so "close=yes" also finishes the activity.
        boolean shouldClose = uri.getBooleanQueryParameter("close", false);
        if (shouldClose) {
            finish();
        }
    }

    /**
     * {@inheritDoc}
     */
        protected int getLayout() {
        return R.layout.webview_layout;
    }

    /**
     * {@inheritDoc}
     */
        public void onReceivedError() {
        // Replaces the title with "Error" and clears the footer label and checkmark.
        activityDecorator.setTitle("Error");
        activityDecorator.updateOptionsMenu("", false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (showSaveArticleAction) {
            saveArticleMenu = new SaveArticleMenu(menu, this);
            final WebTaskDecorator task = getWebTask();
            if (task != null) {
                final String contentId = task.getContentId();
                // Edits a copy instead of the set the preferences returned, then writes the copy
                // back.
                final Set<String> webTasksSeen = new HashSet<String>(webTaskPreferences.getStringSet(
                        "seenWebTasks",
                        new HashSet<String>()));
                if(!webTasksSeen.contains(contentId)) {
                    // Add the id of the article being viewed to the set of all articles
                    // we have seen so far.
                    webTasksSeen.add(contentId);
                    webTaskPreferences.setStringSet(
                            "seenWebTasks",
                            webTasksSeen);

                    // Each article is counted only on its first view. For example, with {a,b}
                    // already seen, opening c makes three, so the default tutorial is shown and
                    // the flag is saved, and it never shows again. The interesting-article
                    // tutorial appears only on a first view that did not trigger the default
                    // tutorial.
                    if (!webTaskPreferences.getBoolean("defaultTutorialShown", false)
                            && webTasksSeen.size() >= THRESHOLD_FOR_DEFAULT_TUTORIAL) {
                        saveArticleMenu.showDefaultTutorial();
                        webTaskPreferences.setBoolean("defaultTutorialShown", true);
                    } else if (interestingArticleContentIds.contains(contentId)) {
                        saveArticleMenu.showInterestingArticleTutorial();
                    }
                }
            }
        } else {
            // Passing this makes a tap on the native footer item come back through
            // onMenuItemClick.
            activityDecorator.createOptionsMenuHandler(menu, R.menu.webview_action_menu, R.id.webview_action_menu_id, this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The non-null saveArticleMenu shows that onCreateOptionsMenu chose the save-article path,
        // so the native handler is prepared only in the other case.
        if (saveArticleMenu != null) {
            saveArticleMenu.refreshUI();
        } else {
            activityDecorator.prepareOptionsMenuHandler(menu, R.id.webview_action_menu_id, R.id.webview_action_menu_icon_layout_title);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The layout helper's back handling goes first, and the superclass handles Up only
                // when the helper returns false.
                handled = getController().getLayoutHelper().onBackPressed() || super.onOptionsItemSelected(item);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        WebView webView = getController().getLayoutHelper().getWebViewHelper().getWebView();
        // The native footer button hands the tap to the page's own action button via
        // viewer.clickOnActionButton.
        webView.loadUrl("javascript: viewer.clickOnActionButton();");
        return true;
    }

    @Override
    public boolean hasIntentToLaunch() {
        Intent originalIntent = getIntent();
        // Only the presence of the key is tested, not whether its value is a usable Intent.
        return originalIntent.hasExtra(LAUNCH_INTENT_EXTRA);
    }

    public static String getContentIdFromIntent(Intent intent) {
        String webLinkUri = intent.getStringExtra("com.lorbebex.extra.weblink");

        List<NameValuePair> params = URLEncodedUtils.parse(URI.create(webLinkUri), "UTF-8");
        for (NameValuePair param : params) {
            if (param.getName().equals("contentId")) {
                return param.getValue();
            }
        }
        return null;
    }
}
