/*
 * Hosts the app's main screen. onCreate builds the decorated layout and the nav drawer, and keeps
 * a spinner visible until a fragment calls showContent(true); after that the activity forwards
 * title, action-bar and drawer requests from the fragments it hosts. A tab to open arrives as a
 * LaunchTag name in an intent extra, which onPostResume reads and removes, and onNewIntent stores
 * a new intent so the next resume applies its tab. The activity also shows two prompts: a 0–10
 * CCSAT score dialog when the service returns a config, and a review dialog requested through
 * ReviewRequestController. RxJava subscriptions share disposableBag, and onDestroy clears it,
 * stops the controller and unregisters the tweaks listener.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import com.solveren.android.common.ViewUtils;
import com.solveren.android.exerciselogging.tracking.restorer.InterruptedExerciseRestorer;
import com.solveren.android.experiments.ExperimentDefinition;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.configuration.AppConfiguration;
import com.solveren.common.android.externalDataSync.ExternalDataUtils;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.di.qualifiers.IoScheduler;
import com.solveren.home.CcsatConfig;
import com.solveren.home.ReviewRequest;
import com.solveren.service.gatekeeper.GatekeeperService;
import com.solveren.service.notification.FcmTokenService;
import com.solveren.service.reputation.CcsatService;
import com.solveren.service.reputation.ReviewRequestController;
import com.solveren.service.reputation.ReviewRequestService;
import com.solveren.service.tasks.TaskGenerationService;
import com.solveren.ui.account.AuthenticatedActivity;
import com.solveren.ui.reputation.ReviewRequestPresenter;
import com.solveren.util.BuyflowUtil;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.ExperimentUtil;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.IntentUtils;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.utils.EnumUtils;
import com.lorbebex.common.utils.OpenAppLogger;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.communication.ScheduledBackgroundTaskManager;
import com.lorbebex.noom.trainer.DayOfTrainingUtils;
import com.lorbebex.noom.updatemessage.UpdateMessageController;
import com.lorbebex.noom.updatemessage.UpdateMessageUtils;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the FragmentContext callbacks so fragments in FRAGMENT_CONTAINER can set the title,
 * toggle the spinner, reload the drawer and change the action bar shadow. It also implements
 * ReviewRequestPresenter so the review controller can show its dialog here.
 */
