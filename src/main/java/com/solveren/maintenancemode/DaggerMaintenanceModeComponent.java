/*
 * Wires the maintenance-mode screens to a parent graph reached through
 * MaintenanceModeComponent.Dependencies. The Builder takes a Context and the Dependencies, and
 * build() hands both to the component. Each inject method first fills the base-activity fields
 * through injectBaseFragmentActivity and then sets the screen's own fields, usually a view model
 * factory builder around a newly made reducer. Four screens share one MaintenanceModeRepo that is
 * created lazily at first use: maintenance details, weight-loss details, settings and mode choice.
 * Every other service is asked of the Dependencies again on each injection.
 */
package com.solveren.maintenancemode;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.maintenancemode.chooseflow.ChooseMaintenanceMode;
import com.solveren.maintenancemode.chooseflow.ChooseMaintenanceModeActivity;
import com.solveren.maintenancemode.chooseflow.ChooseMaintenanceModeActivity_MembersInjector;
import com.solveren.maintenancemode.journeyinreview.JourneyInReview;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewActivity;
import com.solveren.maintenancemode.journeyinreview.JourneyInReviewActivity_MembersInjector;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightActivity;
import com.solveren.maintenancemode.setnewgoalweight.SetNewGoalWeightActivity_MembersInjector;
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity;
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsActivity_MembersInjector;
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsReducer;
import com.solveren.maintenancemode.settings.MaintenanceModeSettingsViewModel;
import com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsActivity;
import com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsActivity_MembersInjector;
import com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsReducer;
import com.solveren.maintenancemode.settings.maintenancemodedetails.MaintenanceModeDetailsViewModel;
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsActivity;
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsActivity_MembersInjector;
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsReducer;
import com.solveren.maintenancemode.settings.weightlossmodedetails.WeightLossModeDetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMaintenanceModeComponent {
  private DaggerMaintenanceModeComponent() {
  }

  public static MaintenanceModeComponent.Builder builder() {
    return new Builder();
  }

  // Stays mutable until build(), and each setter replaces any earlier value. build() may be called
  // again, and each call makes another component with its own repo.
  private static final class Builder implements MaintenanceModeComponent.Builder {
    private Context context;

    private MaintenanceModeComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null Context or Dependencies throws NullPointerException at once, in the setter.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(MaintenanceModeComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public MaintenanceModeComponent build() {
      // build() throws IllegalStateException, naming the class, for any setter that was never
      // called. Both checks run before the component exists.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, MaintenanceModeComponent.Dependencies.class);
      return new MaintenanceModeComponentImpl(dependencies, context);
    }
  }

  // Keeps the Dependencies for lookups during each injection and keeps the Context as given. Only
  // the repo provider carries state from one injection to the next.
  private static final class MaintenanceModeComponentImpl implements MaintenanceModeComponent {
    private final MaintenanceModeComponent.Dependencies dependencies;

    private final Context context;

    /**
     * MaintenanceModeRepo is a singleton of this component: every screen injected from one
     * component shares it.
     */
    private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

    /**
     * Private constructor, reached through Builder.build(), which has already checked both
     * arguments for null.
     */
    private MaintenanceModeComponentImpl(MaintenanceModeComponent.Dependencies dependencies, Context context) {
      this.dependencies = dependencies;
      this.context = context;
      // The lambda only captures dependencies. None of the five parent services is requested until
      // the first get(), so building the component does not touch them.
      Provider<MaintenanceModeRepo> maintenanceModeRepo = () -> new MaintenanceModeRepo(
          Preconditions.checkNotNullFromComponent(dependencies.weightGoalChecker()),
          Preconditions.checkNotNullFromComponent(dependencies.clock()),
          Preconditions.checkNotNullFromComponent(dependencies.userModelService()),
          Preconditions.checkNotNullFromComponent(dependencies.calorieAdjustmentService()),
          Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      // DoubleCheck runs the lambda under a lock on the first get() and returns that same repo
      // afterwards. With the bare lambda instead, each screen would get its own repo.
      this.maintenanceModeRepoProvider = DoubleCheck.provider(maintenanceModeRepo);
    }

    /**
     * The fields that BaseAppCompatActivity and BaseFragmentActivity declare, from the parent graph.
     */
    private void injectBaseFragmentActivity(BaseFragmentActivity instance) {
      // Base-class fields are set first, because each inject method calls this before touching its
      // own screen's fields. If any Dependencies method returns null, NullPointerException is
      // thrown.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      // From here the BaseFragmentActivity fields are set, after the four BaseAppCompatActivity
      // ones.
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
    }

    @Override
    public void inject(MaintenanceModeDetailsActivity activity) {
      injectBaseFragmentActivity(activity);
      // The reducer is new for each injection, but maintenanceModeRepoProvider.get() returns the
      // component's single repo. Any state in that repo is therefore seen by the other maintenance
      // screens injected from the same component.
      MaintenanceModeDetailsActivity_MembersInjector.injectViewModels(activity, new MaintenanceModeDetailsViewModel.FactoryBuilder(
          new MaintenanceModeDetailsReducer(
              Preconditions.checkNotNullFromComponent(dependencies.curriculumRepo()),
              maintenanceModeRepoProvider.get())));
    }

    @Override
    public void inject(WeightLossModeDetailsActivity activity) {
      injectBaseFragmentActivity(activity);
      // Follows the same pattern with a third input, the goal-weight data loader, which is
      // requested from the parent on each injection.
      WeightLossModeDetailsActivity_MembersInjector.injectViewModels(activity, new WeightLossModeDetailsViewModel.FactoryBuilder(
          new WeightLossModeDetailsReducer(
              Preconditions.checkNotNullFromComponent(dependencies.curriculumRepo()),
              maintenanceModeRepoProvider.get(),
              Preconditions.checkNotNullFromComponent(dependencies.setNewGoalWeightDataLoader()))));
      // Parameters are injected as a separate field after the view models, outside the reducer.
      WeightLossModeDetailsActivity_MembersInjector.injectParameters(activity, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    @Override
    public void inject(MaintenanceModeSettingsActivity activity) {
      injectBaseFragmentActivity(activity);
      // This reducer takes seven inputs, and the shared repo sits sixth, between userSettings and
      // clock. The argument order must match the reducer's constructor.
      MaintenanceModeSettingsActivity_MembersInjector.injectViewModels(activity, new MaintenanceModeSettingsViewModel.FactoryBuilder(
          new MaintenanceModeSettingsReducer(
              Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()),
              Preconditions.checkNotNullFromComponent(dependencies.goalService()),
              Preconditions.checkNotNullFromComponent(dependencies.calorieAdjustmentService()),
              Preconditions.checkNotNullFromComponent(dependencies.curriculumRepo()),
              Preconditions.checkNotNullFromComponent(dependencies.userSettings()),
              maintenanceModeRepoProvider.get(),
              Preconditions.checkNotNullFromComponent(dependencies.clock()))));
    }

    @Override
    public void inject(SetNewGoalWeightActivity setNewGoalWeightActivity) {
      injectBaseFragmentActivity(setNewGoalWeightActivity);
      // This screen takes no reducer. The loader, the goal service and the parameters are set as
      // direct fields, each fetched from the parent.
      SetNewGoalWeightActivity_MembersInjector.injectDataLoader(setNewGoalWeightActivity, Preconditions.checkNotNullFromComponent(dependencies.setNewGoalWeightDataLoader()));
      SetNewGoalWeightActivity_MembersInjector.injectWeightLossGoalService(setNewGoalWeightActivity, Preconditions.checkNotNullFromComponent(dependencies.goalService()));
      SetNewGoalWeightActivity_MembersInjector.injectParameters(setNewGoalWeightActivity, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    @Override
    public void inject(JourneyInReviewActivity journeyInReviewActivity) {
      injectBaseFragmentActivity(journeyInReviewActivity);
      // This reducer is built from three parent services and nothing else, so this screen never
      // touches the shared repo.
      JourneyInReviewActivity_MembersInjector.injectReducer(journeyInReviewActivity, new JourneyInReview.JourneyInReviewReducer(
          Preconditions.checkNotNullFromComponent(dependencies.journeyInReviewLoader()),
          Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()),
          Preconditions.checkNotNullFromComponent(dependencies.sustainabilityPhaseRepo())));
      JourneyInReviewActivity_MembersInjector.injectCurriculumLauncher(journeyInReviewActivity, Preconditions.checkNotNullFromComponent(dependencies.curriculumLauncher()));
    }

    @Override
    public void inject(ChooseMaintenanceModeActivity chooseMaintenanceModeActivity) {
      injectBaseFragmentActivity(chooseMaintenanceModeActivity);
      // The reducer's only input is the shared repo. If this is the repo's first use, this get()
      // creates it.
      ChooseMaintenanceModeActivity_MembersInjector.injectReducer(chooseMaintenanceModeActivity, new ChooseMaintenanceMode.ChooseMaintenanceModeReducer(maintenanceModeRepoProvider.get()));
    }
  }
}
