/*
 * Builds the Move feature's dependency graph from one Dependencies object and uses it to fill
 * fields on the feature's activities and fragment. Callers go builder(), then dependencies(...),
 * then build(), which returns a MoveComponentImpl that keeps only that Dependencies reference.
 * Each reducer, helper and view-model factory builder is created anew on every call, with nothing
 * cached, so separate injections never share those objects. The workout video screen gets a child
 * component per activity and intent, which reads the parent's Dependencies and calls the parent's
 * helper methods.
 */
package com.solveren.move;

import android.app.Activity;
import android.content.Intent;

import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.fitnessworkouts.ui.FitnessWorkoutsAnalyticsImpl;
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryReducer;
import com.solveren.fitnessworkouts.ui.library.WorkoutLibraryViewModel;
import com.solveren.move.details.MoveDetailsFragment;
import com.solveren.move.details.MoveDetailsFragment_MembersInjector;
import com.solveren.move.details.MoveDetailsReducer;
import com.solveren.move.details.MoveDetailsViewModel;
import com.solveren.move.details.model.MoveDetailsViewStateMapper;
import com.solveren.move.goalsetting.MoveGoalSettingActivity;
import com.solveren.move.goalsetting.MoveGoalSettingActivity_MembersInjector;
import com.solveren.move.goalsetting.MoveGoalSettingReducer;
import com.solveren.move.goalsetting.MoveGoalSettingViewModel;
import com.solveren.move.slides.MoveSlidesActivity;
import com.solveren.move.slides.MoveSlidesActivity_MembersInjector;
import com.solveren.move.slides.MoveSlidesReducer;
import com.solveren.move.slides.MoveSlidesResourcesImpl;
import com.solveren.move.slides.MoveSlidesViewModel;
import com.solveren.move.workoutvideo.details.CreateMediaItem;
import com.solveren.move.workoutvideo.details.GetVideoPlayDurationImpl;
import com.solveren.move.workoutvideo.details.GetWeightImpl;
import com.solveren.move.workoutvideo.details.TrackExerciseImpl;
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsActivity;
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsActivity_MembersInjector;
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsComponent;
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsModule_CreateMediaItem$move_prodReleaseFactory;
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsReducer;
import com.solveren.move.workoutvideo.details.WorkoutVideoDetailsViewModel;
import com.solveren.move.workoutvideo.library.GetWorkoutLibraryNameImpl;
import com.solveren.move.workoutvideo.library.WorkoutLibraryActivity;
import com.solveren.move.workoutvideo.library.WorkoutLibraryActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMoveComponent {
  /**
   * Private so the only way in is builder().
   */
  private DaggerMoveComponent() {
  }

  /**
   * Returns a new, empty Builder on each call, so builders never share state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies(...) is called, and build() checks for that.
     */
    private MoveComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(MoveComponent.Dependencies dependencies) {
      // A null argument throws NullPointerException here rather than at build time; calling this
      // again replaces the earlier value.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public MoveComponent build() {
      // Throws IllegalStateException when dependencies(...) was never called; each successful
      // build returns a separate component wrapping the same Dependencies object.
      Preconditions.checkBuilderRequirement(dependencies, MoveComponent.Dependencies.class);
      return new MoveComponentImpl(dependencies);
    }
  }

  /**
   * Every provision method below builds a new object on each call, and each value read from
   * Dependencies passes checkNotNullFromComponent, so a null from Dependencies throws
   * NullPointerException when that object is built, not when the component is built.
   */
  private static final class MoveComponentImpl implements MoveComponent {
    private final MoveComponent.Dependencies dependencies;

    /**
     * Self reference handed to child component factories so they can reach this component's
     * helpers and its private Dependencies.
     */
    private final MoveComponentImpl moveComponentImpl = this;

    MoveComponentImpl(MoveComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public WorkoutVideoDetailsComponent.Factory workoutVideoDetailsComponentFactory() {
      // Each call makes a new factory bound to this component; the factory holds no other state.
      return new WorkoutVideoDetailsComponentFactory(moveComponentImpl);
    }

    @Override
    public void inject(MoveGoalSettingActivity target) {
      // Each inject overload forwards to a private method that sets the target's fields and
      // returns the same instance.
      injectMoveGoalSettingActivity(target);
    }

    @Override
    public void inject(MoveDetailsFragment target) {
      injectMoveDetailsFragment(target);
    }

    @Override
    public void inject(MoveSlidesActivity target) {
      injectMoveSlidesActivity(target);
    }

    @Override
    public void inject(WorkoutLibraryActivity target) {
      injectWorkoutLibraryActivity(target);
    }

    /**
     * Static accessor that lets the workout video child component read the parent's private
     * dependencies field.
     */
    static MoveComponent.Dependencies getDependencies(MoveComponentImpl impl) {
      return impl.dependencies;
    }

    TrackExerciseImpl trackExerciseImpl() {
      return new TrackExerciseImpl(Preconditions.checkNotNullFromComponent(dependencies.exerciseTracker()));
    }

    WorkoutLibraryReducer workoutLibraryReducer() {
      // The analytics argument comes from fitnessWorkoutsAnalyticsImpl(), so each reducer gets its
      // own analytics wrapper around the internal analytics client from Dependencies.
      return new WorkoutLibraryReducer(Preconditions.checkNotNullFromComponent(dependencies.workoutLibraryRepository()), fitnessWorkoutsAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.workoutLibraryFeatures()));
    }

    GetWorkoutLibraryNameImpl getWorkoutLibraryNameImpl() {
      return new GetWorkoutLibraryNameImpl(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.fitnessWorkoutsIntentFactory()));
    }

    MoveDetailsReducer moveDetailsReducer() {
      // Mixes values read straight from Dependencies with getWorkoutLibraryNameImpl(), which reads
      // parameters() a second time for its own constructor.
      return new MoveDetailsReducer(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.moveRepo()), Preconditions.checkNotNullFromComponent(dependencies.moveAnalytics()), Preconditions.checkNotNullFromComponent(dependencies.movePreferences()), Preconditions.checkNotNullFromComponent(dependencies.parameters()), getWorkoutLibraryNameImpl(), Preconditions.checkNotNullFromComponent(dependencies.inlineOnboardingRepo()), Preconditions.checkNotNullFromComponent(dependencies.day07Analytics()));
    }

    MoveSlidesResourcesImpl moveSlidesResourcesImpl() {
      return new MoveSlidesResourcesImpl(Preconditions.checkNotNullFromComponent(dependencies.context()));
    }

    MoveSlidesReducer moveSlidesReducer() {
      // Its resources helper is built just for this reducer from the context in Dependencies.
      return new MoveSlidesReducer(Preconditions.checkNotNullFromComponent(dependencies.moveRepo()), moveSlidesResourcesImpl(), Preconditions.checkNotNullFromComponent(dependencies.movePreferences()), Preconditions.checkNotNullFromComponent(dependencies.moveAnalytics()));
    }

    GetVideoPlayDurationImpl getVideoPlayDurationImpl() {
      return new GetVideoPlayDurationImpl(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.mainDispatcher()));
    }

    GetWeightImpl getWeightImpl() {
      // Combines the action repository and goal service from Dependencies; the workout video child
      // component uses it through its reducer.
      return new GetWeightImpl(Preconditions.checkNotNullFromComponent(dependencies.actionRepo()), Preconditions.checkNotNullFromComponent(dependencies.goalService()));
    }

    FitnessWorkoutsAnalyticsImpl fitnessWorkoutsAnalyticsImpl() {
      return new FitnessWorkoutsAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    MoveGoalSettingReducer moveGoalSettingReducer() {
      return new MoveGoalSettingReducer(Preconditions.checkNotNullFromComponent(dependencies.moveRepo()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.moveAnalytics()));
    }

    MoveDetailsViewStateMapper moveDetailsViewStateMapper() {
      return new MoveDetailsViewStateMapper(Preconditions.checkNotNullFromComponent(dependencies.exerciseIcons()));
    }

    /**
     * The numeric suffixes on the factoryBuilder methods only tell apart the view models they
     * serve; each wraps a newly built reducer.
     */
    MoveGoalSettingViewModel.FactoryBuilder factoryBuilder() {
      return new MoveGoalSettingViewModel.FactoryBuilder(moveGoalSettingReducer());
    }

    MoveDetailsViewModel.FactoryBuilder factoryBuilder2() {
      return new MoveDetailsViewModel.FactoryBuilder(moveDetailsReducer());
    }

    MoveSlidesViewModel.FactoryBuilder factoryBuilder3() {
      return new MoveSlidesViewModel.FactoryBuilder(moveSlidesReducer());
    }

    WorkoutLibraryViewModel.FactoryBuilder factoryBuilder4() {
      return new WorkoutLibraryViewModel.FactoryBuilder(workoutLibraryReducer());
    }

    /**
     * Sets the inherited base-activity fields first (four from BaseAppCompatActivity, four from
     * BaseFragmentActivity, one from AuthenticatedActivity), then the screen's own view-model
     * factory; if a dependency is null, it throws partway and leaves the earlier fields set.
     */
    private MoveGoalSettingActivity injectMoveGoalSettingActivity(MoveGoalSettingActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      MoveGoalSettingActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      return instance;
    }

    /**
     * Being a fragment, it receives no base-activity fields, only its own seven: view models,
     * view-state mapper and five intent factories or providers.
     */
    private MoveDetailsFragment injectMoveDetailsFragment(MoveDetailsFragment instance) {
      MoveDetailsFragment_MembersInjector.injectViewModels(instance, factoryBuilder2());
      MoveDetailsFragment_MembersInjector.injectViewStateMapper(instance, moveDetailsViewStateMapper());
      MoveDetailsFragment_MembersInjector.injectIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.exerciseIntentFactory()));
      MoveDetailsFragment_MembersInjector.injectFitnessWorkoutsIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.fitnessWorkoutsIntentFactory()));
      MoveDetailsFragment_MembersInjector.injectZumbaIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.zumbaIntentFactory()));
      MoveDetailsFragment_MembersInjector.injectArticleIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.articleIntentFactory()));
      MoveDetailsFragment_MembersInjector.injectSettingsIntents(instance, Preconditions.checkNotNullFromComponent(dependencies.settingsIntentProvider()));
      return instance;
    }

    private MoveSlidesActivity injectMoveSlidesActivity(MoveSlidesActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      // Same base-activity sequence as the goal-setting screen, ending with this screen's
      // view-model factory.
      MoveSlidesActivity_MembersInjector.injectViewModels(instance, factoryBuilder3());
      return instance;
    }

    private WorkoutLibraryActivity injectWorkoutLibraryActivity(WorkoutLibraryActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
      WorkoutLibraryActivity_MembersInjector.injectViewModels(instance, factoryBuilder4());
      // Apart from the base-class fields, this activity's own injector also receives the external
      // link service and base intent factory, each read again from Dependencies.
      WorkoutLibraryActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      WorkoutLibraryActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      return instance;
    }
  }

  /**
   * Creates one workout video child component per activity and intent pair, always tied to the
   * parent component given at construction.
   */
  private static final class WorkoutVideoDetailsComponentFactory implements WorkoutVideoDetailsComponent.Factory {
    private final MoveComponentImpl moveComponentImpl;

    private WorkoutVideoDetailsComponentFactory(MoveComponentImpl moveComponentImpl) {
      this.moveComponentImpl = moveComponentImpl;
    }

    @Override
    public WorkoutVideoDetailsComponent create(Activity activity, Intent intent) {
      // Both arguments must be non-null, or NullPointerException is thrown before any child
      // component exists.
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(intent);
      return new WorkoutVideoDetailsComponentImpl(moveComponentImpl, activity, intent);
    }
  }

  /**
   * Child component whose state is only the launching intent plus the parent link; everything else
   * is read through the parent on demand.
   */
  private static final class WorkoutVideoDetailsComponentImpl implements WorkoutVideoDetailsComponent {
    private final Intent intent;

    private final MoveComponentImpl moveComponentImpl;

    private final WorkoutVideoDetailsComponentImpl workoutVideoDetailsComponentImpl = this;

    WorkoutVideoDetailsComponentImpl(MoveComponentImpl moveComponentImplParam,
        Activity activityParam, Intent intentParam) {
      this.moveComponentImpl = moveComponentImplParam;
      this.intent = intentParam;
    }

    CreateMediaItem createMediaItem() {
      // The media item is derived from the stored intent, again on every call.
      return WorkoutVideoDetailsModule_CreateMediaItem$move_prodReleaseFactory.createMediaItem$Coach_prodRelease(intent);
    }

    WorkoutVideoDetailsReducer workoutVideoDetailsReducer() {
      // Eleven arguments: the intent-derived media item, several values read from the parent's
      // Dependencies, and four helpers the parent builds new for this call (play duration, weight,
      // analytics, exercise tracking).
      return new WorkoutVideoDetailsReducer(createMediaItem(), Preconditions.checkNotNullFromComponent(MoveComponentImpl.getDependencies(moveComponentImpl).workoutLibraryRepository()), Preconditions.checkNotNullFromComponent(MoveComponentImpl.getDependencies(moveComponentImpl).clock()), moveComponentImpl.getVideoPlayDurationImpl(), moveComponentImpl.getWeightImpl(), moveComponentImpl.fitnessWorkoutsAnalyticsImpl(), Preconditions.checkNotNullFromComponent(MoveComponentImpl.getDependencies(moveComponentImpl).mediaPlayerRepository()), moveComponentImpl.trackExerciseImpl(), Preconditions.checkNotNullFromComponent(MoveComponentImpl.getDependencies(moveComponentImpl).parameters()), Preconditions.checkNotNullFromComponent(MoveComponentImpl.getDependencies(moveComponentImpl).defaultSupervisorCoroutineScope()), Preconditions.checkNotNullFromComponent(MoveComponentImpl.getDependencies(moveComponentImpl).mainDispatcher()));
    }

    WorkoutVideoDetailsViewModel.FactoryBuilder factoryBuilder() {
      return new WorkoutVideoDetailsViewModel.FactoryBuilder(workoutVideoDetailsReducer());
    }

    @Override
    public void inject(WorkoutVideoDetailsActivity target) {
      injectWorkoutVideoDetailsActivity(target);
    }

    private WorkoutVideoDetailsActivity injectWorkoutVideoDetailsActivity(
        WorkoutVideoDetailsActivity instance) {
      // The view-model factory, and through it the whole reducer chain, is built here on each
      // injection; the exercise intent factory comes from the parent's Dependencies.
      WorkoutVideoDetailsActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      WorkoutVideoDetailsActivity_MembersInjector.injectExerciseIntentFactory(instance, Preconditions.checkNotNullFromComponent(MoveComponentImpl.getDependencies(moveComponentImpl).exerciseIntentFactory()));
      return instance;
    }
  }
}
