package com.solveren.android.experiments;

import android.content.Context;
import android.os.Looper;

import com.solveren.android.experiments.curriculum.models.AssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.CoachIntroAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.DailyStepsAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.LogMealAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.WebContentAssignmentDefinition;
import com.solveren.android.experiments.curriculum.models.WeightAssignmentDefinition;
import com.solveren.android.stepsource.StepSourceManager;
import com.solveren.android.tasks.decorators.DailyStepDecorator;
import com.solveren.android.tasks.decorators.WeighInDecorator;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.di.AppComponent;
import com.solveren.parameters.FeatureParameterKey;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.noom.trainer.goals.decorator.CoachIntroductionTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.LogMultiMealTaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.TaskDecorator;
import com.lorbebex.noom.trainer.goals.decorator.WebTaskDecorator;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Utility methods that can be useful for non experiment specific code to interact
 * with the experiment code.
 */
@Deprecated(forRemoval = true, since = "Parameters should be used directly to access Feature flags instead")
public class ExperimentUtils {

	/**
	 * The lookup uses the decorator's exact runtime class, so a subclass of a listed decorator
	 * finds no entry. Web decorators are not listed because they are matched by content id
	 * instead.
	 */
	private static Map<Class<? extends TaskDecorator>, Class<? extends AssignmentDefinition>> DECORATOR_TO_ASSIGNMENT_MAP = new CollectionUtils.MapBuilder<Class<? extends TaskDecorator>, Class<? extends AssignmentDefinition>>()
			.put(CoachIntroductionTaskDecorator.class, CoachIntroAssignmentDefinition.class)
			.put(LogMultiMealTaskDecorator.class, LogMealAssignmentDefinition.class)
			.put(DailyStepDecorator.class, DailyStepsAssignmentDefinition.class)
			.put(WeighInDecorator.class, WeightAssignmentDefinition.class)
			.getMap();

