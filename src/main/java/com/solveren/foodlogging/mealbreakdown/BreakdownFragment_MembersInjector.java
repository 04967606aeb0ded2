/*
 * Copies dependencies into twenty non-private fields of a BreakdownFragment. The static create
 * method builds an injector from one Provider per dependency, and the constructor only stores
 * them. Each injectMembers call asks every provider for a value once and passes it to the matching
 * static inject method, which assigns one field on the fragment. Those static methods can also be
 * called alone to set a single field. The stored providers are the only state, so one injector can
 * fill any number of fragments, one call per fragment.
 */
package com.solveren.foodlogging.mealbreakdown;

import com.solveren.account.HelpService;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * The empty QualifierMetadata means none of the injected fields carries a qualifier annotation, so
 * each dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class BreakdownFragment_MembersInjector implements MembersInjector<BreakdownFragment> {
    /**
     * Every provider below is kept for the injector's lifetime, and get() is called on it again on
     * each injectMembers call. Whether two fragments end up with the same instance depends on how
     * the provider was bound, not on this class.
     */
    private final Provider<HelpService> helpServiceProvider;

    private final Provider<Clock> clockProvider;

    /**
     * Feeds the fragment's foodEntriesTable field, which gets the same table type that
     * BreakdownScreenCellProgressBar also injects for itself.
     */
    private final Provider<FoodEntriesTable> foodEntriesTableProvider;

    private final Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider;

    private final Provider<CalorieBudgetService> calorieBudgetServiceProvider;

    private final Provider<MacroBudgetsRepo> macroBudgetsRepoProvider;

    private final Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider;

    private final Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider;

    private final Provider<FoodColorSystem> foodColorSystemProvider;

    private final Provider<FoodColorResolver> foodColorResolverProvider;

    private final Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider;

    /**
     * The field is itself named settingsIntentProvider and holds a Provider of the
     * SettingsIntentProvider type. Its get() result goes into the fragment field of the same name,
     * so keep the two apart when reading injectMembers.
     */
    private final Provider<SettingsIntentProvider> settingsIntentProvider;

    private final Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider;

    private final Provider<MixpanelClient> mixpanelClientProvider;

    private final Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    private final Provider<Parameters> parametersProvider;

    /**
     * Fills the fragment field sharingFactory. The field name drops the "Builder" that appears in
     * the type name.
     */
    private final Provider<SharingBuilderFactory> sharingFactoryProvider;

    /**
     * Moshi is the JSON library's adapter registry, handed to the fragment like any other
     * dependency.
     */
    private final Provider<Moshi> moshiProvider;

    private final Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider;

    private final Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider;

    /**
     * Stores the providers without null checks. A null provider only shows up later, as a
     * NullPointerException when injectMembers calls get() on it.
     */
    public BreakdownFragment_MembersInjector(Provider<HelpService> helpServiceProvider,
                                             Provider<Clock> clockProvider,
                                             Provider<FoodEntriesTable> foodEntriesTableProvider,
                                             Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
                                             Provider<CalorieBudgetService> calorieBudgetServiceProvider,
                                             Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
                                             Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
                                             Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
                                             Provider<FoodColorSystem> foodColorSystemProvider,
                                             Provider<FoodColorResolver> foodColorResolverProvider,
                                             Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider,
                                             Provider<SettingsIntentProvider> settingsIntentProvider,
                                             Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
                                             Provider<MixpanelClient> mixpanelClientProvider,
                                             Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
                                             Provider<Parameters> parametersProvider,
                                             Provider<SharingBuilderFactory> sharingFactoryProvider,
                                             Provider<Moshi> moshiProvider,
                                             Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
                                             Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider) {
        // Each assignment pairs a parameter with the field of the same name. The fields are final,
        // so an injector cannot be pointed at other providers after construction.
        this.helpServiceProvider = helpServiceProvider;
        this.clockProvider = clockProvider;
        this.foodEntriesTableProvider = foodEntriesTableProvider;
        this.calorieTrackingModeServiceProvider = calorieTrackingModeServiceProvider;
        this.calorieBudgetServiceProvider = calorieBudgetServiceProvider;
        this.macroBudgetsRepoProvider = macroBudgetsRepoProvider;
        this.macroBudgetsFeatureFilterProvider = macroBudgetsFeatureFilterProvider;
        this.foodBudgetColorBreakdownRepoProvider = foodBudgetColorBreakdownRepoProvider;
        this.foodColorSystemProvider = foodColorSystemProvider;
        this.foodColorResolverProvider = foodColorResolverProvider;
        this.nutritionBudgetRepoProvider = nutritionBudgetRepoProvider;
        this.settingsIntentProvider = settingsIntentProvider;
        this.adaptiveFoodLoggingRepoProvider = adaptiveFoodLoggingRepoProvider;
        this.mixpanelClientProvider = mixpanelClientProvider;
        this.internalAnalyticsClientProvider = internalAnalyticsClientProvider;
        this.parametersProvider = parametersProvider;
        this.sharingFactoryProvider = sharingFactoryProvider;
        this.moshiProvider = moshiProvider;
        this.displayableFoodEntryFactoryProvider = displayableFoodEntryFactoryProvider;
        this.calorieBudgetBarAnalyticsProvider = calorieBudgetBarAnalyticsProvider;
    }

    /**
     * Static factory that passes its arguments straight to the constructor in the same order.
     * Every Provider has a distinct type argument, so a swapped pair fails to compile rather than
     * injecting the wrong object.
     */
    public static MembersInjector<BreakdownFragment> create(Provider<HelpService> helpServiceProvider,
                                                            Provider<Clock> clockProvider,
                                                            Provider<FoodEntriesTable> foodEntriesTableProvider,
                                                            Provider<CalorieTrackingModeService> calorieTrackingModeServiceProvider,
                                                            Provider<CalorieBudgetService> calorieBudgetServiceProvider,
                                                            Provider<MacroBudgetsRepo> macroBudgetsRepoProvider,
                                                            Provider<MacroBudgetsFeatureFilter> macroBudgetsFeatureFilterProvider,
                                                            Provider<FoodBudgetColorBreakdownRepo> foodBudgetColorBreakdownRepoProvider,
                                                            Provider<FoodColorSystem> foodColorSystemProvider,
                                                            Provider<FoodColorResolver> foodColorResolverProvider,
                                                            Provider<NutritionBudgetRepo> nutritionBudgetRepoProvider,
                                                            Provider<SettingsIntentProvider> settingsIntentProvider,
                                                            Provider<AdaptiveFoodLoggingRepo> adaptiveFoodLoggingRepoProvider,
                                                            Provider<MixpanelClient> mixpanelClientProvider,
                                                            Provider<InternalAnalyticsClient> internalAnalyticsClientProvider,
                                                            Provider<Parameters> parametersProvider,
                                                            Provider<SharingBuilderFactory> sharingFactoryProvider,
                                                            Provider<Moshi> moshiProvider,
                                                            Provider<DisplayableFoodEntryFactory> displayableFoodEntryFactoryProvider,
                                                            Provider<CalorieBudgetBarAnalytics> calorieBudgetBarAnalyticsProvider) {
        return new BreakdownFragment_MembersInjector(helpServiceProvider,
                clockProvider,
                foodEntriesTableProvider,
                calorieTrackingModeServiceProvider,
                calorieBudgetServiceProvider,
                macroBudgetsRepoProvider,
                macroBudgetsFeatureFilterProvider,
                foodBudgetColorBreakdownRepoProvider,
                foodColorSystemProvider,
                foodColorResolverProvider,
                nutritionBudgetRepoProvider,
                settingsIntentProvider,
                adaptiveFoodLoggingRepoProvider,
                mixpanelClientProvider,
                internalAnalyticsClientProvider,
                parametersProvider,
                sharingFactoryProvider,
                moshiProvider,
                displayableFoodEntryFactoryProvider,
                calorieBudgetBarAnalyticsProvider);
    }

    /**
     * Sets all twenty fields on the given fragment, one provider at a time.
     */
    @Override
    public void injectMembers(BreakdownFragment instance) {
        // Assignment follows the order of this list, not the alphabetical order of the static
        // methods below. If a get() throws, the fields above keep their new values and those below
        // keep whatever they held before. With a null instance, helpServiceProvider.get() still
        // runs before the first assignment throws a NullPointerException.
        injectHelpService(instance, helpServiceProvider.get());
        injectClock(instance, clockProvider.get());
        injectFoodEntriesTable(instance, foodEntriesTableProvider.get());
        injectCalorieTrackingModeService(instance, calorieTrackingModeServiceProvider.get());
        injectCalorieBudgetService(instance, calorieBudgetServiceProvider.get());
        injectMacroBudgetsRepo(instance, macroBudgetsRepoProvider.get());
        injectMacroBudgetsFeatureFilter(instance, macroBudgetsFeatureFilterProvider.get());
        // The colour breakdown repo, the colour system and the colour resolver are three separate
        // bindings, each fetched from its own provider.
        injectFoodBudgetColorBreakdownRepo(instance, foodBudgetColorBreakdownRepoProvider.get());
        injectFoodColorSystem(instance, foodColorSystemProvider.get());
        injectFoodColorResolver(instance, foodColorResolverProvider.get());
        injectNutritionBudgetRepo(instance, nutritionBudgetRepoProvider.get());
        // Here settingsIntentProvider is this injector's Provider field, and get() returns the
        // SettingsIntentProvider that goes into the fragment.
        injectSettingsIntentProvider(instance, settingsIntentProvider.get());
        injectAdaptiveFoodLoggingRepo(instance, adaptiveFoodLoggingRepoProvider.get());
        injectMixpanelClient(instance, mixpanelClientProvider.get());
        injectInternalAnalyticsClient(instance, internalAnalyticsClientProvider.get());
        injectParameters(instance, parametersProvider.get());
        // Pairs the sharingFactoryProvider field with the fragment's sharingFactory field.
        injectSharingFactory(instance, sharingFactoryProvider.get());
        injectMoshi(instance, moshiProvider.get());
        injectDisplayableFoodEntryFactory(instance, displayableFoodEntryFactoryProvider.get());
        // The last assignment. When this line is reached, every earlier get() has succeeded and
        // all twenty fields are set.
        injectCalorieBudgetBarAnalytics(instance, calorieBudgetBarAnalyticsProvider.get());
    }

    /**
     * InjectedFieldSignature records the fully qualified fragment field that the method writes. If
     * the field is renamed, the string and the assignment must change together, because only the
     * assignment is checked by the compiler.
     */
    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.adaptiveFoodLoggingRepo")
    public static void injectAdaptiveFoodLoggingRepo(BreakdownFragment instance,
                                                     AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo) {
        // Direct field write, so the fragment's field must be visible from this package and must
        // not be final. No check is made, and a null argument is stored as null.
        instance.adaptiveFoodLoggingRepo = adaptiveFoodLoggingRepo;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.calorieBudgetBarAnalytics")
    public static void injectCalorieBudgetBarAnalytics(BreakdownFragment instance,
                                                       CalorieBudgetBarAnalytics calorieBudgetBarAnalytics) {
        // Overwrites any earlier value. Calling injectMembers twice on one fragment replaces every
        // field with fresh get() results.
        instance.calorieBudgetBarAnalytics = calorieBudgetBarAnalytics;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.calorieBudgetService")
    public static void injectCalorieBudgetService(BreakdownFragment instance,
                                                  CalorieBudgetService calorieBudgetService) {
        // Sets the calorie budget service. CalorieTrackingModeService in the next method is a
        // separate type and a separate field.
        instance.calorieBudgetService = calorieBudgetService;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.calorieTrackingModeService")
    public static void injectCalorieTrackingModeService(BreakdownFragment instance,
                                                        CalorieTrackingModeService calorieTrackingModeService) {
        // Plain assignment with no side effects on the fragment beyond this one field.
        instance.calorieTrackingModeService = calorieTrackingModeService;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.clock")
    public static void injectClock(BreakdownFragment instance, Clock clock) {
        // The fragment receives whatever Clock the binding supplies, which lets a test pass a
        // fixed clock through this static method.
        instance.clock = clock;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.displayableFoodEntryFactory")
    public static void injectDisplayableFoodEntryFactory(BreakdownFragment instance,
                                                         DisplayableFoodEntryFactory displayableFoodEntryFactory) {
        // Sets the factory that, in the sibling progress bar view, turns FoodEntry lists into
        // DisplayableFoodEntry lists.
        instance.displayableFoodEntryFactory = displayableFoodEntryFactory;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.foodBudgetColorBreakdownRepo")
    public static void injectFoodBudgetColorBreakdownRepo(BreakdownFragment instance,
                                                          FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo) {
        // Single-field setter. It reads no other field and can be called in any order relative to
        // the other inject methods.
        instance.foodBudgetColorBreakdownRepo = foodBudgetColorBreakdownRepo;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.foodColorResolver")
    public static void injectFoodColorResolver(BreakdownFragment instance,
                                               FoodColorResolver foodColorResolver) {
        // Sets the resolver that maps a FoodType to colour resource ids, as used by the progress
        // bar view in this package.
        instance.foodColorResolver = foodColorResolver;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.foodColorSystem")
    public static void injectFoodColorSystem(BreakdownFragment instance,
                                             FoodColorSystem foodColorSystem) {
        // Sets the FoodColorSystem field. The colour resolver above is injected independently, and
        // no link between the two is enforced here.
        instance.foodColorSystem = foodColorSystem;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.foodEntriesTable")
    public static void injectFoodEntriesTable(BreakdownFragment instance,
                                              FoodEntriesTable foodEntriesTable) {
        // Sets the food entries table. The fragment's field type must be FoodEntriesTable or a
        // supertype for this to compile.
        instance.foodEntriesTable = foodEntriesTable;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.helpService")
    public static void injectHelpService(BreakdownFragment instance, HelpService helpService) {
        // Sets the help service. In injectMembers this is the first field written.
        instance.helpService = helpService;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.internalAnalyticsClient")
    public static void injectInternalAnalyticsClient(BreakdownFragment instance,
                                                     InternalAnalyticsClient internalAnalyticsClient) {
        // Sets the internal analytics client, which is injected next to the Mixpanel client and is
        // separate from it.
        instance.internalAnalyticsClient = internalAnalyticsClient;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.macroBudgetsFeatureFilter")
    public static void injectMacroBudgetsFeatureFilter(BreakdownFragment instance,
                                                       MacroBudgetsFeatureFilter macroBudgetsFeatureFilter) {
        // Sets the macro budget feature filter, which is a separate binding from MacroBudgetsRepo.
        instance.macroBudgetsFeatureFilter = macroBudgetsFeatureFilter;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.macroBudgetsRepo")
    public static void injectMacroBudgetsRepo(BreakdownFragment instance,
                                              MacroBudgetsRepo macroBudgetsRepo) {
        // Sets the macro budgets repo. Nothing here ties its value to the filter set just above.
        instance.macroBudgetsRepo = macroBudgetsRepo;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.mixpanelClient")
    public static void injectMixpanelClient(BreakdownFragment instance,
                                            MixpanelClient mixpanelClient) {
        // Sets the Mixpanel analytics client field.
        instance.mixpanelClient = mixpanelClient;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.moshi")
    public static void injectMoshi(BreakdownFragment instance, Moshi moshi) {
        // Sets the fragment's Moshi instance.
        instance.moshi = moshi;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.nutritionBudgetRepo")
    public static void injectNutritionBudgetRepo(BreakdownFragment instance,
                                                 NutritionBudgetRepo nutritionBudgetRepo) {
        // Sets the nutrition budget repo field.
        instance.nutritionBudgetRepo = nutritionBudgetRepo;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.parameters")
    public static void injectParameters(BreakdownFragment instance,
                                        Parameters parameters) {
        // Sets the Parameters field, with no validation of the value.
        instance.parameters = parameters;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.settingsIntentProvider")
    public static void injectSettingsIntentProvider(BreakdownFragment instance,
                                                    SettingsIntentProvider settingsIntentProvider) {
        // The fragment field shares its name with this injector's provider field but holds the
        // SettingsIntentProvider itself.
        instance.settingsIntentProvider = settingsIntentProvider;
    }

    @InjectedFieldSignature("com.solveren.foodlogging.mealbreakdown.BreakdownFragment.sharingFactory")
    public static void injectSharingFactory(BreakdownFragment instance,
                                            SharingBuilderFactory sharingFactory) {
        // The last static setter. The methods are sorted by name, so a new injected field adds
        // both a method here and a line in injectMembers.
        instance.sharingFactory = sharingFactory;
    }
}
