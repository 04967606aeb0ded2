/*
 * Builds the meal-reminder object graph from one Dependencies object supplied by the host. Callers
 * get a Builder, pass it Dependencies and call build; the resulting component's inject overloads
 * then fill fields on the prompt activity, the settings activity and the reminders receiver. Each
 * value read from Dependencies goes through a not-null check at the moment it is read, so a
 * binding that returns null fails during injection rather than at first use. Analytics, repos,
 * reducers and view-model factory builders are created anew on every call; only the Dependencies
 * reference is kept between calls.
 */
package com.solveren.mealreminders.di;

import com.solveren.android.authenticated.AuthenticatedActivity_MembersInjector;
import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.mealreminders.MealRemindersAnalytics;
import com.solveren.mealreminders.MealRemindersReceiver;
import com.solveren.mealreminders.MealRemindersReceiver_MembersInjector;
import com.solveren.mealreminders.prompt.MealReminderPrompt;
import com.solveren.mealreminders.prompt.MealReminderPromptActivity;
import com.solveren.mealreminders.prompt.MealReminderPromptActivity_MembersInjector;
import com.solveren.mealreminders.prompt.MealReminderPromptViewModel;
import com.solveren.mealreminders.prompt.MealRemindersPromptRepoImpl;
import com.solveren.mealreminders.settings.MealRemindersSettingsActivity;
import com.solveren.mealreminders.settings.MealRemindersSettingsActivity_MembersInjector;
import com.solveren.mealreminders.settings.MealRemindersSettingsReducer;
import com.solveren.mealreminders.settings.MealRemindersSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMealRemindersComponent {
    private DaggerMealRemindersComponent() {
    }

    /**
     * Start here; the returned Builder needs dependencies set before build, or build throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Component implementation handed out by build; it holds no cached objects, only the
     * Dependencies it was built with.
     */
    private static final class MealRemindersComponentImpl implements MealRemindersComponent {
        private final MealRemindersComponentImpl mealRemindersComponentImpl = this;

        /**
         * Single source of every external binding; assigned once in the constructor and never
         * replaced.
         */
        private final MealRemindersComponent.Dependencies dependencies;

        /**
         * Each inject overload delegates to a private method of the same shape, which returns the
         * instance it was given.
         */
        @Override
        public void inject(MealReminderPromptActivity activity) {
            injectMealReminderPromptActivity(activity);
        }

        @Override
        public void inject(MealRemindersSettingsActivity activity) {
            injectMealRemindersSettingsActivity(activity);
        }

        @Override
        public void inject(MealRemindersReceiver receiver) {
            injectMealRemindersReceiver(receiver);
        }

        MealRemindersComponentImpl(MealRemindersComponent.Dependencies dependenciesParam) {
            dependencies = dependenciesParam;

        }

        /**
         * Only the view-model factory builder is set here, so the prompt activity relies on that
         * builder for its reducer and effect runner.
         */
        private MealReminderPromptActivity injectMealReminderPromptActivity(
                MealReminderPromptActivity instance) {
            MealReminderPromptActivity_MembersInjector.injectViewModels(instance, factoryBuilder());

            return instance;
        }

        /**
         * Most receiver fields come straight from Dependencies, while analytics is built locally
         * around the internal analytics client. The binding named
         * mealReminderNotificationIntentFactory is passed to the setter named
         * injectAddItemsToMealIntentFactory.
         */
        private MealRemindersReceiver injectMealRemindersReceiver(MealRemindersReceiver instance) {
            MealRemindersReceiver_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
            MealRemindersReceiver_MembersInjector.injectMealRemindersMessageRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.mealRemindersMessageRepo()));
            MealRemindersReceiver_MembersInjector.injectMealRemindersSettingsRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.mealRemindersSettingsRepo()));
            MealRemindersReceiver_MembersInjector.injectAlarmManager(instance, Preconditions.checkNotNullFromComponent(dependencies.alarmManager()));
            MealRemindersReceiver_MembersInjector.injectIoScope(instance, Preconditions.checkNotNullFromComponent(dependencies.ioScope()));
            MealRemindersReceiver_MembersInjector.injectAddItemsToMealIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.mealReminderNotificationIntentFactory()));
            MealRemindersReceiver_MembersInjector.injectTreatDayRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.treatDayRepo()));
            MealRemindersReceiver_MembersInjector.injectDayTaskReader(instance, Preconditions.checkNotNullFromComponent(dependencies.dayTaskReader()));
            MealRemindersReceiver_MembersInjector.injectMealRemindersAnalytics(instance, mealRemindersAnalytics());
            MealRemindersReceiver_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
            return instance;
        }

        /**
         * Fields handled by the BaseAppCompatActivity, BaseFragmentActivity and
         * AuthenticatedActivity injectors are set first, then the activity's own view-model
         * factory builder.
         */
        private MealRemindersSettingsActivity injectMealRemindersSettingsActivity(
                MealRemindersSettingsActivity instance) {
            BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
            BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
            BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
            BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
            BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
            BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
            BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
            BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
            AuthenticatedActivity_MembersInjector.injectLauncherService(instance, Preconditions.checkNotNullFromComponent(dependencies.launcherService()));
            MealRemindersSettingsActivity_MembersInjector.injectViewModels(instance, factoryBuilder2());
            return instance;
        }

        /**
         * Builds the prompt chain: reducer wraps a new prompt repo, which wraps the settings repo
         * and preferences; the flow effect runner comes from Dependencies.
         */
        MealReminderPromptViewModel.FactoryBuilder factoryBuilder() {
            return new MealReminderPromptViewModel.FactoryBuilder(reducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
        }

        /**
         * Settings view models get a reducer that pairs the settings repo with a fresh analytics
         * object.
         */
        MealRemindersSettingsViewModel.FactoryBuilder factoryBuilder2() {
            return new MealRemindersSettingsViewModel.FactoryBuilder(mealRemindersSettingsReducer());
        }

        /**
         * Returns a new instance on each call, so the receiver and each settings reducer hold
         * separate analytics objects that share one internal analytics client.
         */
        MealRemindersAnalytics mealRemindersAnalytics() {
            return new MealRemindersAnalytics(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
        }

        /**
         * Combines the settings repo with meal-reminder preferences; a new repo is made for each
         * prompt reducer.
         */
        MealRemindersPromptRepoImpl mealRemindersPromptRepoImpl() {
            return new MealRemindersPromptRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.mealRemindersSettingsRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealRemindersPreferences()));
        }

        MealRemindersSettingsReducer mealRemindersSettingsReducer() {
            return new MealRemindersSettingsReducer(Preconditions.checkNotNullFromComponent(dependencies.mealRemindersSettingsRepo()), mealRemindersAnalytics());
        }

        /**
         * Called once per factoryBuilder call, so every prompt factory builder gets its own
         * reducer and repo.
         */
        MealReminderPrompt.Reducer reducer() {
            return new MealReminderPrompt.Reducer(mealRemindersPromptRepoImpl());
        }
    }

    /**
     * Collects the one required input before the component can be created.
     */
    public static final class Builder {
        private MealRemindersComponent.Dependencies dependencies;

        private Builder() {
        }

        public Builder dependencies(MealRemindersComponent.Dependencies dependencies) {
            // Null is rejected here, at once, instead of at build time.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public MealRemindersComponent build() {
            // Throws IllegalStateException when dependencies was never set, so build cannot return
            // a component without its bindings.
            Preconditions.checkBuilderRequirement(dependencies, MealRemindersComponent.Dependencies.class);
            return new MealRemindersComponentImpl(dependencies);
        }
    }
}
