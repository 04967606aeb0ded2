/*
 * Wires the food lookup screen. A Builder collects an Android Context and a Dependencies object,
 * and build() turns them into a FoodLookupComponentImpl that injects a FoodLookupActivity. Most
 * objects come straight from Dependencies and are checked for null as they are read. Only the
 * Context and a single FoodCategoryCacheProvider are held inside the component. Each injection
 * builds a new FoodLookupReducer, which in turn builds a FoodEntryFactory and a
 * FoodPortionExtractor that share the component's one category cache.
 */
package com.solveren.food.lookup;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.food.model.FoodCategoryCacheProvider;
import com.solveren.food.model.FoodCategoryCacheProvider_Factory;
import com.solveren.food.model.FoodEntryFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerFoodLookupComponent {
  private DaggerFoodLookupComponent() {
  }

  /**
   * Returns a fresh Builder, and both setters must be called on it before build().
   */
  public static FoodLookupComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements FoodLookupComponent.Builder {
    private Context context;

    private FoodLookupComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null Context fails here with an exception, rather than later during injection.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(FoodLookupComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FoodLookupComponent build() {
      // build() throws if either setter was skipped, and the message names the missing type.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, FoodLookupComponent.Dependencies.class);
      return new FoodLookupComponentImpl(dependencies, context);
    }
  }

  private static final class FoodLookupComponentImpl implements FoodLookupComponent {
    private final FoodLookupComponent.Dependencies dependencies;

    private final Context context;

    private final FoodLookupComponentImpl foodLookupComponentImpl = this;

    Provider<Context> contextProvider;

    Provider<FoodCategoryCacheProvider> foodCategoryCacheProvider;

    FoodLookupComponentImpl(FoodLookupComponent.Dependencies dependenciesParam,
        Context contextParam) {

      this.dependencies = dependenciesParam;
      this.context = contextParam;
      // initialize must run inside the constructor, because foodEntryFactory reads
      // foodCategoryCacheProvider and would fail if the field were still unset.
      initialize(dependenciesParam, contextParam);

    }

    private void initialize(final FoodLookupComponent.Dependencies dependenciesParam,
        final Context contextParam) {
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck memoizes the factory. The first get() creates the FoodCategoryCacheProvider,
      // and every later call on this component returns that same object, even when called from
      // different threads.
      this.foodCategoryCacheProvider = DoubleCheck.provider(FoodCategoryCacheProvider_Factory.create(contextProvider));
    }

    @Override
    public void inject(FoodLookupActivity activity) {
      injectFoodLookupActivity(activity);
    }

    private FoodLookupActivity injectFoodLookupActivity(FoodLookupActivity instance) {
      // Base activity fields are filled first, then the screen-specific reducer and analytics
      // client. Each value from Dependencies goes through checkNotNullFromComponent, which throws
      // if a dependency method returned null.
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      FoodLookupActivity_MembersInjector.injectReducer(instance, foodLookupReducer());
      FoodLookupActivity_MembersInjector.injectMixpanelClient(instance, Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()));
      return instance;
    }

    FoodEntryFactory foodEntryFactory() {
      // Nothing is cached here, so each call makes a new FoodEntryFactory and
      // FoodPortionExtractor, while the category cache is the shared memoized one.
      return new FoodEntryFactory(foodPortionExtractor(), foodCategoryCacheProvider.get());
    }

    FoodLookup.FoodLookupReducer foodLookupReducer() {
      // The reducer takes fifteen constructor arguments in a fixed order. They mix services
      // supplied by Dependencies with the locally built FoodEntryFactory and the raw Context held
      // by this component.
      return new FoodLookup.FoodLookupReducer(Preconditions.checkNotNullFromComponent(dependencies.foodSearchRepo()), Preconditions.checkNotNullFromComponent(dependencies.foodSwapsRepo()), Preconditions.checkNotNullFromComponent(dependencies.calorieBudgetService()), Preconditions.checkNotNullFromComponent(dependencies.clock()), Preconditions.checkNotNullFromComponent(dependencies.mixpanelClient()), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), Preconditions.checkNotNullFromComponent(dependencies.foodLookupRepo()), Preconditions.checkNotNullFromComponent(dependencies.foodBudgetColorBreakdownRepo()), Preconditions.checkNotNullFromComponent(dependencies.macroBudgetsRepo()), Preconditions.checkNotNullFromComponent(dependencies.macroBudgetsFeatureFilter()), Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), foodEntryFactory(), Preconditions.checkNotNullFromComponent(dependencies.parameters()), context);
    }

    FoodPortionExtractor foodPortionExtractor() {
      // Delegates to the module's provider method, passing the component's Context and the Moshi
      // instance taken from Dependencies.
      return FoodLookupComponent_FoodLookupModule_Companion_FoodPortionExtractorFactory.foodPortionExtractor(context, Preconditions.checkNotNullFromComponent(dependencies.moshi()));
    }
  }
}
