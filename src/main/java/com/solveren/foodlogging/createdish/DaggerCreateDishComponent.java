/*
 * Builds the component that injects CreateDishActivity. The Builder collects a Context and a
 * Dependencies object, rejecting nulls when each is set and rejecting missing values when build()
 * runs. CreateDishComponentImpl then wires the activity directly, without provider objects. On
 * each inject call it asks Dependencies for every base-class service and the clock, and it builds
 * a fresh chain for viewModels: FactoryBuilder, then CreateDishReducer, then DbMealReviewRepo
 * together with its tooltip repo and name extractor. Only the two builder inputs persist between
 * calls.
 */
package com.solveren.foodlogging.createdish;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.foodlogging.review.repo.CustomFoodTypeNameExtractor;
import com.solveren.foodlogging.review.repo.DbMealReviewRepo;
import com.solveren.foodlogging.review.repo.SharedPreferenceTooltipRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCreateDishComponent {
  // Private, so builder() is the only way to start building a component.
  private DaggerCreateDishComponent() {
  }

  public static CreateDishComponent.Builder builder() {
    return new Builder();
  }

  // The setters may be called in any order and more than once; the last value set is the one kept.
  private static final class Builder implements CreateDishComponent.Builder {
    private Context context;

    private CreateDishComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // Throws NullPointerException right away, so a null never reaches build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(CreateDishComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public CreateDishComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, CreateDishComponent.Dependencies.class);
      return new CreateDishComponentImpl(dependencies, context);
    }
  }

  private static final class CreateDishComponentImpl implements CreateDishComponent {
    private final CreateDishComponent.Dependencies dependencies;

    private final Context context;

    private final CreateDishComponentImpl createDishComponentImpl = this;

    CreateDishComponentImpl(CreateDishComponent.Dependencies dependenciesParam,
        Context contextParam) {
      this.dependencies = dependenciesParam;
      this.context = contextParam;

    }

    @Override
    public void inject(CreateDishActivity activity) {
      injectCreateDishActivity(activity);
    }

    /**
     * Sets the same fields in the same order as CreateDishActivity_MembersInjector.injectMembers.
     * checkNotNullFromComponent throws NullPointerException if Dependencies returns null for any
     * of them.
     */
    private CreateDishActivity injectCreateDishActivity(CreateDishActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      CreateDishActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      // Builds a new FactoryBuilder, reducer and repo chain for every inject call, so two
      // activities never share a reducer through this component.
      CreateDishActivity_MembersInjector.injectViewModels(instance, factoryBuilder());
      return instance;
    }

    /**
     * The dish repo comes from Dependencies here, not from CreateDishRepoImpl_Factory.
     */
    CreateDishReducer createDishReducer() {
      return new CreateDishReducer(dbMealReviewRepo(), Preconditions.checkNotNullFromComponent(dependencies.createDishRepo()));
    }

    DbMealReviewRepo dbMealReviewRepo() {
      // The eleven arguments are passed positionally and must follow DbMealReviewRepo's
      // constructor order. Tracing one inject call gives one of each: DbMealReviewRepo,
      // SharedPreferenceTooltipRepo, CustomFoodTypeNameExtractor, CreateDishReducer and
      // FactoryBuilder. In that call mealReviewPreferences() is requested twice, once directly
      // here and once inside sharedPreferenceTooltipRepo().
      return new DbMealReviewRepo(Preconditions.checkNotNullFromComponent(dependencies.ingredientAlternativeStore()), Preconditions.checkNotNullFromComponent(dependencies.calorificSettings()), customFoodTypeNameExtractor(), Preconditions.checkNotNullFromComponent(dependencies.foodEntriesTable()), Preconditions.checkNotNullFromComponent(dependencies.foodSearchRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.recipeItemTableProvider()), Preconditions.checkNotNullFromComponent(dependencies.adaptiveFoodLoggingRepo()), sharedPreferenceTooltipRepo(), Preconditions.checkNotNullFromComponent(dependencies.mealReviewPreferences()), Preconditions.checkNotNullFromComponent(dependencies.ioSupervisorScope()));
    }

    SharedPreferenceTooltipRepo sharedPreferenceTooltipRepo() {
      return new SharedPreferenceTooltipRepo(Preconditions.checkNotNullFromComponent(dependencies.mealReviewPreferences()));
    }

    CustomFoodTypeNameExtractor customFoodTypeNameExtractor() {
      // Uses the Context given to the builder, so every extractor created by this component holds
      // that same Context.
      return new CustomFoodTypeNameExtractor(context);
    }

    CreateDishViewModel.FactoryBuilder factoryBuilder() {
      return new CreateDishViewModel.FactoryBuilder(createDishReducer());
    }
  }
}
