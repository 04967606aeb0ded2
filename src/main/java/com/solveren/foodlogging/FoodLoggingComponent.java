/*
 * Declares the Dagger component for the food logging screens; it injects the @Inject members of
 * the listed activities, fragments and view. It draws those objects from a parent Dependencies
 * object, a bound Context and two modules. The Builder takes the Dependencies and the Context, and
 * build creates the component; FoodFlaggingSurveyFragment does this in onAttach using the
 * application's component. Anything an injected class or module method asks for must come from a
 * Dependencies method, a module method, the bound Context, or a class Dagger can construct itself.
 * Scoped bindings live as long as one built component.
 */
package com.solveren.foodlogging;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.solveren.account.AccessCode;
import com.solveren.account.AccessCodeRepo;
import com.solveren.account.AccountRepo;
import com.solveren.account.HelpService;
import com.solveren.ai.insights.settings.AiInsightSettingsRepo;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.BaseComponent;
import com.solveren.android.base.interfaces.NavDrawerProvider;
import com.solveren.android.calorific.finishday.FinishDayTable;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.personalfoodassociation.PersonalFoodAssociationsTable;
import com.solveren.android.calorific.receipe.favorite.RecipeFavoritesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.android.image.ImageStore;
import com.solveren.android.navigation.Router;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.articlereader.ArticleIntentFactory;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.coaching.data.net.CoachingApi;
import com.solveren.common.api.ApiClient;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.day0to7improvements.Day07Analytics;
import com.solveren.day0to7improvements.InlineOnboardingRepo;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.MealStreakRepo;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.colorsystem.FoodColorSystemRepo;
import com.solveren.food.feedback.MealFeedbackRepo;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.foodlogging.feedback.MealFeedbackActivity;
import com.solveren.foodlogging.feedback.MealFeedbackViewModel;
import com.solveren.foodlogging.feedback.insight.repo.MealInsightRepo;
import com.solveren.foodlogging.feedback.insight.repo.MealInsightRepoImpl;
import com.solveren.foodlogging.fooddbdownloader.DbDownloadRepo;
import com.solveren.foodlogging.fooddbdownloader.DbDownloadRepoImpl;
import com.solveren.foodlogging.fooddbdownloader.FoodDbDownloaderActivity;
import com.solveren.foodlogging.mealbreakdown.BreakdownActivity;
import com.solveren.foodlogging.mealbreakdown.BreakdownFragment;
import com.solveren.foodlogging.mealbreakdown.BreakdownScreenCellProgressBar;
import com.solveren.foodlogging.mealpicker.DayFormatter;
import com.solveren.foodlogging.mealpicker.DbChecker;
import com.solveren.foodlogging.mealpicker.FoodDbChecker;
import com.solveren.foodlogging.mealpicker.FoodDbDownloadPromptPreferences;
import com.solveren.foodlogging.mealpicker.FoodEntriesRepo;
import com.solveren.foodlogging.mealpicker.FoodEntriesRepoImpl;
import com.solveren.foodlogging.mealpicker.MealPickerDayFormatter;
import com.solveren.foodlogging.mealpicker.MealPickerFragment;
import com.solveren.foodlogging.mealpicker.MealPickerTimeSlotHelper;
import com.solveren.foodlogging.mealpicker.TimeSlotHelper;
import com.solveren.foodlogging.recipe.analytics.RecipeAnalytics;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.foodlogging.refactor.LoggableFoodFactory;
import com.solveren.foodlogging.refactor.MealLoggingSessionStore;
import com.solveren.foodlogging.review.repo.MealReviewRepo;
import com.solveren.foodlogging.utils.MealLoggingTaskGenerator;
import com.solveren.foodlogging.utils.SupportChatButtonProvider;
import com.solveren.foodlogging.utils.Week4Dialog;
import com.solveren.graphql.GraphqlService;
import com.solveren.groups.repos.GroupsPictureUploadService;
import com.solveren.highfives.HighFivesApi;
import com.solveren.highfives.HighFivesPreferences;
import com.solveren.highfives.analytics.HighFivesAnalytics;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalyticsImpl;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.mealplan.analytics.MealPlanAnalytics;
import com.solveren.mealreminders.prompt.MealRemindersPromptRepo;
import com.solveren.messaging.sendbird.ChannelRepository;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.network.aws.AwsS3FileUploadService;
import com.solveren.parameters.Parameters;
import com.solveren.premium.branding.PremiumBrandingRepo;
import com.solveren.program.ProgramConfigRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.experiment.ExperimentRepo;
import com.solveren.supportchat.SupportChatRepo;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.userappstatus.LegacyUserAppStatusService;
import com.solveren.userappstatus.UserAppStatusRepository;
import com.solveren.userappstatus.debug.UserImpersonationRepo;
import com.solveren.usertasks.DayTaskReader;
import com.solveren.util.spellchecker.SpellChecker;
import com.solveren.wlc.databases.DatabaseUpdateRepo;
import com.solveren.wlc.databases.dbversioncheck.DbVersionCheckRepo;
import com.squareup.moshi.Moshi;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;
import dagger.Provides;

