/*
 * Runs the home task-list screen. It gets its services injected on attach, builds the coach
 * activity controller and banner controller once the view exists, and on each resume reloads tasks
 * if the day changed, may offer a program reset, and starts Rx subscriptions kept in one composite
 * disposable. Those subscriptions refresh the notification center, react to app-status changes,
 * may open the lock-down screen, fetch experiment data when none was ever fetched, and drive the
 * upsell button. onPause clears all of them, so each resume starts them again. When the controller
 * reports its content ready, it shows at most one of a trial-kickout or welcome-back dialog.
 */
package com.solveren.wlc.ui.tasklist;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import arrow.core.OptionKt;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.experiments.ExperimentDataAccess;
import com.solveren.android.experiments.ExperimentManager;
import com.solveren.android.groups.GroupsNotificationController;
import com.solveren.android.groups.NoomGroupsUtilities;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.android.tasks.generator.TaskGenerator;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;
import com.solveren.model.profile.NoomProfile;
import com.solveren.model.program.TrialKickoutPrompt;
import com.solveren.model.program.TrialKickoutPromptKt;
import com.solveren.model.program.TrialKickoutWarning;
import com.solveren.service.lockdown.LockDownService;
import com.solveren.service.messaging.PrivateMessagingService;
import com.solveren.service.program.TrialKickoutService;
import com.solveren.service.program.WelcomeBackService;
import com.solveren.program.config.UpsellConfig;
import com.solveren.service.upsell.UpsellService;
import com.solveren.service.userappstatus.UserAppStatusService;
import com.solveren.shared.messaging.model.UserMessage;
import com.solveren.ui.lockdown.LockDownActivity;
import com.solveren.ui.upsell.UpsellButton;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.RxUtilsKt;
import com.solveren.wlc.coaching.data.CoachingDataAccess;
import com.solveren.program.UserAppStatusSettings;
import com.solveren.wlc.notification.NotificationCenter;
import com.solveren.wlc.profiles.data.storage.ProfileSettings;
import com.solveren.wlc.ui.HomeActivityLauncher;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.notification.NotificationCenterTutorial;
import com.solveren.wlc.upsell.CoachBannerController;
import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.WebViewActivity;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.coach.NoomCoachActivityController;
import com.lorbebex.noom.trainer.DayOfTrainingUtils;
import com.lorbebex.noom.trainer.debug.DebugMenuHelper;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.trainer.notification.CSATDialogController;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;
import javax.inject.Inject;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDate;

/**
 * Acts as coach-data and group-notification listener only between onResume and onPause. It also
 * hears when the notification center tutorial is dismissed.
 */
