/*
 * Hand-wires the activities feature graph for one Activity. A caller gets a Builder, supplies both
 * the Dependencies and the Activity, and calls build. The resulting component then injects
 * ConfigureActivityFlowFragment or StartActivityFragment by writing their fields directly. Objects
 * come from three places: the Dependencies accessors, the static newInstance methods of the
 * reducer factories, and two lazily cached fields. The reducers for the start screen form a tree
 * that is rebuilt on every injection. Only the analytics object and the feedback repo are shared
 * across that tree and across injections.
 */
package com.solveren.activities.di;

import android.app.Activity;

import com.solveren.activities.domain.ActivitiesAnalytics;
import com.solveren.activities.domain.repo.ToolActivityFeedbackRepo;
import com.solveren.activities.domain.repo.ToolActivityFeedbackRepoImpl_Factory;
import com.solveren.activities.domain.setup.ConfigureActivityFlowFeedbacks_Factory;
import com.solveren.activities.domain.setup.ConfigureActivityFlowReducer_Factory;
import com.solveren.activities.domain.start.AudioPlaybackReducer_Factory;
import com.solveren.activities.domain.start.CompletedReducer_Factory;
import com.solveren.activities.domain.start.CompletingActivityReducer_Factory;
import com.solveren.activities.domain.start.LoadingReducer_Factory;
import com.solveren.activities.domain.start.LogPastReducer_Factory;
import com.solveren.activities.domain.start.NavigationReducer_Factory;
import com.solveren.activities.domain.start.PracticeActivityReducer_Factory;
import com.solveren.activities.domain.start.PracticeAudioActivityReducer_Factory;
import com.solveren.activities.domain.start.PracticeBreathingReducer_Factory;
import com.solveren.activities.domain.start.ScreenReducer;
import com.solveren.activities.domain.start.ScreenReducer_Factory;
import com.solveren.activities.domain.start.SelectAudioReducer_Factory;
import com.solveren.activities.domain.start.SelectMeditationAudioReducer_Factory;
import com.solveren.activities.domain.start.SelectToolReducer_Factory;
import com.solveren.activities.domain.start.StartActivityReducer_Factory;
import com.solveren.activities.domain.start.StartingActivityReducer_Factory;
import com.solveren.activities.domain.start.TransitionReducer_Factory;
import com.solveren.activities.ui.ActivitiesAnalyticsImpl;
import com.solveren.activities.ui.setup.ConfigureActivityFlowFragment;
import com.solveren.activities.ui.setup.ConfigureActivityFlowViewModel;
import com.solveren.activities.ui.start.StartActivityFragment;
import com.solveren.activities.ui.start.StartActivityViewModel;
import com.solveren.mediaplayer.CreateMediaItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivitiesComponent {
  private DaggerActivitiesComponent() {
  }

  // Returns a new, empty builder on each call; nothing is shared between builders.
  public static ActivitiesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ActivitiesComponent.Builder {
    private ActivitiesComponent.Dependencies dependencies;

    private Activity activity;

    @Override
    public Builder dependencies(ActivitiesComponent.Dependencies dependencies) {
      // A null argument throws NullPointerException right here in the setter, not later in build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      // The Activity is kept for createMediaItem, which reads its launching intent.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivitiesComponent build() {
      // Each check throws IllegalStateException if its setter was never called. Both values are
      // therefore required and have no defaults.
      Preconditions.checkBuilderRequirement(dependencies, ActivitiesComponent.Dependencies.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivitiesComponentImpl(dependencies, activity);
    }
  }

  /**
   * The two ActivitiesScope bindings, the analytics and the feedback repo, are made once per
   * component instance; every other object is built afresh for each injection.
   */
  private static final class ActivitiesComponentImpl implements ActivitiesComponent {
    private final ActivitiesComponent.Dependencies dependencies;

    private final Activity activity;

    /**
     * Null until activitiesAnalytics() is first called; after that it holds the single instance
     * for this component.
     */
    private ActivitiesAnalytics activitiesAnalytics;

    private ToolActivityFeedbackRepo toolActivityFeedbackRepo;

    ActivitiesComponentImpl(ActivitiesComponent.Dependencies dependenciesParam,
        Activity activityParam) {
      this.dependencies = dependenciesParam;
      this.activity = activityParam;
    }

    /**
     * Several reducers call this during one screenReducer build. The null check makes all of them
     * receive the same object instead of one each.
     */
    private ActivitiesAnalytics activitiesAnalytics() {
      if (activitiesAnalytics == null) {
        // If either client accessor returns null, checkNotNullFromComponent throws
        // NullPointerException, and the field stays null for the next attempt.
        activitiesAnalytics = new ActivitiesAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      }
      return activitiesAnalytics;
    }

    /**
     * Cached in the same way as the analytics object, so every CompletedReducer built by this
     * component shares one repo.
     */
    private ToolActivityFeedbackRepo toolActivityFeedbackRepo() {
      if (toolActivityFeedbackRepo == null) {
        toolActivityFeedbackRepo = ToolActivityFeedbackRepoImpl_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.toolActivityFeedbackPreferences()));
      }
      return toolActivityFeedbackRepo;
    }

    /** The media item is built from the bound activity and the intent that launched it. */
    private CreateMediaItem createMediaItem() {
      // Each call builds a new object, so the audio playback reducer and the select audio reducer
      // receive separate instances.
      return new CreateMediaItem(activity, activity.getIntent());
    }

    /**
     * Called once per StartActivityFragment injection. The sub-reducers are passed positionally,
     * so their order must match the ScreenReducer_Factory.newInstance parameters exactly. The
     * cached analytics object and feedback repo are reused, while each Dependencies accessor is
     * called afresh for every argument that needs it. For example, dayTaskRecorder() is called
     * three times.
     */
    private ScreenReducer screenReducer() {
      return ScreenReducer_Factory.newInstance(
          LoadingReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.dayTaskReader()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.multiDayTaskReader()), activitiesAnalytics()),
          CompletedReducer_Factory.newInstance(toolActivityFeedbackRepo(), activitiesAnalytics()),
          PracticeActivityReducer_Factory.newInstance(),
          PracticeBreathingReducer_Factory.newInstance(),
          AudioPlaybackReducer_Factory.newInstance(createMediaItem(), Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerRepository()), Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerService()), Preconditions.checkNotNullFromComponent(dependencies.mediaStateService()), activitiesAnalytics()),
          LogPastReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.dayTaskRecorder()), activitiesAnalytics()),
          SelectToolReducer_Factory.newInstance(),
          TransitionReducer_Factory.newInstance(activitiesAnalytics()),
          StartingActivityReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.dayTaskRecorder()), activitiesAnalytics()),
          CompletingActivityReducer_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.dayTaskRecorder()), activitiesAnalytics()),
          SelectAudioReducer_Factory.newInstance(createMediaItem(), Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerRepository()), activitiesAnalytics()),
          SelectMeditationAudioReducer_Factory.newInstance(activitiesAnalytics()),
          PracticeAudioActivityReducer_Factory.newInstance(),
          NavigationReducer_Factory.newInstance());
    }

    @Override
    public void inject(ConfigureActivityFlowFragment fragment) {
      // The view model factory builder receives a reducer that wraps a feedbacks object. The
      // effect runner is passed to the builder separately, not to the reducer.
      fragment.viewModels = new ConfigureActivityFlowViewModel.FactoryBuilder(
          ConfigureActivityFlowReducer_Factory.newInstance(ConfigureActivityFlowFeedbacks_Factory.newInstance(Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.multiDayTaskReader()), Preconditions.checkNotNullFromComponent(dependencies.multiDayTaskConfigurator()), Preconditions.checkNotNullFromComponent(dependencies.remindersRepo()), activitiesAnalytics(), Preconditions.checkNotNullFromComponent(dependencies.ioDispatcher()))),
          Preconditions.checkNotNullFromComponent(dependencies.effectRunner()));
    }

    @Override
    public void inject(StartActivityFragment fragment) {
      // A new reducer tree is built for each fragment injected. The other three fields are taken
      // directly from the Dependencies and null-checked.
      fragment.viewModels = new StartActivityViewModel.FactoryBuilder(StartActivityReducer_Factory.newInstance(screenReducer()));
      fragment.intentFactory = Preconditions.checkNotNullFromComponent(dependencies.activitiesIntentFactory());
      fragment.mediaPlayerLauncher = Preconditions.checkNotNullFromComponent(dependencies.mediaPlayerLauncher());
      fragment.articleLauncher = Preconditions.checkNotNullFromComponent(dependencies.successKitArticleLauncher());
    }
  }
}
