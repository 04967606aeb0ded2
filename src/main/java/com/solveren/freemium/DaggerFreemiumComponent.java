/*
 * Assembles the object graph for freemium onboarding and injects it into
 * FreemiumOnboardingActivity. A builder collects a Context and a Dependencies object.
 * FreemiumComponentImpl then pulls outside services from Dependencies on demand and builds
 * reducers and view model factory builders from them. Only the onboarding analytics object is
 * cached per component; every other object is built anew on each call.
 */
package com.solveren.freemium;

import android.content.Context;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetReducer;
import com.solveren.freemium.bottomsheet.LogFoodsBottomSheetViewModel;
import com.solveren.freemium.bottomsheet.LoggingOptionCardConfigHelperImpl;
import com.solveren.freemium.bottomsheet.MealLoggingMethodSelectorServiceImpl;
import com.solveren.freemium.onboarding.FreemiumOnboardViewModel;
import com.solveren.freemium.onboarding.FreemiumOnboardingActivity;
import com.solveren.freemium.onboarding.FreemiumOnboardingActivity_MembersInjector;
import com.solveren.freemium.onboarding.FreemiumOnboardingAnalyticsImpl;
import com.solveren.freemium.onboarding.FreemiumOnboardingAnalyticsImpl_Factory;
import com.solveren.freemium.onboarding.FreemiumOnboardingReducer;
import com.solveren.freemium.quiz.ConfigurationFoodQuizRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
@DaggerGenerated
public final class DaggerFreemiumComponent {

  private DaggerFreemiumComponent() {
  }

  public static FreemiumComponent.Builder builder() {
    return new Builder();
  }

  // Both setters reject null at once with NullPointerException, and build rejects a missing value
  // with IllegalStateException, so no component exists without both values.
  private static final class Builder implements FreemiumComponent.Builder {

    private Context context;

    private FreemiumComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(FreemiumComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public FreemiumComponent build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, FreemiumComponent.Dependencies.class);
      // Every build call makes a new component, and with it a new cached onboarding analytics
      // object.
      return new FreemiumComponentImpl(dependencies, context);
    }
  }

  private static final class FreemiumComponentImpl implements FreemiumComponent {

    /**
     * This is assigned in initialize, so it is null until the constructor finishes. The
     * DoubleCheck wrapper makes it return one shared object for the life of this component.
     */
    Provider<FreemiumOnboardingAnalyticsImpl> freemiumOnboardingAnalyticsImplProvider;

    Provider<InternalAnalyticsClient> internalAnalyticsClientProvider;

    private final FreemiumComponentImpl freemiumComponentImpl = this;

    private final FreemiumComponent.Dependencies dependencies;

    FreemiumComponentImpl(FreemiumComponent.Dependencies dependencies, Context context) {
      // The factory methods below read each outside service from this field on every call, not
      // from the constructor argument.
      this.dependencies = dependencies;
      initialize(dependencies, context);
    }

    /**
     * A new repo is made on each call. A null parameters() result makes checkNotNullFromComponent
     * throw NullPointerException.
     */
    ConfigurationFoodQuizRepo configurationFoodQuizRepo() {
      return new ConfigurationFoodQuizRepo(
          Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    FreemiumOnboardingReducer freemiumOnboardingReducer() {
      // Combines the cached analytics object with a new quiz repo and the green calorie goal repo
      // from Dependencies. Calling this twice gives two reducers that share one analytics object.
      return new FreemiumOnboardingReducer(freemiumOnboardingAnalyticsImplProvider.get(), configurationFoodQuizRepo(),
          Preconditions.checkNotNullFromComponent(dependencies.greenCalorieGoalRepo()));
    }

    FreemiumOnboardViewModel.FactoryBuilder factoryBuilder() {
      return new FreemiumOnboardViewModel.FactoryBuilder(freemiumOnboardingReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    LogFoodsBottomSheetReducer logFoodsBottomSheetReducer() {
      // Unlike the onboarding analytics path, this reads the analytics client straight from
      // Dependencies on each call. It also builds a new config helper and a new selector service
      // each time.
      return new LogFoodsBottomSheetReducer(new LoggingOptionCardConfigHelperImpl(), Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()), mealLoggingMethodSelectorServiceImpl());
    }

    MealLoggingMethodSelectorServiceImpl mealLoggingMethodSelectorServiceImpl() {
      return new MealLoggingMethodSelectorServiceImpl(Preconditions.checkNotNullFromComponent(dependencies.graphqlService()), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()));
    }

    LogFoodsBottomSheetViewModel.FactoryBuilder factoryBuilder2() {
      return new LogFoodsBottomSheetViewModel.FactoryBuilder(logFoodsBottomSheetReducer());
    }

    private FreemiumOnboardingActivity injectFreemiumOnboardingActivity(
        FreemiumOnboardingActivity instance) {
      // Each injection builds fresh reducers for both builders. Two injected activities therefore
      // share, among objects made here, only the cached onboarding analytics object.
      FreemiumOnboardingActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      FreemiumOnboardingActivity_MembersInjector.injectBottomSheetViewModels(instance, factoryBuilder2());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(FreemiumComponent.Dependencies dependencies, Context context) {
      // The analytics implementation is scoped to this component.
      internalAnalyticsClientProvider = new InternalAnalyticsClientProvider(dependencies);
      // The analytics factory asks internalAnalyticsClientProvider only when DoubleCheck first
      // creates the object. Through this path, internalAnalyticsClient is read once per component.
      freemiumOnboardingAnalyticsImplProvider = DoubleCheck.provider(
          FreemiumOnboardingAnalyticsImpl_Factory.create(internalAnalyticsClientProvider));
    }

    @Override
    public void inject(FreemiumOnboardingActivity activity) {
      injectFreemiumOnboardingActivity(activity);
    }

    /**
     * Adapts the Dependencies accessor to a Provider. Each get reads the accessor again and throws
     * NullPointerException if it returns null.
     */
    private static final class InternalAnalyticsClientProvider implements Provider<InternalAnalyticsClient> {
      private final FreemiumComponent.Dependencies dependencies;

      InternalAnalyticsClientProvider(FreemiumComponent.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public InternalAnalyticsClient get() {
        return Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient());
      }
    }
  }
}
