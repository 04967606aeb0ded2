/*
 * Drives the screen for entering or editing one weigh-in. A weight picker and a date selector feed
 * a log button, which saves in the background and then opens either the goal-reached flow or the
 * weight graph. onViewCreated gets collaborators from the service locator, runs field injection
 * and reads the starting arguments before it wires the inputs and buttons, and the other methods
 * depend on that setup. A save first deletes the old entry if an edit moved it to another date,
 * then adds the new one. Whether to congratulate is decided before saving, by comparing the picked
 * weight with the newest stored weigh-in and the goal target.
 */
package com.solveren.wlc.ui.measurements;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;

import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.BaseFragment;
import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.common.android.ui.horizontalpicker.WeightPicker;
import com.solveren.common.utils.DateUtils;
import com.solveren.contracts.android.events.app.AppEventProto;
import com.solveren.contracts.android.events.app.monitoring.HomeScreenTaskStartedProto;
import com.solveren.contracts.android.events.app.monitoring.TaskCompletedProto;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.day0to7improvements.Tool;
import com.solveren.di.WeightPreferences;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.goal.Goal;
import com.solveren.goal.WeightLossGoalExtensionsJavaKt;
import com.solveren.goal.WeightLossGoalServiceKt;
import com.solveren.logger.NoomLogger;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewActivity;
import com.solveren.nx1.Nx1ParametersKt;
import com.solveren.parameters.Parameters;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.WeighInAction;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepo;
import com.solveren.sustainabilityphase.SustainabilityPhaseRepoKt;
import com.solveren.system.Clock;
import com.solveren.ui.common.FullscreenDialog;
import com.solveren.ui.common.SimpleModalCardActivity;
import com.solveren.ui.picker.DateSelector;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.util.time.LocalDates;
import com.solveren.weightgraph.data.WeightLoggingRepo;
import com.solveren.weightgraph.data.WeightLoggingRepoKt;
import com.solveren.wlc.ui.measurements.WeighInScreenEventBuilder;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public class WeighInFragment extends BaseFragment {
	/**
	 * Argument key for showing the delete button; it only takes effect when an existing entry UUID
	 * is also supplied.
	 */
	public static final String CAN_DELETE_WEIGH_IN_FLAG = "CAN_DELETE_WEIGH_IN_FLAG";
	/**
	 * Argument key holding an existing entry's UUID as a string; when present, the picker starts
	 * from that entry's saved weight.
	 */
	public static final String EXISTING_WEIGH_IN_UUID = "EXISTING_WEIGH_IN_UUID";

	@Deprecated
	private static final int WEIGH_IN_ANNOTATIONS_REQUEST_CODE = 5126;
	/**
	 * Preferences key holding the clock date string of the last congratulation; shouldCongratulate
	 * compares it with today's date so that a second congratulation on the same day is skipped.
	 */
	private static final String LAST_CONGRATULATION_DATE_KEY = "LAST_CONGRATULATION_DATE";

	private WeightPicker weightPicker;
	private DateSelector dateSelector;
	private Button logButton;
	private Button deleteButton;
	/**
	 * Base label (update or log) that the picker listener combines with the formatted weight.
	 */
	private String logButtonText;

	/**
	 * Null for a new weigh-in, in which case deleteWeighIn completes without deleting anything.
	 */
	private UUID uuid;
	/**
	 * Date the edited entry had when the screen opened, taken from the EXTRA_CURRENT_DATE millis;
	 * null if that argument is absent or cannot be converted.
	 */
	@Nullable
	private LocalDate originalWeighInDate;
	/**
	 * Set by the log button's subscriber after a successful save, before congratulate runs, so the
	 * dialog button can open the graph at that date.
	 */
	@Nullable
	private LocalDate weighInDate;

	@WeightPreferences
	@Inject
	SharedPreferences weightPreferences;
	@Inject
    MeasurementsEventingRepo eventingRepo;
    @Inject
	WeightLoggingRepo weightRepo;


	private FragmentContext context;
	private ActionRepo actionRepo;
	private MixpanelClient mixpanelClient;
	private WeighInScreenEventBuilder eventBuilder;
	private Clock clock;

	private SustainabilityPhaseRepo sustainabilityPhaseRepo;
	private MaintenanceModeRepo maintenanceModeRepo;
	private ArticleIntentFactory articleIntentFactory;
	private InlineOnboardingRepo inlineOnboardingRepo;
	private Day07Analytics day07Analytics;
    private Parameters parameters;

    /**
     * Holds the save and delete subscriptions; onStop clears it, so a save still in flight when
     * the screen stops no longer delivers its navigation callback.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Uses the same Nx1 switch as justHitGoal. If the sustainability phase (Nx1 on) or maintenance
	 * mode (Nx1 off) is unlocked, the host activity is replaced by the journey-in-review screen.
	 * Otherwise the goal dialog is shown and the trainer settings are marked as having hit the
	 * target weight, which makes the fallback path of justHitGoal return false from then on.
	 */
	private void congratulate() {
		boolean nx1Enabled = Nx1ParametersKt.isNx1Enabled(parameters);
        boolean shouldUserExitGoalSection;

		if (nx1Enabled) {
			shouldUserExitGoalSection = SustainabilityPhaseRepoKt.hasUnlockedSustainabilityPhaseBlocking(sustainabilityPhaseRepo);
		} else {
			shouldUserExitGoalSection = maintenanceModeRepo.hasUnlockedMaintenanceModeBlocking();
		}

		if (shouldUserExitGoalSection) {
			Activity activity = requireActivity();
			Intent intent = new Intent(requireContext(), JourneyInReviewActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			FullscreenDialog dialog = getWeightGoalReachedDialog(this.context);
			dialog.withButtonOnClickListener(view -> {
				dialog.dismiss();
				showWeightGraph(this.weighInDate);
			});
			dialog.show();

			NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(this.context);
			noomTrainerSettings.setHasHitTargetWeight(true);
		}
	}

	/**
	 * Deletes the stored entry only when an edit moved it to a different date. Example: original
	 * day D and chosen day D+2 means deleteWeighIn runs before the add; a null original date or
	 * the same day skips the delete. Deferred, so the fields are read at subscription time.
	 */
	private Completable deleteIfNecessary(LocalDate weighInDate) {
		return Completable.defer(() -> {
			if (this.originalWeighInDate == null || weighInDate.equals(this.originalWeighInDate)) {
				return Completable.complete();
			}

			return deleteWeighIn();
		});
	}

	/**
	 * Deferred, so uuid is read at subscription time; completes at once for a new weigh-in.
	 */
	private Completable deleteWeighIn() {
		return Completable.defer(() -> {
			if (this.uuid == null) {
				return Completable.complete();
			}

			return WeightLoggingRepoKt.deleteWeightCompletable(this.weightRepo, this.uuid);
		});
	}

	/**
	 * Builds the arguments for editing an existing entry; weighInUuid must be non-null because
	 * toString is called on it. canDeleteWeighIn also switches the log button to its update label.
	 */
	public static Intent getIntent(Context context, long currentDateMs, boolean canDeleteWeighIn, UUID weighInUuid) {
		ActivityLauncher launcher = ActivityLauncher.withEmptyIntent(context);
		Intent intent = launcher.getCurrentIntent();
		return intent.putExtra("EXTRA_CURRENT_DATE", currentDateMs)
				.putExtra(CAN_DELETE_WEIGH_IN_FLAG, canDeleteWeighIn)
				.putExtra(EXISTING_WEIGH_IN_UUID, weighInUuid.toString());
	}

	/**
	 * Intent for a fresh weigh-in with no entry arguments. setFlags replaces any flags the factory
	 * set with CLEAR_TOP alone, which closes activities stacked above an existing instance.
	 */
	public static Intent getIntentToLaunch(Context context) {
		final Intent intent = SimpleModalCardActivity.getIntentToStartActivity(context, WeighInFragment.class, null, false);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	/**
	 * Formats the raw picker value in whichever unit the picker currently shows.
	 */
	private String getPositiveButtonText(float value) {
		WeightConversionUtils.WeightWithUnit weightWithUnit = new WeightConversionUtils.WeightWithUnit(value, weightPicker.getCurrentUnit());

		return weightWithUnit.getFormattedAsValueAndUnit(this.context);
	}

	/**
	 * Embeds the formatted goal weight in the body text; the caller must attach the button
	 * listener and call show.
	 */
	public static FullscreenDialog getWeightGoalReachedDialog(Context context) {
		String goalWeightFormatted = WeightConversionUtils.getGoalWeightFormatted(context);
		String dialogText = context.getString(R.string.weight_goal_congrats_body, goalWeightFormatted);

		return FullscreenDialog.createFullscreenDialog(context)
				.withImage(R.drawable.illustration_reach_goal_weight)
				.withHeadline(R.string.weight_goal_reached_dialog_headline)
				.withText(dialogText)
				.withButtonText(R.string.weight_goal_congrats_button);
	}

	/**
	 * Decides, before the new weight is stored, whether this entry reaches the goal. With Nx1 off
	 * and maintenance mode accessible, or Nx1 on and the sustainability phase accessible, that
	 * repo answers. Otherwise the trainer flag is checked, and then the newest stored weight must
	 * be above the target while the picked weight is at or below it. Example: target 70 kg, stored
	 * 70.4, picked 69.9 gives true; stored 69.8 gives false.
	 */
	private boolean justHitGoal() {
		boolean nx1Enabled = Nx1ParametersKt.isNx1Enabled(parameters);

		// If MaintenanceMode is accessible, return whether the weight goal was newly achieved there
		if (!nx1Enabled && maintenanceModeRepo.isAllowedToAccessMaintenanceModeBlocking()) {
			return maintenanceModeRepo.hasNewlyAchievedWeightGoalBlocking();
		}

		// If Nx1 is enabled and SustainabilityPhase is accessible, return whether the weight goal was newly achieved there
		if (nx1Enabled && sustainabilityPhaseRepo.isAllowedToAccessSustainabilityPhaseBlocking()) {
			return sustainabilityPhaseRepo.hasNewlyAchievedWeightGoalBlocking();
		}

		NoomTrainerSettings trainerSettings = new NoomTrainerSettings(this.context);

		// Once congratulate sets this flag, the fallback never reports a goal hit again.
		if (trainerSettings.getHasHitTargetWeight()) {
			return false;
		}

		// Index 0 is treated as the newest entry. This runs before the new entry is saved, so it
		// compares the weight being entered with the newest stored weigh-in.
		List<WeighInAction> actions = ContextExtensionsKt.serviceLocator(this.context).actionRepo()
				.getLatestBlocking(WeighInAction.class,
						RangesKt.rangeTo(LocalDates.distantPast, LocalDates.distantFuture), 1);

		// Without an earlier weigh-in there is no crossing.
		if (actions.isEmpty()) {
			return false;
		}

		final float latestWeightInKg = weightPicker.getCurrentValueInKg();
		final float previousWeightInKg = actions.get(0).getWeightInKg();
		final Goal.WeightLoss weightLossGoal = WeightLossGoalServiceKt.latestBlocking(
				ContextExtensionsKt.serviceLocator(this.context).weightLossGoalService());

		// With no weight-loss goal there is nothing to reach.
		if (weightLossGoal == null) {
			return false;
		}

		float targetWeightInKg = WeightLossGoalExtensionsJavaKt.getTargetInKgFloatJava(weightLossGoal);

		// Strict on the stored value and inclusive on the new one, so a move starting from exactly
		// the target does not count.
		return latestWeightInKg <= targetWeightInKg && previousWeightInKg > targetWeightInKg;
	}

	private void openOnboardingArticle() {
		URL articleUrl = this.inlineOnboardingRepo.articleUrls().getWeighInsArticleUrl();
		Intent intent = this.articleIntentFactory.intent(this.context, articleUrl.toString());
		// The factory may return null, in which case the tap does nothing.
		if (intent != null) {
			this.context.startActivity(intent);
		}
	}

	private void setTitle() {
		this.context.setTitle(R.string.weigh_in_title);
	}

	/**
	 * Must run after uuid is read and logButton is bound, because the listener writes to
	 * logButton. An existing entry starts the picker at its saved weight; a new one starts at the
	 * latest user weight or a default.
	 */
	private void setUpValueInput(View view) {
		this.weightPicker = view.findViewById(R.id.weight_picker);

		if (this.uuid != null) {
			WeighInAction todaysWeighIn = (WeighInAction) this.actionRepo.getBlocking(Action.class, this.uuid);
			this.weightPicker.setCurrentValueInKg(todaysWeighIn.getWeightInKg());
		} else {
			this.weightPicker.setCurrentValueInKg(WeighInUtils.getLatestUserWeightOrDefault(this.context));
		}

		this.weightPicker.hidePickerValueButton();
		this.weightPicker.setOnValueChangedListener((value) -> this.logButton.setText(
				WeighInFragment.this.getString(R.string.weigh_in_positive_button_text, this.logButtonText, WeighInFragment.this.getPositiveButtonText(value))));
	}

	/**
	 * Deletes on the io scheduler, then on the main thread opens the graph without a date.
	 * Visibility is the only gate, because the listener is attached in both cases.
	 */
	private void setupDeleteButton(boolean canDeleteWeighIn) {
		this.deleteButton.setOnClickListener((v) -> disposables.add(deleteWeighIn()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> WeighInFragment.this.showWeightGraph(null))));

		this.deleteButton.setVisibility(canDeleteWeighIn ? View.VISIBLE : View.GONE);
	}

	/**
	 * isEditing receives canDeleteWeighIn from onViewCreated. A tap marks the onboarding card as
	 * seen, decides on congratulation, then saves; after the save either congratulate or the graph
	 * follows. The task-completed event is tracked on every tap.
	 */
	private void setupLogButton(boolean isEditing) {
		logButtonText = getString(isEditing ? R.string.update : com.solveren.foodlogging.R.string.log_custom_food_log);
		logButton.setText(logButtonText);

		logButton.setOnClickListener((v) -> {
			this.inlineOnboardingRepo.markWeighInOnboardingCardAsSeen();

			// Evaluated synchronously before the save is subscribed, while the stored entries
			// still lack the new weight.
			if (shouldCongratulate()) {
				disposables.add(updateOrSaveWeighIn().subscribe((date) -> {
					this.weighInDate = date;
					congratulate();
				}));

				// Written on the tap itself, so today counts as congratulated even if the save's
				// subscriber never runs.
				final SharedPreferences.Editor weightEditor = weightPreferences.edit();
				weightEditor.putString(LAST_CONGRATULATION_DATE_KEY, clock.getDate().toString());
				weightEditor.commit();
			} else {
				disposables.add(updateOrSaveWeighIn().subscribe((date) -> this.showWeightGraph(date)));
			}

			HomeScreenTaskStartedProto.TaskType taskType = HomeScreenTaskStartedProto.TaskType.WEIGHT.INSTANCE;

			ContextExtensionsKt.serviceLocator(context).internalAnalyticsClient()
					.track(new AppEventProto.EventType.TaskCompleted(
							new TaskCompletedProto(taskType, Collections.emptyMap())));
		});
	}

	/**
	 * Returns false if the user was already congratulated today, if maintenance mode is active
	 * with Nx1 off, or, with Nx1 on, if the sustainability phase is not accessible or its
	 * weight-graph flag is on. Otherwise it defers to justHitGoal.
	 */
	private boolean shouldCongratulate() {
		boolean alreadyCongratulatedForEnteringThisWeight = weightPreferences.getString(LAST_CONGRATULATION_DATE_KEY, "").equals(clock.getDate().toString());
		if (alreadyCongratulatedForEnteringThisWeight) {
			return false;
		}

		///This user is within Nx1 if the parameter is enabled and
		///if they're allowed to access SustainabilityPhase. This is NOT the
		///feature check for WeightGraph in Nx1
		boolean nx1Enabled = Nx1ParametersKt.isNx1Enabled(parameters);

		// && binds tighter than ||, so this reads (Nx1 off and in maintenance mode) or (Nx1 on and
		// the inner condition).
		if (
				!nx1Enabled && maintenanceModeRepo.isInMaintenanceModeBlocking()
						||
						nx1Enabled && (
								//For users in Nx1, if they're not in SustainabilityPhase
								//OR they're in SustainabilityPhase and the WeightGraph flag is enabled
								//they should not be congratulated for hitting their goal weight
								!sustainabilityPhaseRepo.isAllowedToAccessSustainabilityPhaseBlocking()
										|| sustainabilityPhaseRepo.isSustainabilityWeightGraphEnabledBlocking()
						)) {
			return false;
		}

		return justHitGoal();
	}

	/**
	 * Replaces this screen with the graph; the delete path passes a null date.
	 */
	private void showWeightGraph(@Nullable LocalDate weighInDate) {
		Intent intent = WeightGraphFragment.Companion.intent(this.context, weighInDate);
		this.context.startActivity(intent);
		this.context.finish();
	}

	/**
	 * Runs the optional delete of a moved entry, then the add for the selected date and weight,
	 * both on io. On the main thread, analytics get the new values and the tasks UI is flagged for
	 * refresh. Errors are logged and swallowed, so the Single emits the selected date even after a
	 * failed save. The log button is disabled from subscription until termination, which blocks
	 * double taps.
	 */
	private io.reactivex.Single<LocalDate> updateOrSaveWeighIn() {
		// Inputs are read when the chain is built, on the click, not at subscription.
		final java.util.Calendar calendar = dateSelector.getDate();
		final LocalDate localDate = DateUtils.getLocalDateFromCalendar(calendar);
		final float weightInKg = weightPicker.getCurrentValueInKg();

		return deleteIfNecessary(localDate)
				.andThen(WeightLoggingRepoKt.addWeightCompletable(weightRepo, localDate, weightInKg))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnComplete(() -> {
					//TODO: What if the weigh-in is saved but this step doesn't complete?
					eventBuilder.appendEventProperties(localDate, weightInKg);

					final NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(this.context);
					noomTrainerSettings.setTasksUiNeedsRefresh(true);
				})
				.onErrorResumeNext(error -> {
					NoomLogger.INSTANCE.log(error);
					return Completable.complete();
				})
				.andThen(Single.just(localDate))
				.doOnSubscribe((disposable) -> this.logButton.setEnabled(false))
				.doOnTerminate((() -> this.logButton.setEnabled(true)));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An annotations result also ends on the graph at the last saved date.
		if (requestCode == WEIGH_IN_ANNOTATIONS_REQUEST_CODE) {
			this.showWeightGraph(this.weighInDate);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.measurement_input_screen, parent, false);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Sends the screen event built by start and any later appendEventProperties calls.
		eventBuilder.track();
	}

	@Override
	public void onStop() {
		super.onStop();
		disposables.clear();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.context = new FragmentContext(this);
		actionRepo = ContextExtensionsKt.serviceLocator(this.context).actionRepo();
		mixpanelClient = ContextExtensionsKt.serviceLocator(this.context).mixpanelClient();
		clock = ContextExtensionsKt.serviceLocator(this.context).clock();
		parameters = ContextExtensionsKt.serviceLocator(this.context).parameters();
		maintenanceModeRepo = ContextExtensionsKt.serviceLocator(this.context).maintenanceModeRepo();
		sustainabilityPhaseRepo = ContextExtensionsKt.serviceLocator(this.context).sustainabilityPhaseRepo();
		articleIntentFactory = ContextExtensionsKt.serviceLocator(this.context).articleIntentFactory();
		inlineOnboardingRepo = ContextExtensionsKt.serviceLocator(this.context).inlineOnboardingRepo();
		day07Analytics = ContextExtensionsKt.serviceLocator(this.context).day07Analytics();
		ContextExtensionsKt.injector(this.context).inject(this);
		final Bundle args = this.context.getStartingArguments();
		// UUID.fromString throws IllegalArgumentException if the stored string is not a valid
		// UUID.
		if (args.get(EXISTING_WEIGH_IN_UUID) != null) {
			this.uuid = UUID.fromString(args.getString(EXISTING_WEIGH_IN_UUID));
		}
		// Deleting needs both an existing entry and the flag; the same value picks the log
		// button's label.
		boolean canDeleteWeighIn = (this.uuid != null) && args.getBoolean(CAN_DELETE_WEIGH_IN_FLAG, false);
		// -1 marks the date as absent. Otherwise the millis are converted to a local date in the
		// clock's zone. Example: 23:30 UTC with a UTC+2 clock zone gives the next calendar day.
		long weighInDateInMillis = args.getLong("EXTRA_CURRENT_DATE", -1L);
		if (weighInDateInMillis != -1L) {
			try {
				originalWeighInDate = LocalDate.from(ZonedDateTime.ofInstant(Instant.ofEpochMilli(weighInDateInMillis), clock.getZonedDateTime().getZone()));
			} catch (DateTimeException error) {
				NoomLogger.INSTANCE.log(error);
			}
		}
		logButton = view.findViewById(R.id.log_button);
		deleteButton = view.findViewById(R.id.delete_button);
		AppCompatImageView closeButton = view.findViewById(R.id.close_button);
		closeButton.setOnClickListener(v -> requireActivity().finish());


		// The info button replaces the onboarding card once the card has been seen
		boolean shouldShowInlineOnboarding = inlineOnboardingRepo.shouldShowInlineOnboarding();
		boolean hasSeenOnboardingCard = inlineOnboardingRepo.hasSeenWeighInOnboardingCard();
		// When inline onboarding is on, exactly one of the button and the card shows; when it is
		// off, neither shows.
		boolean shouldShowOnboardingButton = shouldShowInlineOnboarding && hasSeenOnboardingCard;
		boolean shouldShowOnboardingCard = shouldShowInlineOnboarding && !hasSeenOnboardingCard;
		AppCompatImageView onboardingButton = view.findViewById(R.id.onboarding_button);
		onboardingButton.setVisibility(shouldShowOnboardingButton ? View.VISIBLE : View.GONE);
		onboardingButton.setOnClickListener(v -> {
			day07Analytics.toolOnboardingInfoTapped(Tool.WeighIn);
			openOnboardingArticle();
		});
		ComposeView onboardingCard = view.findViewById(R.id.onboarding_card_view);
		onboardingCard.setVisibility(shouldShowOnboardingCard ? View.VISIBLE : View.GONE);
		if (shouldShowOnboardingCard) {
			day07Analytics.toolOnboardingCardSeen(Tool.WeighIn);
			WeighInFragmentUtils.INSTANCE.setupOnboardingCard(onboardingCard, () -> {
				day07Analytics.toolOnboardingCardLearnMoreTapped(Tool.WeighIn);
				openOnboardingArticle();
				// Retires the card for later opens; the info button's visibility was set above and
				// is not changed here.
				inlineOnboardingRepo.markWeighInOnboardingCardAsSeen();
				onboardingCard.setVisibility(View.GONE);
				return Unit.INSTANCE;
			});
		}
		setupLogButton(canDeleteWeighIn);
		setupDeleteButton(canDeleteWeighIn);
		setTitle();
		setUpValueInput(view);
		dateSelector = view.findViewById(R.id.measurement_input_date);
		dateSelector.initializeSelector(clock);
		NoomTrainerSettings noomTrainerSettings = new NoomTrainerSettings(this.context);
		long firstDayOfTrainingInMilliseconds = noomTrainerSettings.getFirstDayOfTraining();
		// The lower bound is midnight of the first training day; the upper bound is the current
		// moment, not midnight.
		java.util.Calendar firstDayOfTrainingCalendar = DateUtils.getBeginningOfDay(DateUtils.getCalendarFromTimeInMillis(firstDayOfTrainingInMilliseconds));
		java.util.Calendar today = DateUtils.getBeginningOfDay(this.clock.getCalendar());
		dateSelector.setDateRange(firstDayOfTrainingCalendar, this.clock.getCalendar());
		java.util.Calendar selectedDate = ActivityDataUtils.getDate(today, args, null);
		dateSelector.setDate(selectedDate);
		eventBuilder = new WeighInScreenEventBuilder(actionRepo, mixpanelClient);
		// Must follow setUpValueInput so the picker already holds its starting weight.
		eventBuilder.start(DateUtils.getLocalDateFromCalendar(selectedDate), weightPicker.getCurrentValueInKg());
	}
}
