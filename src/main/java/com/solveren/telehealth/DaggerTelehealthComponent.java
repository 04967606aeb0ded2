/*
 * Builds and wires the telehealth feature's object graph with Dagger. A caller supplies a Context
 * and a TelehealthComponent.Dependencies through the builder, and build() returns a component
 * whose inject methods fill the fields of telehealth activities and of the reminders receiver.
 * Most objects come straight from the Dependencies interface, and each is fetched and null-checked
 * when it is needed rather than at build time. Four repositories are memoized per component
 * instance, so every injection from one component shares them. Reducers, analytics objects and
 * view-model factory builders are created anew for each injection.
 */
package com.solveren.telehealth;

import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.solveren.account.AccessCodeRepo;
import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.android.settings.UserSettings;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.eventing.measurements.MeasurementsRepo;
import com.solveren.graphql.GraphqlService;
import com.solveren.parameters.Parameters;
import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.telehealth.completelabs.CompleteLabsActivity;
import com.solveren.telehealth.completelabs.CompleteLabsActivity_MembersInjector;
import com.solveren.telehealth.completelabs.CompleteLabsReducer;
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity;
import com.solveren.telehealth.medicationhistory.MedicationHistoryActivity_MembersInjector;
import com.solveren.telehealth.medicationhistory.MedicationHistoryAnalytics;
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepo;
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepoImpl;
import com.solveren.telehealth.medicationhistory.MedicationHistoryRepoImpl_Factory;
import com.solveren.telehealth.medicationhistory.MedicationHistoryViewModel;
import com.solveren.telehealth.medicationhistory.tea.MedicationHistoryReducer;
import com.solveren.telehealth.medications.MedicationsRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity;
import com.solveren.telehealth.medicationtracker.MedicationTrackerActivity_MembersInjector;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAnalytics;
import com.solveren.telehealth.medicationtracker.MedicationTrackerAvailabilityRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerComposedReducer;
import com.solveren.telehealth.medicationtracker.MedicationTrackerReducer;
import com.solveren.telehealth.medicationtracker.MedicationTrackerRepo;
import com.solveren.telehealth.medicationtracker.MedicationTrackerRepo_Factory;
import com.solveren.telehealth.medicationtracker.MultiMedTrackerReducer;
import com.solveren.telehealth.medicationtracker.SingleMedTrackerReducer;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo;
import com.solveren.telehealth.onboarding.TelehealthOnboardingCardRepo_Factory;
import com.solveren.telehealth.prescriptions.YourPrescriptionsActivity;
import com.solveren.telehealth.prescriptions.YourPrescriptionsActivity_MembersInjector;
import com.solveren.telehealth.reminders.MedicationRemindersAnalytics;
import com.solveren.telehealth.reminders.MedicationRemindersReceiver;
import com.solveren.telehealth.reminders.MedicationRemindersReceiver_MembersInjector;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsActivity;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsActivity_MembersInjector;
import com.solveren.telehealth.reminders.MedicationRemindersSettingsViewModel;
import com.solveren.telehealth.reminders.tea.MedicationRemindersSettingsReducer;
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptActivity;
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptActivity_MembersInjector;
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptAnalytics;
import com.solveren.telehealth.remindersprompt.MedicationRemindersPromptViewModel;
import com.solveren.telehealth.remindersprompt.tea.MedicationRemindersPromptReducer;
import com.solveren.telehealth.schedulelabs.ScheduleLabsActivity;
import com.solveren.telehealth.schedulelabs.ScheduleLabsActivity_MembersInjector;
import com.solveren.telehealth.schedulelabs.ScheduleLabsReducer;
import com.solveren.telehealth.snapshot.MedicationSnapshotActivity;
import com.solveren.telehealth.snapshot.MedicationSnapshotActivity_MembersInjector;
import com.solveren.telehealth.snapshot.MedicationSnapshotAnalytics;
import com.solveren.telehealth.snapshot.MedicationSnapshotViewModel;
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepo;
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepoImpl;
import com.solveren.telehealth.snapshot.repo.MedicationSnapshotRepoImpl_Factory;
import com.solveren.telehealth.snapshot.state.AnalyticsReducer;
import com.solveren.telehealth.snapshot.state.MedicationSnapshotReducer;
import com.solveren.telehealth.snapshot.state.NavigationReducer;
import com.solveren.telehealth.snapshot.state.ScreenReducer;
import com.solveren.telehealth.upcoming.UpcomingMedicationRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The only entry point is the static builder(); the class itself holds no state and cannot be
 * instantiated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerTelehealthComponent {
  // Private so that components are obtained only through builder().
  private DaggerTelehealthComponent() {
  }

  // Each call returns a new, empty builder. Components built from separate builders hold separate
  // memoized repositories, even when given the same Dependencies object.
  public static TelehealthComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Each setter returns this so calls can be chained, and a
  // later call to the same setter replaces the earlier value.
  private static final class Builder implements TelehealthComponent.Builder {
    private Context context;

    private TelehealthComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // Rejects null right away with a NullPointerException, so a missing context fails at this
      // call site instead of inside build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(TelehealthComponent.Dependencies dependencies) {
      // Same eager null check. The Dependencies object is stored and passed to the component,
      // which queries it lazily, so it must stay usable for the component's lifetime.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public TelehealthComponent build() {
      // Throws IllegalStateException if either setter was never called. Both checks run before
      // construction, so a half-built component is never returned. Each build() call creates a
      // separate component with its own memoized repositories.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, TelehealthComponent.Dependencies.class);
      return new TelehealthComponentImpl(dependencies, context);
    }
  }

  // Holds the wiring for one component instance: the Provider fields below, the captured
  // Dependencies and Context, and one inject overload per target type that routes to a private
  // helper.
  private static final class TelehealthComponentImpl implements TelehealthComponent {
    private final TelehealthComponentImpl telehealthComponentImpl = this;

    /**
     * Provider fields are written only by initialize and read by the inject helpers and factory
     * methods. Those wrapped in DoubleCheck hand out one instance per component; the rest build or
     * fetch a fresh value on every get().
     */
    Provider<AccessCodeRepo> accessCodeRepoProvider;

    Provider<CoachServerTelehealthApi> coachServerTelehealthApiProvider;

    Provider<TelehealthRepo> telehealthRepoProvider;

    Provider<MedicationTrackerAvailabilityRepo> medicationTrackerAvailabilityRepoProvider;

    Provider<TelehealthOnboardingCardRepo> telehealthOnboardingCardRepoProvider;

    Provider<Context> contextProvider;

    Provider<Clock> clockProvider;

    Provider<GraphqlService> graphqlServiceProvider;

    Provider<MeasurementsEventingRepo> measurementsEventingRepoProvider;

    Provider<String> appVersionProvider;

    Provider<CoroutineScope> ioSupervisorCoroutineScopeProvider;

    /**
     * Unscoped factory for the concrete history repository, so every get() on it would build a new
     * instance. In this class it is read only by the memoizing wrapper assigned in initialize.
     */
    Provider<MedicationHistoryRepoImpl> medicationHistoryRepoImplProvider;

    /**
     * Memoizing view of the provider above, typed as the interface. This is the one handed to the
     * history reducer and the tracker repository.
     */
    Provider<MedicationHistoryRepo> medicationHistoryRepoProvider;

    Provider<UserSettings> userSettingsProvider;

    Provider<Parameters> parametersProvider;

    Provider<ProgramRepo> programRepoProvider;

    /**
     * Same split as the history pair: an unscoped concrete factory, then the memoized
     * interface-typed wrapper that consumers read.
     */
    Provider<MedicationSnapshotRepoImpl> medicationSnapshotRepoImplProvider;

    Provider<MedicationSnapshotRepo> medicationSnapshotRepoProvider;

    Provider<UpcomingMedicationRepo> upcomingMedicationRepoProvider;

    Provider<MedicationsRepo> medicationsRepoProvider;

    Provider<MeasurementsRepo> measurementsRepoProvider;

    Provider<MedicationTrackerRepo> medicationTrackerRepoProvider;

    /**
     * Queried directly by the inject helpers and factory methods for bindings that have no
     * Provider field, such as router(), telehealthRepo() or medicationRemindersSettingsRepo().
     */
    private final TelehealthComponent.Dependencies dependencies;

    /**
     * Passed as is to MedicationTrackerReducer, and wrapped once as contextProvider for the
     * repository factories.
     */
    private final Context context;

    /**
     * Each overload only forwards to its helper. Java picks the overload from the argument's
     * static type at compile time, so that type decides which fields get filled.
     */
    @Override
    public void inject(CompleteLabsActivity activity) {
      injectCompleteLabsActivity(activity);
    }

    @Override
    public void inject(ScheduleLabsActivity activity) {
      injectScheduleLabsActivity(activity);
    }

    @Override
    public void inject(YourPrescriptionsActivity activity) {
      injectYourPrescriptionsActivity(activity);
    }

    @Override
    public void inject(MedicationRemindersSettingsActivity activity) {
      injectMedicationRemindersSettingsActivity(activity);
    }

    @Override
    public void inject(MedicationHistoryActivity activity) {
      injectMedicationHistoryActivity(activity);
    }

    @Override
    public void inject(MedicationTrackerActivity activity) {
      injectMedicationTrackerActivity(activity);
    }

    @Override
    public void inject(MedicationSnapshotActivity activity) {
      injectMedicationSnapshotActivity(activity);
    }

    /**
     * The receiver is not an activity, so its helper fills only receiver fields and none of the
     * base-activity members.
     */
    @Override
    public void inject(MedicationRemindersReceiver medicationRemindersReceiver) {
      injectMedicationRemindersReceiver(medicationRemindersReceiver);
    }

    @Override
    public void inject(MedicationRemindersPromptActivity activity) {
      injectMedicationRemindersPromptActivity(activity);
    }

    /**
     * Assigns the fields before calling initialize because initialize reads the dependencies and
     * context fields, not its parameters. Reversing the order would hand null to every provider
     * built there.
     */
    TelehealthComponentImpl(TelehealthComponent.Dependencies dependenciesParam,
        Context contextParam) {
      this.dependencies = dependenciesParam;
      this.context = contextParam;
      initialize(dependenciesParam, contextParam);
    }

    /**
     * Sets every Provider field once, and the order matters. A factory captures the provider
     * objects passed to it at this moment, so each provider must be assigned before the line that
     * passes it on. Moving the medicationTrackerRepoProvider line above the history or snapshot
     * lines would capture null fields.
     */
    private void initialize(final TelehealthComponent.Dependencies dependenciesParam,
        final Context contextParam) {
      // These adapters fetch from Dependencies on each get() and cache nothing. The memoizing
      // wrappers further down decide how often that fetch happens.
      this.accessCodeRepoProvider = new AccessCodeRepoProvider(dependencies);
      this.coachServerTelehealthApiProvider = new CoachServerTelehealthApiProvider(dependencies);
      this.telehealthRepoProvider = new TelehealthRepoProvider(dependencies);
      this.medicationTrackerAvailabilityRepoProvider = new MedicationTrackerAvailabilityRepoProvider(dependencies);
      // Memoized: the onboarding card repository is built on the first get() from the four
      // providers above, and the same instance is returned for the component's lifetime. Only the
      // YourPrescriptionsActivity helper reads it.
      this.telehealthOnboardingCardRepoProvider = DoubleCheck.provider(TelehealthOnboardingCardRepo_Factory.create(accessCodeRepoProvider, coachServerTelehealthApiProvider, telehealthRepoProvider, medicationTrackerAvailabilityRepoProvider));
      // Wraps the builder's context so factories can take it as a Provider; build() has already
      // checked that it is non-null.
      this.contextProvider = InstanceFactory.create(context);
      this.clockProvider = new ClockProvider(dependencies);
      this.graphqlServiceProvider = new GraphqlServiceProvider(dependencies);
      this.measurementsEventingRepoProvider = new MeasurementsEventingRepoProvider(dependencies);
      this.appVersionProvider = new AppVersionProvider(dependencies);
      this.ioSupervisorCoroutineScopeProvider = new IoSupervisorCoroutineScopeProvider(dependencies);
      // Captures seven providers but builds nothing yet. Construction happens when the wrapper on
      // the next line is first asked.
      this.medicationHistoryRepoImplProvider = MedicationHistoryRepoImpl_Factory.create(contextProvider, clockProvider, accessCodeRepoProvider, graphqlServiceProvider, measurementsEventingRepoProvider, appVersionProvider, ioSupervisorCoroutineScopeProvider);
      // The raw cast lets a Provider of the implementation stand in for a Provider of the
      // interface. DoubleCheck makes creation lazy and at most once per component, even if several
      // threads ask at the same time.
      this.medicationHistoryRepoProvider = DoubleCheck.provider((Provider) medicationHistoryRepoImplProvider);
      this.userSettingsProvider = new UserSettingsProvider(dependencies);
      this.parametersProvider = new ParametersProvider(dependencies);
      this.programRepoProvider = new ProgramRepoProvider(dependencies);
      // Takes six inputs; userSettings, parameters and programRepo reach no other Provider-built
      // object in this class.
      this.medicationSnapshotRepoImplProvider = MedicationSnapshotRepoImpl_Factory.create(clockProvider, accessCodeRepoProvider, graphqlServiceProvider, userSettingsProvider, parametersProvider, programRepoProvider);
      // Memoized like the history repository, so one snapshot repository is shared by the history,
      // screen and tracker reducers and by the tracker repository.
      this.medicationSnapshotRepoProvider = DoubleCheck.provider((Provider) medicationSnapshotRepoImplProvider);
      this.upcomingMedicationRepoProvider = new UpcomingMedicationRepoProvider(dependencies);
      this.medicationsRepoProvider = new MedicationsRepoProvider(dependencies);
      this.measurementsRepoProvider = new MeasurementsRepoProvider(dependencies);
      // Captures the memoized history and snapshot providers, so the tracker repository holds the
      // same history and snapshot instances that the reducers receive. For example, injecting
      // MedicationTrackerActivity twice from one component calls
      // medicationTrackerRepoProvider.get() four times per injection (three reducers plus the
      // direct field). All eight calls yield one repository.
      this.medicationTrackerRepoProvider = DoubleCheck.provider(MedicationTrackerRepo_Factory.create(medicationHistoryRepoProvider, upcomingMedicationRepoProvider, measurementsEventingRepoProvider, medicationSnapshotRepoProvider, medicationsRepoProvider, measurementsRepoProvider, contextProvider, appVersionProvider));
    }

    /**
     * Fills base-class members first (BaseAppCompatActivity, then BaseFragmentActivity) and
     * subtype members last. The other helpers that set base members use the same order. Returns
     * the argument for chaining, and the caller may ignore it.
     */
    @CanIgnoreReturnValue
    private CompleteLabsActivity injectCompleteLabsActivity(CompleteLabsActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if the Dependencies method returns
      // null. A missing binding therefore surfaces when the activity is injected, not when the
      // component is built, and fields set before the failing line stay set.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // A new CompleteLabsReducer, with its own TelehealthOnboardingTasksRepo, is built for every
      // injection, so two activities never share one.
      CompleteLabsActivity_MembersInjector.injectReducer(instance, completeLabsReducer());
      return instance;
    }

    /**
     * Same base sequence as the complete-labs helper; only the final reducer differs.
     */
    @CanIgnoreReturnValue
    private ScheduleLabsActivity injectScheduleLabsActivity(ScheduleLabsActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      // scheduleLabsReducer builds two separate TelehealthAnalytics objects per call: one passed
      // directly and one inside the onboarding tasks repository.
      ScheduleLabsActivity_MembersInjector.injectReducer(instance, scheduleLabsReducer());
      return instance;
    }

    /**
     * Beyond the base members, this helper sets a router, the memoized onboarding card repository,
     * fresh analytics objects and a clock. It sets no reducer.
     */
    @CanIgnoreReturnValue
    private YourPrescriptionsActivity injectYourPrescriptionsActivity(
        YourPrescriptionsActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      YourPrescriptionsActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.router()));
      // Shared across injections from this component; the first injection triggers its
      // construction.
      YourPrescriptionsActivity_MembersInjector.injectTelehealthOnboardingCardRepo(instance, telehealthOnboardingCardRepoProvider.get());
      YourPrescriptionsActivity_MembersInjector.injectTelehealthAnalytics(instance, telehealthAnalytics());
      YourPrescriptionsActivity_MembersInjector.injectMedicationTrackerAnalytics(instance, medicationTrackerAnalytics());
      // Fetched from dependencies.clock() directly, not through clockProvider, though both end at
      // the same Dependencies method.
      YourPrescriptionsActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      return instance;
    }

    /**
     * Adds the AuthenticatedActivity launcher service after the base members, then a view-model
     * factory builder that holds a freshly built settings reducer.
     */
    @CanIgnoreReturnValue
    private MedicationRemindersSettingsActivity injectMedicationRemindersSettingsActivity(
        MedicationRemindersSettingsActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      // factoryBuilder() creates a new reducer and new analytics on every call, so each injected
      // activity gets its own.
      MedicationRemindersSettingsActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      return instance;
    }

    /**
     * Same shape as the reminders-settings helper. Here the factory builder wraps a history
     * reducer that holds the shared history and snapshot repositories.
     */
    @CanIgnoreReturnValue
    private MedicationHistoryActivity injectMedicationHistoryActivity(
        MedicationHistoryActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      MedicationHistoryActivity_MembersInjector.injectViewModels(instance, factoryBuilder2());
      return instance;
    }

    /**
     * Sets no AuthenticatedActivity member, unlike the history and snapshot helpers. The reducer
     * and the repository field end up pointing at one tracker repository, because both come from
     * the memoized medicationTrackerRepoProvider.
     */
    @CanIgnoreReturnValue
    private MedicationTrackerActivity injectMedicationTrackerActivity(
        MedicationTrackerActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      MedicationTrackerActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.router()));
      // Builds three sub-reducers, each with its own MedicationTrackerAnalytics, so every
      // injection creates three such analytics objects.
      MedicationTrackerActivity_MembersInjector.injectReducer(instance, medicationTrackerComposedReducer());
      MedicationTrackerActivity_MembersInjector.injectMedicationTrackerRepo(instance, medicationTrackerRepoProvider.get());
      return instance;
    }

    /**
     * Adds the launcher service and the router after the base members. The view-model factory
     * builder also carries the flow effect runner from dependencies.
     */
    @CanIgnoreReturnValue
    private MedicationSnapshotActivity injectMedicationSnapshotActivity(
        MedicationSnapshotActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      MedicationSnapshotActivity_MembersInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(dependencies.router()));
      MedicationSnapshotActivity_MembersInjector.injectViewModels(instance, factoryBuilder3());
      return instance;
    }

    /**
     * Every field except the analytics object is fetched from Dependencies here and null-checked
     * one at a time. The first null aborts injection and leaves the fields before it already set.
     */
    @CanIgnoreReturnValue
    private MedicationRemindersReceiver injectMedicationRemindersReceiver(
        MedicationRemindersReceiver instance) {
      MedicationRemindersReceiver_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      MedicationRemindersReceiver_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      MedicationRemindersReceiver_MembersInjector.injectAlarmManager(instance, Preconditions.checkNotNullFromComponent(dependencies.alarmManager()));
      MedicationRemindersReceiver_MembersInjector.injectDayTaskReader(instance, Preconditions.checkNotNullFromComponent(dependencies.dayTaskReader()));
      MedicationRemindersReceiver_MembersInjector.injectIoScope(instance, Preconditions.checkNotNullFromComponent(dependencies.ioScope()));
      MedicationRemindersReceiver_MembersInjector.injectReminderSettingsRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.medicationRemindersSettingsRepo()));
      MedicationRemindersReceiver_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.medicationRemindersIntentFactory()));
      MedicationRemindersReceiver_MembersInjector.injectUpcomingMedicationRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.upcomingMedicationRepo()));
      MedicationRemindersReceiver_MembersInjector.injectMedicationRemindersAnalytics(instance, medicationRemindersAnalytics());
      MedicationRemindersReceiver_MembersInjector.injectMedicationTrackerAvailabilityRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.medicationTrackerAvailabilityRepo()));
      return instance;
    }

    /**
     * Sets only the view-model factory builder; no base-activity or authenticated members are
     * injected for this activity.
     */
    @CanIgnoreReturnValue
    private MedicationRemindersPromptActivity injectMedicationRemindersPromptActivity(
        MedicationRemindersPromptActivity instance) {
      MedicationRemindersPromptActivity_MembersInjector.injectViewModels(instance, factoryBuilder4());
      return instance;
    }

    /**
     * From here on the methods are plain factories: each call constructs new objects and caches
     * nothing. Only values read through the DoubleCheck providers are shared.
     */
    AnalyticsReducer analyticsReducer() {
      return new AnalyticsReducer(medicationSnapshotAnalytics());
    }

    /**
     * Reads telehealthRepo() from dependencies on each call instead of using
     * telehealthRepoProvider; both resolve to the same Dependencies method.
     */
    CompleteLabsReducer completeLabsReducer() {
      return new CompleteLabsReducer(Preconditions.checkNotNullFromComponent(dependencies.telehealthRepo()), telehealthOnboardingTasksRepo());
    }

    /**
     * Each call builds a settings reducer together with a new MedicationRemindersAnalytics.
     */
    MedicationRemindersSettingsViewModel.FactoryBuilder factoryBuilder(
        ) {
      return new MedicationRemindersSettingsViewModel.FactoryBuilder(medicationRemindersSettingsReducer());
    }

    /**
     * Wraps a new history reducer; the reducer itself receives the memoized repositories.
     */
    MedicationHistoryViewModel.FactoryBuilder factoryBuilder2() {
      return new MedicationHistoryViewModel.FactoryBuilder(medicationHistoryReducer());
    }

    /**
     * The snapshot and prompt builders, unlike the settings and history builders, also take the
     * flow effect runner from dependencies.
     */
    MedicationSnapshotViewModel.FactoryBuilder factoryBuilder3() {
      return new MedicationSnapshotViewModel.FactoryBuilder(medicationSnapshotReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * Combines the prompt reducer with the flow effect runner; the reducer gets its own prompt
     * analytics.
     */
    MedicationRemindersPromptViewModel.FactoryBuilder factoryBuilder4() {
      return new MedicationRemindersPromptViewModel.FactoryBuilder(medicationRemindersPromptReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    /**
     * Takes both the analytics client and parameters, whereas the snapshot and prompt analytics
     * take only the client.
     */
    MedicationHistoryAnalytics medicationHistoryAnalytics() {
      return new MedicationHistoryAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * Combines one direct dependency, the two memoized repositories and a fresh analytics object.
     * Constructing it may trigger the first creation of both repositories.
     */
    MedicationHistoryReducer medicationHistoryReducer() {
      return new MedicationHistoryReducer(Preconditions.checkNotNullFromComponent(dependencies.upcomingMedicationRepo()), medicationHistoryRepoProvider.get(), medicationSnapshotRepoProvider.get(), medicationHistoryAnalytics());
    }

    /**
     * Also used by the tracker reducer and the reminders receiver, each of which gets its own
     * instance.
     */
    MedicationRemindersAnalytics medicationRemindersAnalytics() {
      return new MedicationRemindersAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    MedicationRemindersPromptAnalytics medicationRemindersPromptAnalytics() {
      return new MedicationRemindersPromptAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * Uses the reminders settings repository from dependencies and a new prompt analytics object.
     */
    MedicationRemindersPromptReducer medicationRemindersPromptReducer() {
      return new MedicationRemindersPromptReducer(Preconditions.checkNotNullFromComponent(dependencies.medicationRemindersSettingsRepo()), medicationRemindersPromptAnalytics());
    }

    /**
     * Takes four inputs. alarmManager() is fetched from dependencies separately on each call, here
     * and in the receiver helper.
     */
    MedicationRemindersSettingsReducer medicationRemindersSettingsReducer() {
      return new MedicationRemindersSettingsReducer(Preconditions.checkNotNullFromComponent(dependencies.medicationRemindersSettingsRepo()), medicationRemindersAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.medicationsRepo()), Preconditions.checkNotNullFromComponent(dependencies.alarmManager()));
    }

    /**
     * Built only for the snapshot screen's analytics reducer.
     */
    MedicationSnapshotAnalytics medicationSnapshotAnalytics() {
      return new MedicationSnapshotAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * Composes three sub-reducers: a NavigationReducer with no inputs, a screen reducer on the
     * shared snapshot repository, and an analytics reducer with a fresh analytics object.
     */
    MedicationSnapshotReducer medicationSnapshotReducer() {
      return new MedicationSnapshotReducer(new NavigationReducer(), screenReducer(), analyticsReducer());
    }

    /**
     * Used by the tracker, single-med and multi-med reducers and by the prescriptions helper, each
     * getting a new instance.
     */
    MedicationTrackerAnalytics medicationTrackerAnalytics() {
      return new MedicationTrackerAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * Arguments follow the constructor order: main tracker reducer, then single-med, then
     * multi-med. Each is built on the spot.
     */
    MedicationTrackerComposedReducer medicationTrackerComposedReducer() {
      return new MedicationTrackerComposedReducer(medicationTrackerReducer(), singleMedTrackerReducer(), multiMedTrackerReducer());
    }

    /**
     * Takes the component's context field directly rather than contextProvider, plus both memoized
     * repositories and two fresh analytics objects.
     */
    MedicationTrackerReducer medicationTrackerReducer() {
      return new MedicationTrackerReducer(context, Preconditions.checkNotNullFromComponent(dependencies.clock()), medicationTrackerRepoProvider.get(), medicationSnapshotRepoProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.telehealthRepo()), Preconditions.checkNotNullFromComponent(dependencies.router()), medicationTrackerAnalytics(), medicationRemindersAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * Shares the tracker repository with its sibling reducers but gets its own analytics object.
     */
    MultiMedTrackerReducer multiMedTrackerReducer() {
      return new MultiMedTrackerReducer(medicationTrackerRepoProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.medicationRemindersSettingsRepo()), medicationTrackerAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.clock()));
    }

    /**
     * Reads telehealthRepo from the same source as completeLabsReducer, and adds a
     * TelehealthAnalytics.
     */
    ScheduleLabsReducer scheduleLabsReducer() {
      return new ScheduleLabsReducer(Preconditions.checkNotNullFromComponent(dependencies.telehealthRepo()), telehealthAnalytics(), telehealthOnboardingTasksRepo());
    }

    /**
     * Its only input is the shared snapshot repository.
     */
    ScreenReducer screenReducer() {
      return new ScreenReducer(medicationSnapshotRepoProvider.get());
    }

    /**
     * Takes the same inputs as the multi-med reducer, in a different constructor order.
     */
    SingleMedTrackerReducer singleMedTrackerReducer() {
      return new SingleMedTrackerReducer(medicationTrackerAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.clock()), medicationTrackerRepoProvider.get(), Preconditions.checkNotNullFromComponent(dependencies.medicationRemindersSettingsRepo()));
    }

    /**
     * Called by the prescriptions helper, scheduleLabsReducer and telehealthOnboardingTasksRepo;
     * each call gives a new object.
     */
    TelehealthAnalytics telehealthAnalytics() {
      return new TelehealthAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    /**
     * Builds a new tasks repository per call, so the complete-labs and schedule-labs reducers
     * never share one. It reads five inputs, including usermodeRepo(), which no other binding in
     * this class uses.
     */
    TelehealthOnboardingTasksRepo telehealthOnboardingTasksRepo() {
      return new TelehealthOnboardingTasksRepo(Preconditions.checkNotNullFromComponent(dependencies.telehealthRepo()), Preconditions.checkNotNullFromComponent(dependencies.usermodeRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()), telehealthAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * Adapts one Dependencies method to the Provider interface. Each get() calls that method again
     * and null-checks the result. Nothing is cached here, so the consumer's memoizing wrapper
     * decides how often this runs.
     */
    private static final class AccessCodeRepoProvider implements Provider<AccessCodeRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      AccessCodeRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AccessCodeRepo get() {
        // Read by the onboarding card, history and snapshot repository factories.
        return Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo());
      }
    }

    /**
     * Used only by the onboarding card repository factory.
     */
    private static final class CoachServerTelehealthApiProvider implements Provider<CoachServerTelehealthApi> {
      private final TelehealthComponent.Dependencies dependencies;

      CoachServerTelehealthApiProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoachServerTelehealthApi get() {
        return Preconditions.checkNotNullFromComponent(dependencies.coachServerTelehealthApi());
      }
    }

    /**
     * Feeds only the onboarding card factory; the reducers call dependencies.telehealthRepo()
     * directly.
     */
    private static final class TelehealthRepoProvider implements Provider<TelehealthRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      TelehealthRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public TelehealthRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.telehealthRepo());
      }
    }

    /**
     * Feeds the onboarding card factory; the reminders receiver reads the same Dependencies method
     * directly.
     */
    private static final class MedicationTrackerAvailabilityRepoProvider implements Provider<MedicationTrackerAvailabilityRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      MedicationTrackerAvailabilityRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MedicationTrackerAvailabilityRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.medicationTrackerAvailabilityRepo());
      }
    }

    /**
     * Clock source for the history and snapshot repository factories.
     */
    private static final class ClockProvider implements Provider<Clock> {
      private final TelehealthComponent.Dependencies dependencies;

      ClockProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Clock get() {
        return Preconditions.checkNotNullFromComponent(dependencies.clock());
      }
    }

    /**
     * Used by both the history and snapshot repository factories.
     */
    private static final class GraphqlServiceProvider implements Provider<GraphqlService> {
      private final TelehealthComponent.Dependencies dependencies;

      GraphqlServiceProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public GraphqlService get() {
        return Preconditions.checkNotNullFromComponent(dependencies.graphqlService());
      }
    }

    /**
     * Shared by the history repository factory and the tracker repository factory.
     */
    private static final class MeasurementsEventingRepoProvider implements Provider<MeasurementsEventingRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      MeasurementsEventingRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MeasurementsEventingRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.measurementsEventingRepo());
      }
    }

    /**
     * Supplies the app version String to the history and tracker repository factories. A null
     * version fails with NullPointerException when one of those repositories is first built.
     */
    private static final class AppVersionProvider implements Provider<String> {
      private final TelehealthComponent.Dependencies dependencies;

      AppVersionProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public String get() {
        return Preconditions.checkNotNullFromComponent(dependencies.appVersion());
      }
    }

    /**
     * Only the history repository factory uses this scope; the reminders receiver gets
     * dependencies.ioScope() instead.
     */
    private static final class IoSupervisorCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final TelehealthComponent.Dependencies dependencies;

      IoSupervisorCoroutineScopeProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(dependencies.ioSupervisorCoroutineScope());
      }
    }

    /**
     * Used only by the snapshot repository factory.
     */
    private static final class UserSettingsProvider implements Provider<UserSettings> {
      private final TelehealthComponent.Dependencies dependencies;

      UserSettingsProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UserSettings get() {
        return Preconditions.checkNotNullFromComponent(dependencies.userSettings());
      }
    }

    /**
     * Feeds the snapshot repository factory, while the analytics classes and reducers read
     * parameters() directly.
     */
    private static final class ParametersProvider implements Provider<Parameters> {
      private final TelehealthComponent.Dependencies dependencies;

      ParametersProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public Parameters get() {
        return Preconditions.checkNotNullFromComponent(dependencies.parameters());
      }
    }

    /**
     * Program repository for the snapshot repository factory only.
     */
    private static final class ProgramRepoProvider implements Provider<ProgramRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      ProgramRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ProgramRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.programRepo());
      }
    }

    /**
     * Goes into the tracker repository; the history reducer and the receiver read
     * upcomingMedicationRepo() directly.
     */
    private static final class UpcomingMedicationRepoProvider implements Provider<UpcomingMedicationRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      UpcomingMedicationRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public UpcomingMedicationRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.upcomingMedicationRepo());
      }
    }

    /**
     * Feeds the tracker repository; the settings reducer reads medicationsRepo() directly.
     */
    private static final class MedicationsRepoProvider implements Provider<MedicationsRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      MedicationsRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MedicationsRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.medicationsRepo());
      }
    }

    /**
     * Used only by the tracker repository factory.
     */
    private static final class MeasurementsRepoProvider implements Provider<MeasurementsRepo> {
      private final TelehealthComponent.Dependencies dependencies;

      MeasurementsRepoProvider(TelehealthComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MeasurementsRepo get() {
        return Preconditions.checkNotNullFromComponent(dependencies.measurementsRepo());
      }
    }
  }
}