public class HomeActivity extends AuthenticatedActivity implements FragmentContext.ActionbarShadowFlattenable,
        FragmentContext.OnNavDrawerReloadListener,
        FragmentContext.OnFragmentNavigationListener,
        FragmentContext.OnFragmentUiListener,
        ReviewRequestPresenter {

    /**
     * Injected at the top of onCreate, before the review controller that receives it is built, so
     * it must already be set at that point.
     */
    @IoScheduler
    @Inject
    public  Scheduler ioScheduler;

    /**
     * Same view as contentFrame; setTitle looks up the fragment currently in this container.
     */
    public static final int FRAGMENT_CONTAINER = R.id.content_frame;
    /**
     * Its value is a NavDrawer.LaunchTag name (HomeActivityLauncher writes tag.name());
     * launchFromExtra reads it and then removes it.
     */
    public static final String INTENT_EXTRA_ACTIVE_NOOM_TAB = "EXTRA_ACTIVE_NOOM_TAB";
    /**
     * startAppropriateActivity compares a review URL against this exact string to choose an
     * ACTION_VIEW intent over the in-app web view.
     */
    private static final String NOOM_LINK_IN_MARKET = "market://details?id=com.lorbebex.noom";

    @Inject public  FcmTokenService fcmTokenService;
    @Inject public  ReviewRequestService reviewRequestService;
    @Inject public  GatekeeperService gatekeeperService;
    @Inject public  CcsatService ccsatService;

    private ReviewRequestController reviewRequestController;

    private ActivityDecorator decorator;
    private NavDrawer navDrawer;
    private View progressBar;
    private View contentFrame;

    /**
     * Holds the gatekeeper and CCSAT subscriptions; clear() in onDestroy disposes any that are
     * still pending, so their callbacks do not reach a destroyed activity.
     */
    private CompositeDisposable disposableBag = new CompositeDisposable();
    /**
     * Kept so that onDestroy can remove the same listener instance that was added.
     */
    private MixpanelClient.OnTweaksUpdatedListener tweaksUpdatedListener;

    /**
     * Builds the CCSAT dialog body: a 0–10 seek bar with a number label that follows the thumb.
     * Its secondary progress serves as a flag that tells whether the user touched the bar.
     */
    private View getInitializedDialogContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.ccsat_score_dialog, null, false);
        final SeekBar seekBar = (SeekBar)contentView.findViewById(R.id.ccsat_dialog_seek_bar);
        // Progress runs from 0 to 10, and this is the value sent as ccsatScore.
        seekBar.setMax(10);
        final TextView currentValueView = (TextView)contentView.findViewById(R.id.ccsat_dialog_value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    currentValueView.setText(Integer.toString(progress));
                    // Places the label over the thumb. The track width is scaled by progress/max,
                    // the left padding is added, and half the text width is taken off so the label
                    // is centered. For example, a width of 440 with paddings of 20 and 20 gives a
                    // track of 400. Progress 5 then yields 400*5/10 = 200, plus 20 gives 220, and
                    // a 10-pixel-wide "5" leaves a padding of 215. Multiplying before dividing
                    // keeps the integer math from collapsing to 0.
                    float valueWidth = currentValueView.getPaint().measureText(currentValueView.getText().toString());
                    int leftPadding = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                    leftPadding = leftPadding * seekBar.getProgress() / seekBar.getMax();
                    leftPadding += seekBar.getPaddingLeft();
                    leftPadding -= (int) (valueWidth / 2);
                    currentValueView.setPadding(leftPadding, 0, 0, 0);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seekBar.setSecondaryProgress(1); // Use secondary progress to mark that the seek bar has been used
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {}
            }
        );

        // The default is set only after layout, because onProgressChanged relies on
        // seekBar.getWidth(), which has no measured value before then. A change made from code
        // goes through onProgressChanged but not through onStartTrackingTouch, so the default does
        // not count as set by the user.
        ViewUtils.setOnLayoutDoneListener(contentView, new ViewUtils.OnLayoutDoneListener() {
                @Override
                public void onLayoutDone(View view) {
                    // Set the default progress to be in the middle.
                    seekBar.setProgress(5);
                }
            }
        );

        return contentView;
    }

    /**
     * Applies the requested tab once. The extra is removed so that later resumes with the same
     * intent do not reopen the tab. When the extra is missing, initialState stays null, and
     * launchBeforeFirstDraw runs only if safeValueOf returns a non-null tag.
     */
    private void launchFromExtra(Intent intent) {
        String initialState = null;
        if (intent.hasExtra(INTENT_EXTRA_ACTIVE_NOOM_TAB)) {
            initialState = intent.getStringExtra(INTENT_EXTRA_ACTIVE_NOOM_TAB);
            intent.removeExtra(INTENT_EXTRA_ACTIVE_NOOM_TAB);
        }
        NavDrawer.LaunchTag launchTag = EnumUtils.safeValueOf(NavDrawer.LaunchTag.class, initialState);
        if (launchTag != null) {
            navDrawer.launchBeforeFirstDraw(launchTag);
        }
    }

    /**
     * Schedules daily task generation and sync only when TaskGenerationService allows it for the
     * fetched gatekeeper config.
     */
    private void maybeScheduleBackgroundTaskGeneration() {
        disposableBag.add(gatekeeperService.getConfig()
                .flatMapCompletable(config -> Completable.fromAction(() -> {
                    if (TaskGenerationService.Companion.isBackgroundTaskGenerationAndSyncAllowed(HomeActivity.this, config)) {
                        ScheduledBackgroundTaskManager.scheduleDailyTaskGenerationAndSync(HomeActivity.this, false);
                    }
                }))
                .subscribe());
    }

    /**
     * Reloads the drawer items whenever MixpanelClient reports updated tweaks. The reload is
     * posted to the UI thread so the drawer's views are touched only from there.
     */
    private void registerMixpanelTweaksUpdatedListener() {
        MixpanelClient mixpanelClient = MixpanelClient.getInstance();
        tweaksUpdatedListener = new MixpanelClient.OnTweaksUpdatedListener() {
            @Override
            public void onTweaksUpdated() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        navDrawer.reloadItems();
                    }
                });
            }
        };
        mixpanelClient.addOnTweaksUpdatedListener(tweaksUpdatedListener);
    }

    /**
     * Tracks OPENED_THROUGH_HIGH_FIVE only when the notificationTag extra equals SURPRISE_PRAISE.
     * Because the comparison starts from the literal, a missing (null) extra simply returns. The
     * experiment name and variation are attached only when a definition has been stored. Both
     * onCreate and onNewIntent call this method.
     */
    private void sendMixpanelEventIfOpenedThroughHighFive(Intent intent) {
        String notificationTag = intent.getStringExtra("notificationTag");
        if (!"SURPRISE_PRAISE".equals(notificationTag)) {
            return;
        }
        MixpanelClient.EventBuilder event = MixpanelClient.getInstance().event(MixpanelEvent.OPENED_THROUGH_HIGH_FIVE.eventName);
        ExperimentDefinition experimentDefinition = new ExperimentManager(this).loadExperimentDefinition();
        boolean experimentExists = experimentDefinition != null;

        if (experimentExists) {
            event = event.property("experimentName", experimentDefinition.experimentName);
            event = event.property("experimentVariation", experimentDefinition.experimentVariation);
        }

        event.track();
    }

    /**
     * Marks the config as shown on an io thread before the dialog appears, so the mark is made
     * even if no button is ever tapped.
     */
    private void showCcsatDialog(@NonNull CcsatConfig config) {
        disposableBag.add(ccsatService.markConfigShown(config)
                .subscribeOn(Schedulers.io())
                .subscribe());
        final View initializedDialogContentView = getInitializedDialogContentView();
        final TextView csatDialogTextView = (TextView) initializedDialogContentView.findViewById(R.id.ccsat_dialog_text);
        String ccsatDialogText = config.getInfo();
        // Falls back to the bundled text when the config has no info.
        ccsatDialogText = ccsatDialogText != null ? ccsatDialogText : getString(R.string.ccsat_dialog_text);
        csatDialogTextView.setText(ccsatDialogText);

        // The dialog cannot be cancelled, so it closes only through Submit or Skip, and each of
        // these paths tracks exactly one CCSAT_DIALOG event.
        SimpleDialog.createSimpleDialog(HomeActivity.this)
                .withCustomView(initializedDialogContentView)
                .withCancelable(false)
                .withPositiveButton(R.string.csat_dialog_submit_button)
                .withNegativeButton(R.string.csat_dialog_skip_button)
                .withOnClickListener((dialog, i) -> {
                    dialog.dismiss();
                    switch (i) {
                        case DialogInterface.BUTTON_NEGATIVE: {
                            MixpanelClient.getInstance().event(MixpanelEvent.CCSAT_DIALOG.eventName)
                                    .property("skipped", true)
                                    .property("daysSinceProgramUpgrade", config.getDay())
                                    .track();
                            break;
                        }

                        case DialogInterface.BUTTON_POSITIVE: {
                            SeekBar seekBar = (SeekBar) initializedDialogContentView.findViewById(R.id.ccsat_dialog_seek_bar);
                            int csatScore = seekBar.getProgress();
                            // A secondary progress of 1 is the marker set in onStartTrackingTouch.
                            // A score of 5 with setByUser false means the user submitted the
                            // untouched middle default.
                            boolean hasBeenSetByUser = seekBar.getSecondaryProgress() == 1;

                            MixpanelClient.getInstance().event(MixpanelEvent.CCSAT_DIALOG.eventName)
                                    .property("ccsatScore", csatScore)
                                    .property("setByUser", hasBeenSetByUser)
                                    .property("daysSinceProgramUpgrade", config.getDay())
                                    .track();
                            break;
                        }
                    }
                })
                .show();
    }

    /**
     * Loads the config off the main thread and shows the dialog on the main thread. An absent
     * Optional gives a null config, and then nothing is shown.
     */
    private void showCcsatDialogIfNeeded() {
        disposableBag.add(ccsatService.getConfig(NoomLocalizationUtils.isEnglishSpeaker())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ccsatConfigOptional -> {
                    CcsatConfig config = ccsatConfigOptional.orNull();
                    if(config != null) {
                        showCcsatDialog(config);
                    }
                }));
    }

    /**
     * If decorator has not been set yet, this logs a NullPointerException to CrashLogger instead
     * of throwing.
     */
    @Override
    public void elevateActionBar() {
        if (decorator != null) {
            decorator.elevateActionBar();
        } else {
            CrashLogger.logException(new NullPointerException("Trying to elevate action bar on a null decorator!"));
        }
    }

    @Override
    public void flattenActionBar() {
        decorator.flattenActionBar();
    }

    @Override
    public void onBackPressed() {
        // The drawer gets the first chance to handle back; when showInitialChoice() returns true,
        // the press is consumed and the activity stays open.
        if (navDrawer.showInitialChoice()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected services are already set while the
        // base class runs its setup.
        ContextExtensionsKt.di(this).inject(this);

        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        sendMixpanelEventIfOpenedThroughHighFive(intent);
        DayOfTrainingUtils.clearCache();
        DayOfTrainingUtils.initTrainingIfNotSet(this);
        OpenAppLogger.logOnlyIfExtrasExist(this, intent);

        // Make sure appropriate decorations are applied:
        decorator = new ActivityDecorator(this)
                .setupContentLayout(R.layout.home_screen_layout)
                .withCustomActionBar()
                .setDisplayShowHomeEnabled(true)
                .setTitle(R.string.home_tab_home_title);

        progressBar = findViewById(R.id.progress_bar);
        contentFrame = findViewById(R.id.content_frame);
        // Starts with the spinner showing and the content hidden. The views must be found first,
        // because showContent ignores calls while either one is null.
        showContent(false);

        // onBackPressed, onResume, onPostCreate and onOptionsItemSelected all use navDrawer
        // without a null check, so it must be set here.
        navDrawer = NavDrawer.createForMainActivity(this);

        InterruptedExerciseRestorer exerciseRestorer = new InterruptedExerciseRestorer(getApplicationContext());
        exerciseRestorer.maybeForwardToTrackingActivity(this);

        // Unlike in onNewIntent, the result is ignored here, and setup continues even when a
        // redirect has been started.
        IntentUtils.INSTANCE.maybeRedirectToTargetIntent(this, intent);

        registerMixpanelTweaksUpdatedListener();

        // Setup review request system
        reviewRequestController = new ReviewRequestController(ioScheduler, this, reviewRequestService);
        reviewRequestController.observe();

        maybeScheduleBackgroundTaskGeneration();

        // Try and show CCSat survey
        showCcsatDialogIfNeeded();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        // Attach action view to the menu item.
        MenuItem upgradeItem = menu.findItem(R.id.menu_upgrade);
        
        // Under the Sx99 experiment, the upgrade item gets a different action-view layout before
        // the click listener below is attached to it.
        if(ExperimentUtil.isSx99Experiment(this)){
        	upgradeItem.setActionView(R.layout.start_course_new);
        }
        
        // Taps land on the action view itself, so this listener starts the buyflow with the source
        // "staticHomescreenUpsell".
        if( upgradeItem != null && MenuItemCompat.getActionView(upgradeItem) != null){
            MenuItemCompat.getActionView(upgradeItem).setOnClickListener((View v) -> BuyflowUtil.INSTANCE.launchBuyflow(HomeActivity.this, "staticHomescreenUpsell"));
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Releases everything onCreate started: the review observation, the pending Rx work and the
     * tweaks listener, which holds a reference to this activity's drawer.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        reviewRequestController.stopObserving();
        disposableBag.clear();
        MixpanelClient.getInstance().removeOnTweaksUpdatedListener(tweaksUpdatedListener);
    }

    /**
     * A new intent sent to the running instance is tracked first. If it redirects elsewhere, it is
     * not stored. Otherwise setIntent makes getIntent() return it, so launchFromExtra in
     * onPostResume opens its tab.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sendMixpanelEventIfOpenedThroughHighFive(intent);
        if (IntentUtils.INSTANCE.maybeRedirectToTargetIntent(this, intent)) return;
		
        // Consume the new intent
        setIntent(intent);
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer may consume the item; only items it does not consume are passed to the base
        // class.
        if (navDrawer.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        navDrawer.onPostCreate();
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Runs on every resume: it reattaches the drawer, applies any pending tab extra, and shows an
     * update message when the manager has one waiting.
     */
    @Override
    protected void onPostResume() {
        if (navDrawer != null) {
            navDrawer.setActivity(this);
        }
        launchFromExtra(getIntent());

        if (UpdateMessageUtils.getManager(this).getDialogToShow() != null) {
            new UpdateMessageController(this).showDialog();
        }

        super.onPostResume();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared, after onCreateOptionsMenu, so the upgrade item is
        // removed whenever the configuration says the structured program cannot be bought.
        final Context context = getApplicationContext();
        if (!AppConfiguration.get().getIsApplicableToBuyStructuredProgram(context)) {
            menu.removeItem(R.id.menu_upgrade);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        navDrawer.updateItems();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Syncs external data sources each time the activity becomes visible.
        ExternalDataUtils.syncWithExternalDataSources(this);
    }

    @Override
    public void presentReviewRequest(@NotNull ReviewRequest request) {
        // Ignored while the activity is finishing. The request is marked as prompted before the
        // dialog shows, so it counts as prompted whichever button is tapped.
        if (isFinishing()) return;

        reviewRequestController.markPrompted(request);

        String message = request.getInfo();
        // Falls back to the bundled body text when the request has no info.
        message = message != null ? message : getString(R.string.review_request_body);

        SimpleDialog.createSimpleDialog(HomeActivity.this)
                .withCancelable(false)
                .withTitle(R.string.review_request_title)
                .withText(message)
                .withImage(R.drawable.icon_review_request)
                .withVerticalButtons()
                .withPositiveButton(R.string.review_request_ok_button)
                .withNegativeButton(R.string.review_request_cancel_button)
                .withOnClickListener((dialog, which) -> {

                    // Only the positive button counts as accepting; the negative button tracks
                    // accepted=false and changes nothing else.
                    boolean leaveReview = which == DialogInterface.BUTTON_POSITIVE;

                    // If the user tapped OK, mark that the user has left a review
                    // Additionally, open a link to leave the review
                    if (leaveReview) {
                        reviewRequestController.markUserLeftReview();
                        startAppropriateActivity(request.getUrl());
                    }

                    trackReviewRequest(leaveReview, request);

                    dialog.dismiss();

                }).show();
    }

    /**
     * Reloads the nav drawer items.
     */
    @Override
    public void reloadDrawerItems() {
        if (navDrawer != null) {
            navDrawer.reloadItems();
        }
    }

    /**
     * A URL equal to NOOM_LINK_IN_MARKET opens through an ACTION_VIEW intent for that market: URI,
     * and any other URL opens in WebViewActivity. Nothing happens once the activity is finishing.
     */
    private void startAppropriateActivity(String url) {
        if (isFinishing()) return;

        if (NOOM_LINK_IN_MARKET.equals(url)) {
            Uri uri = Uri.parse(NOOM_LINK_IN_MARKET);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else {
            WebViewActivity.startWebViewActivity(this, url, true);
        }

    }

    /**
     * Tracks REQUEST_REVIEW with the fixed source "autoRouting", the button choice, and the
     * request's id and URL.
     */
    private void trackReviewRequest(boolean accepted, ReviewRequest request) {

        MixpanelClient.getInstance().event(MixpanelEvent.REQUEST_REVIEW.eventName)
                .property("source", "autoRouting")
                .property("accepted", accepted)
                .property("id", request.getId())
                .property("url", request.getUrl())
                .track();

    }

    /**
     * Applies a fragment's title only if that fragment is the one in FRAGMENT_CONTAINER, or is a
     * child of it when the container fragment has the CHILD_FRAGMENT_SET_TITLE feature. Titles
     * from any other fragment are ignored.
     */
    @Override
    public void setTitle(Fragment fragment, String title) {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER);
        if (currentFragment == null) {
            // No fragment in the container, so there is nothing to show the title for.
            return;
        }
        boolean isCurrentFragment = currentFragment == fragment;

        boolean isParentFragment = FragmentUtils.hasFeature(currentFragment, FragmentUtils.FragmentFeature.CHILD_FRAGMENT_SET_TITLE)
               && FragmentUtils.isFragmentParentOf(currentFragment, fragment);

        if (isCurrentFragment || isParentFragment) {
            decorator.setTitle(title);
        }
    }

    @Override
    public void showContent(boolean doShow) {
        // Does nothing until onCreate has found both views.
        if (progressBar == null || contentFrame == null) return;

        if (doShow) {
            progressBar.setVisibility(View.GONE);
            contentFrame.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            contentFrame.setVisibility(View.GONE);
        }
    }
}