@FoodLoggingScope
@Component(
        dependencies = FoodLoggingComponent.Dependencies.class,
        modules = {
                FoodLoggingComponent.FoodLoggingModule.class,
                FoodLoggingComponent.FoodLoggingBindsModule.class
        }
)
public interface FoodLoggingComponent extends BaseComponent {

    // Each inject overload sets the @Inject members of the object passed; Dagger picks the
    // overload by the static type, so a subclass passed as its parent type gets only the parent's
    // members.
    void inject (BreakdownScreenCellProgressBar breakdownScreenCellProgressBar);

    void inject (BreakdownFragment breakdownFragment);

    void inject(BreakdownActivity breakdownActivity);

    void inject(FoodDbDownloaderActivity foodDbDownloaderActivity);

    void inject(MealFeedbackActivity mealFeedbackActivity);

    void inject(FoodFlaggingSurveyFragment foodFlaggingSurveyFragment);

    void inject(LogCustomFoodActivity logCustomFoodActivity);

    void inject(LogFoodFragment logFoodFragment);

    void inject(MealOverviewFragment mealOverviewFragment);

    void inject(NutritionFactsLabelFragment nutritionFactsLabelFragment);

    void inject(MealPickerFragment mealPickerFragment);

    // Both setters must be called before build, which otherwise throws; each returns the builder
    // so the calls chain.
    @Component.Builder
    interface Builder {

        FoodLoggingComponent build();

        /**
         * The object passed here answers every Dependencies method, so it must implement all of
         * them.
         */
        Builder dependencies(
                FoodLoggingComponent.Dependencies dependencies
        );

        @BindsInstance Builder context(Context context);
    }

    // No method here has a scope annotation, so each request calls the method again and builds a
    // new object; two DayFormatter requests give two MealPickerDayFormatter instances.
    @Module
    class FoodLoggingModule {

        @Provides
        DayFormatter getDayFormatter(Context context, Clock clock) {
            return new MealPickerDayFormatter(context, clock);
        }

        @Provides
        DbChecker getDbChecker(
                Context context,
                DbVersionCheckRepo repo,
                @FoodDbDownloadPromptPreferences DataStore<Preferences> foodDbPreferences
        ) {
            return new FoodDbChecker(context, repo, foodDbPreferences);
        }

        @Provides
        DbDownloadRepo getDbRepo(Context context) {
            return new DbDownloadRepoImpl(context);
        }

        /**
         * The FoodEntriesTable argument comes from the foodEntriesTable method of Dependencies.
         */
        @Provides
        FoodEntriesRepo getFoodEntriesRepo(FoodEntriesTable foodEntriesTable) {
            return new FoodEntriesRepoImpl(foodEntriesTable);
        }

        @Provides
        TimeSlotHelper getTimeSlotHelper(Context context) {
            return new MealPickerTimeSlotHelper(context);
        }

        /**
         * Returns its argument unchanged, so a request for the interface gets whatever Dagger
         * builds for CalorieBudgetBarAnalyticsImpl.
         */
        @Provides
        CalorieBudgetBarAnalytics providesCalorieBudgetBarAnalytics(CalorieBudgetBarAnalyticsImpl calorieBudgetBarAnalytics) {
            return calorieBudgetBarAnalytics;
        }

        /**
         * SupportChatRepo, PremiumBrandingRepo, Router and MixpanelClient all come from
         * Dependencies methods, and the Context from the builder.
         */
        @Provides
        SupportChatButtonProvider supportChatButtonProvider(Context context, SupportChatRepo supportChatRepo, PremiumBrandingRepo premiumBrandingRepo, Router router, MixpanelClient mixpanelClient) {
            return new SupportChatButtonProvider(context, supportChatRepo, premiumBrandingRepo, router, mixpanelClient);
        }

        @Provides
        AccessCode userAccessCode(AccessCodeRepo accessCodeRepo){
            return accessCodeRepo.accessCode();
        }
    }