public class TaskListFragment extends BaseFragment
        implements CoachingDataAccess.CoachDataListener,
                   GroupsNotificationController.GroupNotificationListener,
                   NotificationCenterTutorial.TutorialDismissListener {

    /**
     * Pause between showing the upsell button and playing its tutorial hint in showUpsellIfNeeded.
     */
    private static final long UPSELL_TUTORIAL_DELAY_MILLIS = 500;

    /**
     * Set once the reset dialog has been shown, so it appears at most once per fragment instance.
     * It is not written to the saved state bundle.
     */
    private boolean hasUserSeenResetDialog;

    /**
     * Created in onViewCreated. Every lifecycle and menu method that dereferences it relies on the
     * view having been created first.
     */
    private FragmentContext context;

    /**
     * Rebuilt on every options-menu build and null until the first one, so each use checks for
     * null.
     */
    @Nullable
    private UpsellButton upsellButton;

    private CoachBannerController coachBannerController;

    //  ---- Member fields
    private NoomCoachActivityController coachActivityController;
    /**
     * Day the tasks were last loaded. onResume compares it with today to choose between a full
     * reload and a budget-bar update.
     */
    private Calendar dateTasksLoaded;
    /**
     * Created only when the user has a coach or is in a group, so every use checks for null first.
     */
    private NotificationCenter notificationCenter;

    @Inject PrivateMessagingService privateMessagingService;
    @Inject UserAppStatusService userAppStatusService;
    @Inject UpsellService upsellService;
    @Inject LockDownService lockDownService;
    @Inject public TrialKickoutService trialKickoutService;
    @Inject public WelcomeBackService welcomeBackService;

    /**
     * Holds every Rx subscription this fragment starts. clear() in onPause disposes them, and the
     * bag stays usable for the next resume.
     */
    private final CompositeDisposable disposableBag = new CompositeDisposable();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1234, and only when a notification center exists, passes the
        // returned intent on to show the tutorial. This fragment is the dismiss listener.
        if (resultCode == 1234 &&
                notificationCenter!=null) {
            notificationCenter.showNotificationCenterTutorial(data, this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The @Inject fields are filled before super.onAttach, so every service is set before any
        // later callback uses it.
        ContextExtensionsKt.di(context).inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (DefaultConfigurationFlags.DEBUG_USER) {
            DebugMenuHelper.addDebugMenuIfInDebugMode(inflater, menu, R.menu.debug_menu);
        }
        // Carries over the previous button's click handler, so a menu rebuild keeps the upsell
        // action until the config is read again.
        Function0<Unit> onClick = upsellButton != null ? upsellButton.getOnClick() : null;
        this.upsellButton = new UpsellButton(menu, inflater, onClick);

        // Each menu build starts a new upsell pipeline, which shows or hides the newly created
        // button.
        showUpsellIfNeeded();

        boolean hasCoach = CoachingDataAccess.Companion.hasCoach(context);
        boolean inNoomGroup = NoomGroupsUtilities.inNoomGroup(context);
        // When neither holds, the field keeps whatever value it had before. It is not set back to
        // null here.
        if (hasCoach || inNoomGroup) {
            notificationCenter = new NotificationCenter(menu, context, inflater);
        }
    }

    /**
     * Emits true only after a refresh that ran because no experiment fetch date was stored.
     * Otherwise it emits false without a refresh. The date check is inside fromCallable, so it
     * runs on the scheduler the caller subscribes on.
     */
    private Single<Boolean> fetchExperimentsIfMissing() {
        return Single.fromCallable(() -> new ExperimentManager(context).getExperimentLastFetchDate() == null)
                .flatMap(isMissing -> {
                    if (isMissing) {
                        ExperimentDataAccess experimentDataAccess = new ExperimentDataAccess(context);
                        return experimentDataAccess.refreshExperimentData(false).andThen(Single.just(true));
                    }
                    return Single.just(false);
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.coach_fragment, container, false);
    }

    @Override
    public void onCustomContentScheduleChange() {
        // Regenerates tasks for the date the controller currently shows, which may differ from
        // today. The date is converted from Calendar to java.time.LocalDate first.
        NoomAsyncTask.simpleExecuteSingle(context, new Runnable() {
            @Override
            public void run() {
                Calendar calendar = coachActivityController.getDate();
                java.time.LocalDate date = DateUtils.getLocalDateFromCalendar(calendar);
                TaskGenerator.updateTasksAsync(context, date, null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        coachActivityController.unregisterReceiver();
    }

    @Override
    public void onGroupNotificationUpdate() {
        if (notificationCenter != null) {
            notificationCenter.refresh();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Calendar calendar = coachActivityController.getDate();
        java.time.LocalDate date = DateUtils.getLocalDateFromCalendar(calendar);
        if (DebugMenuHelper.handleDebugMenuClickIfInDebugMode(getActivity(), item, date)) {
            return true;
        }

        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes every subscription added since the last resume, including upsell and dialog
        // ones, so their callbacks do not reach a paused fragment.
        disposableBag.clear();
        coachActivityController.unregisterReceiver();

        CoachingDataAccess.Companion.removeCoachDataListener(this);
        GroupsNotificationController.removeGroupNotificationListener(this);
        // Records that the home screen was seen once the user leaves it.
        CSATDialogController.setHasSeenHomeScreen(context, true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (DefaultConfigurationFlags.DEBUG_USER) {
            DebugMenuHelper.updateDebugMenu(context, menu);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();

        // On the first resume the loaded date is set to now. The day check below then finds the
        // same day and only updates the budget bar.
        if (dateTasksLoaded == null) {
            dateTasksLoaded = Calendar.getInstance();
        }

        // The listener removes itself on its first call, so the welcome-back or kickout check runs
        // once per resume, after content is ready.
        coachActivityController.setContentReadyListener(() -> {
            coachActivityController.setContentReadyListener(null);
            showWelcomeBackOrKickoutIfNeeded();
        });

        Calendar today = Calendar.getInstance();
        // Example: tasks loaded at 23:50 and a resume at 00:10 the next day give different dates.
        // Today's tasks are shown and the stored date moves to today.
        if (!TimeUtils.haveSameDate(dateTasksLoaded, today)) {
            coachActivityController.showTasksForDate(today);
            this.dateTasksLoaded = today;
        } else{
            coachActivityController.updateBudgetBar(today);
        }

        // Structured-program users never get the reset prompt. Other users get it once per
        // fragment while the inactivity check holds, and content is shown right after the dialog
        // opens.
        if (!UserAppStatusSettings.isStructuredProgramUser(context) &&
                DayOfTrainingUtils.isUserInactiveForLong(context) &&
                !hasUserSeenResetDialog) {
            showResetProgramDialog();
            hasUserSeenResetDialog = true;

            context.showContent(true);
        }

        // Any emitted list, whatever its contents, only triggers a notification center refresh.
        // The messages themselves are not read.
        disposableBag.add(privateMessagingService.getUnreadMessages()
                .asObservable()
                .subscribe(new Consumer<List<UserMessage>>() {
                    @Override
                    public void accept(List<UserMessage> discussionMessages) {
                        if (notificationCenter != null) {
                            notificationCenter.refresh();
                        }
                    }
                }));

        // The subscription above is made first, then the load and fetch is started.
        privateMessagingService.loadAndFetchMessages();

        // Both registrations are undone in onPause.
        CoachingDataAccess.Companion.setCoachDataListener(this);
        GroupsNotificationController.addGroupNotificationListener(this);

        observeAndFetchUserAppStatus();

        // The date check and any refresh run on the io scheduler, and the result is handled on the
        // main thread. A fetch rebuilds the options menu, if the activity is still attached, and
        // the nav drawer. The controller UI is updated with the flag in every success case.
        disposableBag.add(fetchExperimentsIfMissing()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(didFetch -> {
                if (didFetch) {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }
                    context.reloadNavDrawerItems();
                }
                coachActivityController.updateUi(didFetch);
            }, RxUtilsKt.errorInDebugExcludeHttpErrors()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null if state is saved before onViewCreated has built the controller.
        if (coachActivityController != null) {
            coachActivityController.saveState(outState);
        }
    }

    @Override
    public void onTutorialDismiss() {
        // Lets the controller refresh tasks, possibly animated, once the notification center
        // tutorial is closed.
        coachActivityController.maybeUpdateTasksAndAnimate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Context and controller must exist before onResume and the menu callbacks run.
        // setHasOptionsMenu comes after context is set, because menu creation reads it.
        context = new FragmentContext(this);
        setHasOptionsMenu(true);

        coachActivityController = new NoomCoachActivityController(context, view);
        // Restores from the starting arguments and, when present, the bundle written by
        // onSaveInstanceState.
        coachActivityController.restoreState(context.getStartingArguments(), savedInstanceState);
        coachBannerController = new CoachBannerController(context, view);

        context.flattenActionBar();

        // Only a true groupPending argument shows the dialog. A missing bundle or missing key
        // counts as false.
        if (getArguments()!=null && getArguments().getBoolean("groupPending", false)) {
            showGroupAdditionPendingDialog();
        }
    }

    public void setTitle() {
        context.setTitle(R.string.home_tab_home_title);
    }

    private void launchCancelMessage() {
        // Opens the coach message screen with the cancel text prefilled under
        // EXTRA_PREFILL_MESSAGE.
        Intent launchCoachMessageIntent = HomeActivityLauncher.getIntentToLaunchCoachMessage(context);
        launchCoachMessageIntent.putExtra(
            "EXTRA_PREFILL_MESSAGE", getString(R.string.trial_kickout_cancel_message_prefill)
        );
        startActivity(launchCoachMessageIntent);
    }

    private void maybeLockDownApp(boolean shouldLockDown) {
        // A false result does nothing. It never closes a lock-down screen already open.
        if(shouldLockDown) {
            Intent lockDownIntent = new Intent(context, LockDownActivity.class);
            startActivity(lockDownIntent);
        }
    }

    private void observeAndFetchUserAppStatus() {
        // Only coach, group or curriculum changes rebuild the drawer and menu and refresh the
        // controller. Other update events are ignored.
        disposableBag.add(userAppStatusService.updates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<UserAppStatusService.UpdateEvent>() {
                @Override
                public void accept(UserAppStatusService.UpdateEvent result) {
                    if (result.coachChanged() || result.groupChanged() || result.curriculumChanged()) {
                        context.reloadNavDrawerItems();
                        context.invalidateOptionsMenu();
                        coachActivityController.updateUi();
                    }
                }
            }, RxUtilsKt.errorInDebugExcludeHttpErrors()));

        // Runs in order: fetch and store app status, discarding its value, then update the
        // lock-down status, then read whether to lock down. An error at any step skips the rest
        // and goes to the error handler.
        disposableBag.add(userAppStatusService.fetchAndStore()
            .ignoreElement()
            .andThen(lockDownService.updateLockDownStatus())
            .andThen(lockDownService.shouldLockDownApp())
            .subscribe(
                shouldLockDown -> maybeLockDownApp(shouldLockDown),
                RxUtilsKt.errorInDebugExcludeHttpErrors()
            ));
    }

    /**
     * Returns Unit so it can serve as the upsell button's Kotlin click function.
     */
    private Unit openUpsell(UpsellConfig config) {
        String url = config.getUrl().toString();
        // The web view gets the days since program start as an extra.
        Intent upsellIntent = ContextExtensionsKt.serviceLocator(context).webViewActivityLauncher()
            .createIntentFromUrl(context, url)
            .putExtra("daysSinceProgramStart", config.getDaysSinceProgramStart());

        startActivity(upsellIntent);
        return Unit.INSTANCE;
    }

    private void showGroupAdditionPendingDialog() {
        if (context != null) {
            SimpleDialog.createSimpleDialog(context)
                    .withTitle(R.string.home_tab_group_title)
                    .withPositiveButton(R.string.ok)
                    .withText(R.string.group_addition_pending)
                    .show();
        }
    }

    private void showResetProgramDialog() {
        // Not cancelable, so the dialog closes only when the user picks reset or continue.
        SimpleDialog.createSimpleDialog(context)
        .withTitle(R.string.sixty_day_reset_dialog_title)
        .withText(R.string.sixty_day_reset_dialog_text)
        .withCancelable(false)
        .withPositiveButton(R.string.sixty_day_reset_dialog_reset)
        .withNegativeButton(R.string.sixty_day_reset_dialog_continue)
        .withOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                // Reset program.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The launcher starts the program again from its first screen.
                    DayOfTrainingUtils.resetTraining(getActivity());
                    startActivity(NoomLauncher.getIntentToLaunchNoom(getActivity()));
                }
                // Continue using the same training plan.
                else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    coachActivityController.updateUi();
                }
            }
        })
        .show();
    }

    private void showTrialKickoutDialog(TrialKickoutPrompt prompt) {
        // The prompt arrives asynchronously, so nothing is shown once the fragment context is gone
        // or destroyed.
        if (context == null || context.isDestroyed()) {
            return;
        }

        TrialKickoutWarning warning = prompt.getWarning();

        SimpleDialog dialog = new SimpleDialog(context)
                .withTitle(TrialKickoutPromptKt.getTitleId(warning))
                .withText(TrialKickoutPromptKt.getBodyId(warning))
                .withPositiveButton(TrialKickoutPromptKt.getContinueButtonTextId(warning));

        // A cancel button, with vertical button layout, is added only when the warning defines
        // cancel text. Otherwise the only button is continue.
        @Nullable Integer cancelTextId = TrialKickoutPromptKt.getCancelButtonTextId(warning);
        if (cancelTextId != null) {
            dialog.withNegativeButton(cancelTextId).withVerticalButtons();
        }

        // Any click first marks the warning as displayed. Only after that completes is the dialog
        // dismissed and the choice tracked: negative tracks cancel and opens the prefilled coach
        // message, positive tracks continue, and any other value only dismisses.
        dialog.withOnClickListener((dialogInterface, which) -> {
            disposableBag.add(
                    trialKickoutService.markDisplayed(warning)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> {
                                        dialogInterface.dismiss();
                                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                                            MixpanelClient.getInstance()
                                                    .event(MixpanelEvent.TRIAL_KICKOUT_CANCEL.eventName)
                                                    .track();

                                            launchCancelMessage();
                                        } else {
                                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                                MixpanelClient.getInstance()
                                                        .event(MixpanelEvent.TRIAL_KICKOUT_CONTINUE.eventName)
                                                        .track();
                                            }
                                        }
                                    }
                            )
            );
        }).show();

        // The warning's shown event is tracked when the dialog opens, before any click.
        MixpanelClient.getInstance().event(TrialKickoutPromptKt.getMixpanelEvent(warning).eventName).track();
    }

    /**
     * Takes the first upsell config option and shows or hides the button on the main thread. If
     * the config asks for a hint, it waits 500 ms and plays the tutorial, then marks the config
     * shown. An empty option hides the button and completes without marking. The subscription
     * lives in the bag, so onPause cancels it.
     */
    private void showUpsellIfNeeded() {
        disposableBag.add(upsellService.getConfig().firstOrError()
            .subscribeOn(Schedulers.io())
            .flatMap(maybeConfig ->
                Completable.fromRunnable(() -> toggleUpsellButton(maybeConfig.orNull()))
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .andThen(Single.just(maybeConfig))
            )
            .flatMap(maybeConfig -> {
                // An absent config counts as no hint.
                boolean showHint = maybeConfig.fold(() -> false, UpsellConfig::getShowHint);
                return showHint ? Completable.timer(UPSELL_TUTORIAL_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                        .andThen(Completable.fromRunnable(() -> {
                            if (upsellButton != null) {
                                upsellButton.showTutorial();
                            }
                        }).subscribeOn(AndroidSchedulers.mainThread()))
                        .andThen(Single.just(maybeConfig)) : Single.just(maybeConfig);
            })
            // this has no further result, and should not block anything
            .flatMapCompletable(maybeConfig ->
                maybeConfig
                    .fold(Completable::complete, upsellService::markShown)
            )
            .subscribeOn(Schedulers.io())
            .subscribe());
    }

    private void showWelcomeBackDialog(LocalDate lastSeenDate, String name) {
        // Called asynchronously after content is ready, so it returns when the fragment context is
        // gone or destroyed.
        if (context == null || context.isDestroyed()) {
            return;
        }

        MixpanelClient.getInstance().event(MixpanelEvent.WELCOME_BACK_SHOWN.eventName).track();

        SimpleDialog.createSimpleDialog(context, true)
            .withTitle(getString(R.string.welcome_back_title_template, name.trim()))
            .withText(R.string.welcome_back_body)
            .withImage(R.drawable.anim_welcome_back)
            .withPositiveButton(R.string.welcome_back_continue)
            .withNeutralButton(R.string.welcome_back_continue_today)
            .withOnClickListener((dialogInterface, which) -> {
                // Positive moves the controller to the last seen date. Neutral moves it to the
                // controller's current local date. Each choice is tracked before navigation.
                dialogInterface.dismiss();
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    MixpanelClient.getInstance().event(MixpanelEvent.WELCOME_BACK_CONTINUE.eventName).track();
                    coachActivityController.goToDate(lastSeenDate);
                } else if (which == DialogInterface.BUTTON_NEUTRAL) {
                    MixpanelClient.getInstance().event(MixpanelEvent.WELCOME_BACK_CONTINUE_TODAY.eventName).track();
                    coachActivityController.goToDate(coachActivityController.getLocalDate());
                }
            }).show();
    }

    private void showWelcomeBackOrKickoutIfNeeded() {
        boolean isEnglishSpeaker = NoomLocalizationUtils.isEnglishSpeaker();

        // Waits for all three lookups: the welcome-back date, the kickout prompt and the stored
        // profile wrapped as an option. A kickout prompt wins. The welcome-back dialog needs both
        // a date and a profile, so a date with no profile shows nothing.
        disposableBag.add(
            Single.zip(
                welcomeBackService.welcomeBackDate(isEnglishSpeaker),
                trialKickoutService.getPrompt(isEnglishSpeaker),
                Single.fromCallable(() -> OptionKt.toOption(new ProfileSettings(context).getUserNoomProfile())),
                Triple::new
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(triple -> {
                LocalDate lastSeenDate = triple.getFirst().orNull();
                TrialKickoutPrompt kickoutPrompt = triple.getSecond().orNull();
                NoomProfile profile = triple.getThird().orNull();

                if (kickoutPrompt != null) {
                    showTrialKickoutDialog(kickoutPrompt);
                } else if (lastSeenDate != null && profile != null ) {
                    showWelcomeBackDialog(lastSeenDate, profile.getName());
                }
            })
        );
    }

    /**
     * Does nothing until the menu has built the button. A config shows it with a click that opens
     * that config's URL, and null hides it.
     */
    private void toggleUpsellButton(@Nullable UpsellConfig upsellConfig) {
        if (upsellButton != null) {
            if (upsellConfig != null) {
                upsellButton.show(() -> openUpsell(upsellConfig));
            } else {
                upsellButton.hide();
            }
        }
    }
}
