/*
 * Decides which one-off dialog, if any, appears when the coach screen loads. maybeShowDialog reads
 * the onboarding state. If the program intro is required, it shows the intro and then clears that
 * requirement. Otherwise it shows the first match of: the intro after a fresh program sign-up, the
 * upgrade-pending dialog, or the CSAT dialog. All UI work runs through runIfContextAlive, so
 * nothing is shown into a destroyed Activity or FragmentContext. The trainer-settings flags are
 * one-shot and are cleared as they are consumed.
 */
package com.lorbebex.noom.coach;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.solveren.account.OnboardingState;
import com.solveren.account.OnboardingStateRepository;
import com.solveren.android.experiments.ExperimentUtils;
import com.solveren.android.program.ProgramSettings;
import com.solveren.logger.NoomLogger;
import com.solveren.system.Clock;
import com.solveren.ui.common.FullscreenDialog;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.noom.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;
import com.lorbebex.noom.trainer.goals.DailyTasks;
import com.lorbebex.noom.trainer.goals.Task;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.notification.CSATDialogController;

import io.reactivex.Completable;

import java.time.LocalDate;

import javax.annotation.Nullable;

public class CoachMessageDialogController {

    private final Context context;
    private final NoomTrainerSettings trainerSettings;
    private final Clock clock;

    public CoachMessageDialogController(Context context, NoomTrainerSettings trainerSettings, Clock clock) {
        this.context = context;
        this.trainerSettings = trainerSettings;
        this.clock = clock;
    }

    /**
     * True only when a program upgrade date is stored and it equals the clock's current date. With
     * no stored date the result is false.
     */
    private boolean didStartProgramToday() {
        final ProgramSettings settings = new ProgramSettings(context);
        final LocalDate dayOfProgramUpgrade = settings.getDayOfProgramUpgrade();
        if (dayOfProgramUpgrade == null) {
            return false;
        }
        return dayOfProgramUpgrade.isEqual(clock.getDate());
    }

    /**
     * Builds the dialog but does not show it. The support email string is the only format argument
     * for the body text.
     */
    public static FullscreenDialog getUpgradePendingDialog(final Context context) {
        final Object[] bodyFormatParams = new Object[] {
                context.getString(R.string.support_email_program),
        };

        return FullscreenDialog.createFullscreenDialog(context)
                .withHeadline(R.string.upgrade_pending_title)
                .withStyledText(context.getString(R.string.upgrade_pending_body, bodyFormatParams), CustomFont.MEDIUM)
                .withImage(R.drawable.error_exclamation);
    }

    /**
     * Shows at most one dialog, in priority order. The sign-up flag is cleared after
     * showIntroDialog even when tasks is null and nothing appeared. The upgrade-pending flag is
     * cleared before its dialog is shown.
     */
    private void showRemainingDialogs(@Nullable DailyTasks tasks) {

        if (trainerSettings.getJustSignedUpForPrograms()) {
            showIntroDialog(tasks);
            trainerSettings.setJustSignedUpForPrograms(false);
        } else if (trainerSettings.getShouldSeeUpgradePendingDialog()) {
            trainerSettings.setShouldSeeUpgradePendingDialog(false);
            getUpgradePendingDialog(context).show();
        } else if (CSATDialogController.shouldShowDialog(context)) {
            CSATDialogController.showDialog(context);
        }

    }

    /**
     * The runnable executes at subscription and is skipped only for a destroyed FragmentContext or
     * Activity; other context types always run it. The Completable completes normally either way,
     * so a chained andThen still runs.
     */
    private Completable runIfContextAlive(Runnable runnable) {
        return Completable.fromRunnable(() -> {
            if (!(context instanceof FragmentContext) || !((FragmentContext)context).isDestroyed())
                if (!(context instanceof Activity) || !((Activity)context).isDestroyed())
                    runnable.run();
        });
    }

    /**
     * Both conditions must hold: the first-article experiment is on and the program was started
     * today.
     */
    private boolean shouldShowFirstWebTask() {
        return ExperimentUtils.shouldShowFirstArticle(context) && didStartProgramToday();
    }

    /**
     * Opens only the first WEB task. With no WEB task nothing is shown, not even the welcome
     * dialog.
     */
    private void showFirstWebTaskIfExists(DailyTasks dailyTasks) {
        final TaskDecorator task = dailyTasks.getFirstTaskByType(Task.TaskType.WEB);
        if(task != null) {
            task.doAction(context);
        }
    }

    /**
     * A null task list shows nothing. Otherwise it opens either the first web task or the welcome
     * dialog, never both.
     */
    private void showIntroDialog(@Nullable DailyTasks dailyTasks) {
        if (dailyTasks == null) {
            return;
        }

        if (shouldShowFirstWebTask()) {
            showFirstWebTaskIfExists(dailyTasks);
        } else {
            showWelcomeToProgramDialog(context);
        }
    }

    public static void showWelcomeToProgramDialog(Context context) {
        // Is this user a program user?
        final boolean isProgramUser = ContextExtensionsKt.serviceLocator(context)
                .legacyUserAppStatusService()
                .isProgramUser();

        // Non-program users get no dialog and no other feedback.
        if (isProgramUser) {
            FullscreenDialog.createFullscreenDialog(context)
                    .withHeadline(R.string.welcome_to_program_headline)
                    .withText(R.string.welcome_to_program_body)
                    .withImage(com.solveren.common.ui.R.drawable.illustration_welcome_to_program)
                    .show();
        }
    }

    /**
     * The lint suppression covers the discarded Disposable returned by subscribe. The chain is
     * never disposed.
     */
    @SuppressLint("CheckResult")
    public void maybeShowDialog(@Nullable DailyTasks tasks) {
        // The application context is used only to reach the service locator. Dialogs still use the
        // controller's own context.
        final Context appContext = context.getApplicationContext();
        OnboardingStateRepository onboardingStateRepository =
                ContextExtensionsKt.serviceLocator(appContext).onboardingStateRepository();

        onboardingStateRepository.getOnboardingState()
                .map(OnboardingState::isProgramIntroRequired)
                .onErrorReturnItem(false)
                .flatMapCompletable(shouldShowIntro -> {
                    if (shouldShowIntro) {
                        // The requirement is cleared only after the runnable's Completable
                        // completes. It is therefore cleared even when the context was destroyed
                        // and no intro appeared.
                        return runIfContextAlive(() -> showIntroDialog(tasks))
                                .andThen(onboardingStateRepository.setProgramIntroRequired(false));
                    } else {
                        return runIfContextAlive(() -> showRemainingDialogs(tasks));
                    }
                })
                .subscribe(
                        () -> {},
                        NoomLogger.INSTANCE::log
                );
    }
}