    // @Binds maps MealInsightRepo to MealInsightRepoImpl without a method body, so the module is
    // abstract and Dagger builds the impl itself.
    @Module
    abstract class FoodLoggingBindsModule {
        @Binds
        abstract MealInsightRepo providesAiInsightRepo(MealInsightRepoImpl impl);
    }

    // Lists the objects the parent must supply; only these, plus what the modules and the Context
    // give, are visible inside this component, and the methods of BaseComponent.Dependencies come
    // along by inheritance.
    interface Dependencies extends BaseComponent.Dependencies {
        AccountRepo accountRepo();

        /**
         * These two back the fields set on the survey fragment, and accessCodeRepo also feeds
         * userAccessCode.
         */
        ApiClient apiClient();

        AccessCodeRepo accessCodeRepo();

        AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo();

        CalorieBudgetService calorieBudgetService();

        MixpanelClient mixpanelClient();

        Moshi moshi();

        ArticleIntentFactory articleIntentFactory();

        GraphqlService graphqlService();

        AwsS3FileUploadService awsS3FileUploadService();

        Day07Analytics day07Analytics();

        UserImpersonationRepo userImpersonationRepo();

        LegacyUserAppStatusService legacyUserAppStatusService();

        ChannelRepository channelRepo();

        ExperimentRepo experimentRepo();

        /**
         * The qualifier keeps these SharedPreferences apart from any other SharedPreferences
         * binding; a consumer must carry the same qualifier to receive them.
         */
        @HighFivesPreferences
        SharedPreferences highFivesPreferences();

        HighFivesApi highFivesApi();

        GroupsPictureUploadService groupsPictureUploadService();

        HighFivesAnalytics highFivesAnalytics();

        ProgramRepo programRepo();

        ProgramConfigRepo programConfigRepo();

        SupportChatRepo supportChatRepo();

        HelpService helpService();

        Week4Dialog week4Dialog();

        NutritionBudgetRepo nutritionBudgetRepo();

        SettingsTable settingsTable();

        FinishDayTable finishDayTable();

        FoodEntriesTable foodEntriesTable();

        Application application();

        MacroBudgetsRepo macroBudgetRepo();

        FoodFactRepo foodFactRepo();

        LoggableFoodFactory loggableFoodFactory();

        PersonalFoodAssociationsTable personalFoodAssociationsTable();

        SavedMealsTable savedMealsTable();

        NavDrawerProvider navDrawerProvider();

        /**
         * Redeclares clock from a supertype; this is the Clock that getDayFormatter receives.
         */
        @Override
        Clock clock();

        RecipeFavoritesTable recipeFavoriteTable();

        FoodColorResolver foodColorResolver();

        SpellChecker spellChecker();

        Router router();

        ImageStore imageStore();

        DatabaseUpdateRepo databaseUpdateRepo();

        MealLoggingTaskGenerator mealLogginTaskGenerator();

        DisplayableFoodEntryFactory displayableFoodEntryFactory();

        CreateDishRepo createCustomDish();

        DbVersionCheckRepo versionCheckRepo();

        MealStreakRepo mealStreakRepo();

        FlowEffectRunner flowEffectRunner();

        DayTaskReader dayTaskReader();

        MealPlanAnalytics mealPlanAnalytics();

        AiInsightSettingsRepo aiInsightSettingsRepo();

        FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo();

        MealFeedbackRepo mealFeedbackRepo();

        FoodColorSystemRepo foodColorSystemRepo();

        FoodColorSystem foodColorSystem();

        MealFeedbackViewModel.FactoryBuilder mealFeedbackVmFactorBuilder();

        MealReviewRepo mealReviewRepo();

        MealLoggingSessionStore mealLoggingSessionStore();

        RecipeAnalytics recipeAnalytics();

        MealRemindersPromptRepo mealRemindersPromptRepo();

        CoachingApi coachingApi();

        FoodLoggingStatusStore foodLoggingStatusStore();

        /**
         * Source of the qualified DataStore that getDbChecker passes to FoodDbChecker.
         */
        @FoodDbDownloadPromptPreferences
        DataStore<Preferences> provideFoodDbPromptPreferences();

        SettingsIntentProvider settingsIntentProvider();

        UserAppStatusRepository userAppStatusRepository();

        PremiumBrandingRepo premiumBrandingRepo();

        InlineOnboardingRepo inlineOnboardingRepo();

        Parameters parameters();

        MacroBudgetsFeatureFilter macroBudgetsFeatureFilter();

        CalorieTrackingModeService calorieTrackingModeService();

        FoodLoggingControllerFactory foodLoggingControllerFactory();
    }
}