	/**
	 * Blocking form of the suspending shouldIgnoreDailyStepActions (ExperimentUtils.kt) for Java
	 * callers, with the app component's tracker generator and parameters. The tracker generator's
	 * state machines run on the main thread, which cannot wait for them: there the check answers
	 * as far as it gets without waiting, and an answer that needs the day's trackers keeps the
	 * action, as an interrupted wait does.
	 */
	public static boolean shouldIgnoreDailyStepActions(@Nonnull Context context, @Nonnull java.time.LocalDate date) {
		AppComponent component = ContextExtensionsKt.di(context);
		Function2<CoroutineScope, Continuation<? super Boolean>, Object> check = (scope, continuation) ->
				ExperimentUtilsKt.shouldIgnoreDailyStepActions(context, date, component.trackerGenerator(), component.parameters(), continuation);
		if (Looper.myLooper() == Looper.getMainLooper()) {
			Deferred<Boolean> answer = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED, check);
			if (answer.isCompleted()) {
				return answer.getCompleted();
			}
			answer.cancel((CancellationException) null);
			return false;
		}
		try {
			return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, check);
		} catch (InterruptedException e) {
			// Interrupted before the answer came: the action is kept rather than dropped.
			Thread.currentThread().interrupt();
			return false;
		}
	}

	/**
	 * Gets a list, from the experiment manager, of AssignmentDefinitions for the passed day
	 * and returns the first one for the passed decorators class.
	 *
	 * @return the matching AssignmentDefinition or null if there isn't one for that context/day/decorator
	 */
	@Nullable
	private static AssignmentDefinition assignmentForTaskDecorator(@Nonnull Context context, @Nonnull TaskDecorator decorator) {
		// A new ExperimentManager is built on every call, so nothing is cached between lookups in
		// this class.
		ExperimentManager experimentManager = new ExperimentManager(context);
		List<AssignmentDefinition> assignmentDefinitions = experimentManager.getAssignmentDefinitionsForDate(decorator.getDate());
		// A day with no experiment content returns null before any matching is tried.
		if (assignmentDefinitions.isEmpty()) {
			return null;
		}

		// This check must run before the class map lookup. Web assignments share one definition
		// class, so only the content id tells them apart.
		if (decorator instanceof WebTaskDecorator) {
			return findWebAssignment(assignmentDefinitions, ((WebTaskDecorator)decorator).getContentId());
		}

		// For an unmapped decorator, get() returns null. getClass() is never null, so
		// findAssignment then returns null as well.
		return findAssignment(assignmentDefinitions, DECORATOR_TO_ASSIGNMENT_MAP.get(decorator.getClass()));
	}

	/**
	 * Computes the correct feedback text for a given task, which varies based on the experiment.
	 *
	 * @return feedback text from experiment, if it is defined
	 */
	@Nullable
	public static String feedbackTextForTaskDecorator(@Nonnull Context context, @Nonnull TaskDecorator decorator) {
		AssignmentDefinition experimentTask = assignmentForTaskDecorator(context, decorator);
		return experimentTask != null ? experimentTask.feedbackText : null;
	}

	/**
	 * Return the first {@link AssignmentDefinition} in the list that matches the concrete assignment definition class
	 */
	@Nullable
	public static AssignmentDefinition findAssignment(@Nonnull List<AssignmentDefinition> assignmentDefinitions, @Nonnull Class<? extends AssignmentDefinition> assignmentDefinitionClass) {
		for (AssignmentDefinition assignmentDefinition : assignmentDefinitions) {
			// This compares exact classes rather than using instanceof, so subclasses never match.
			// When several definitions share a class, the first one in list order wins.
			if (assignmentDefinitionClass == assignmentDefinition.getClass()) {
				return assignmentDefinition;
			}
		}
		return null;
	}

	/**
	 * Returns the first {@link WebContentAssignmentDefinition} in the list that matches the content id
	 */
	@Nullable
	private static AssignmentDefinition findWebAssignment(@Nonnull List<AssignmentDefinition> assignmentDefinitions, @Nonnull String contentId) {
		for (AssignmentDefinition assignmentDefinition : assignmentDefinitions) {
			// equals is called on the argument, so a definition whose contentId is null simply
			// does not match.
			if (assignmentDefinition instanceof WebContentAssignmentDefinition &&
					contentId.equals(((WebContentAssignmentDefinition)assignmentDefinition).contentId)) {
				return assignmentDefinition;
			}
		}
		return null;
	}

	@SuppressWarnings("SameParameterValue")
	private static boolean hasClientFeatureFlag(@Nonnull final Context context, final String name) {
		// The flag is read through the service locator each time; no value is cached here.
		return ExperimentUtilsKt.flagValue(ContextExtensionsKt.serviceLocator(context).parameters(), new FeatureParameterKey(name));
	}

	/**
	 * Whether the user is in the medication adherence programme (the courchNovo7 flag), which
	 * has its own medication tasks, notifications and menu item.
	 */
	public static boolean isCourchNovo7(@Nonnull Context context) {
		return ExperimentUtilsKt.flagValue(ContextExtensionsKt.serviceLocator(context).parameters(),
				com.solveren.program.experiment.ExperimentParameterKeysKt.getCourchNovo7());
	}

	public static boolean shouldShowFirstArticle(@Nonnull Context context) {
		return hasClientFeatureFlag(context, "firstArticleWelcome");
	}

	/**
	 * True while steps still come from the phone's own pedometer, so a device the user has just
	 * connected can be offered as the step source.
	 */
	public static boolean shouldAskChooseStepSource(@Nonnull Context context) {
		return StepSourceManager.getInstance(context.getApplicationContext()).isUsingNoomPedometer();
	}

	public static boolean shouldSuppressCoachIntroTask(@Nonnull Context context) {
		return startedWithExperimentContent(context);
	}

	/**
	 * @return whether the user started on one of the Curriculum experiments
	 */
	public static boolean startedWithExperimentContent(@Nonnull Context context) {
		ExperimentManager experimentManager = new ExperimentManager(context);

		// Returns null if we have no curriculum data for the first day, which indicates they started
		// on the normal curriculum.
		return experimentManager.getDayDefinitionForDayIndex(0) != null;
	}

	/**
	 * Computes the correct title for a given task, which varies based on the experiment.
	 *
	 * @return title from experiment if it is defined
	 */
	@Nullable
	public static String titleForTaskDecorator(@Nonnull Context context, @Nonnull TaskDecorator decorator) {
		AssignmentDefinition experimentTask = assignmentForTaskDecorator(context, decorator);
		// The title depends on the decorator's done state, so a completed task can show different
		// text.
		return experimentTask != null ? experimentTask.getTitleWithDoneState(decorator.isDone()) : null;
	}
}
