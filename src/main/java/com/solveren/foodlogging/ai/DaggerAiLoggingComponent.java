/*
 * Builds the object graph for the photo and voice food-logging activities from an Android Context
 * and an AiLoggingComponent.Dependencies object, then fills those activities' injected fields.
 * Callers get a Builder from builder(), set both inputs, call build(), then call inject with an
 * activity. The component keeps only those two inputs as state. Every object it builds with `new`
 * is created afresh on each request, so each injected activity gets its own reducer tree and its
 * own repositories and analytics wrappers. Values from Dependencies are fetched from that object
 * again at each use.
 */
package com.solveren.foodlogging.ai;

import android.content.Context;

import com.solveren.android.base.BaseAppCompatActivity_MembersInjector;
import com.solveren.android.base.BaseFragmentActivity_MembersInjector;
import com.solveren.foodlogging.ai.photo.PageReducer;
import com.solveren.foodlogging.ai.photo.PhotoLoggingActivity;
import com.solveren.foodlogging.ai.photo.PhotoLoggingActivity_MembersInjector;
import com.solveren.foodlogging.ai.photo.PhotoLoggingReducer;
import com.solveren.foodlogging.ai.photo.UriImageResolver;
import com.solveren.foodlogging.ai.voice.BottomSheetBridgeReducer;
import com.solveren.foodlogging.ai.voice.BottomSheetReducer;
import com.solveren.foodlogging.ai.voice.ChangeIngredientReducer;
import com.solveren.foodlogging.ai.voice.FeatureInfoReducer;
import com.solveren.foodlogging.ai.voice.InputReducer;
import com.solveren.foodlogging.ai.voice.OnboardingReducer;
import com.solveren.foodlogging.ai.voice.VoiceLoggingActivity;
import com.solveren.foodlogging.ai.voice.VoiceLoggingActivity_MembersInjector;
import com.solveren.foodlogging.ai.voice.VoiceLoggingReducer;
import com.solveren.foodlogging.refactor.MealOverviewActivityHelper;
import com.solveren.foodlogging.review.MealReviewRefactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAiLoggingComponent {
  /**
   * The private constructor allows no instances; the only entry point is builder().
   */
  private DaggerAiLoggingComponent() {
  }

  /**
   * Each call returns a new builder, and nothing is shared between builders or the components they
   * produce.
   */
  public static AiLoggingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both fields stay null until their setters run, and build() checks for that.
   */
  private static final class Builder implements AiLoggingComponent.Builder {
    private Context context;

    private AiLoggingComponent.Dependencies dependencies;

    @Override
    public Builder context(Context context) {
      // A null argument throws a NullPointerException here at the call site rather than later in
      // build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder dependencies(AiLoggingComponent.Dependencies dependencies) {
      // The setters may be called in any order and more than once; the last non-null value wins.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public AiLoggingComponent build() {
      // Both inputs are required: build() throws IllegalStateException naming the missing type if
      // context or dependencies was never set.
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(dependencies, AiLoggingComponent.Dependencies.class);
      return new AiLoggingComponentImpl(dependencies, context);
    }
  }

  private static final class AiLoggingComponentImpl implements AiLoggingComponent {
    private final AiLoggingComponentImpl aiLoggingComponentImpl = this;

    private final AiLoggingComponent.Dependencies dependencies;

    private final Context context;

    /**
     * The constructor only stores the inputs and builds nothing eagerly, so graph construction
     * happens inside each inject call.
     */
    AiLoggingComponentImpl(AiLoggingComponent.Dependencies dependenciesParam,
        Context contextParam) {
      this.dependencies = dependenciesParam;
      this.context = contextParam;

    }

    @Override
    public void inject(PhotoLoggingActivity activity) {
      // Delegates to the field-filling helper and drops its return value, since the caller already
      // holds the activity.
      injectPhotoLoggingActivity(activity);
    }

    @Override
    public void inject(VoiceLoggingActivity activity) {
      injectVoiceLoggingActivity(activity);
    }

    /**
     * Fields are set in a fixed order: the two base activity classes' members first, then the
     * photo activity's own. Each Dependencies result goes through checkNotNullFromComponent, which
     * throws a NullPointerException when a getter returns null, so a missing dependency fails
     * during inject rather than later inside the activity.
     */
    private PhotoLoggingActivity injectPhotoLoggingActivity(PhotoLoggingActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      PhotoLoggingActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      PhotoLoggingActivity_MembersInjector.injectMealOverviewActivityHelper(instance, mealOverviewActivityHelper());
      PhotoLoggingActivity_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      PhotoLoggingActivity_MembersInjector.injectReducer(instance, photoLoggingReducer());
      return instance;
    }

    /**
     * This follows the photo path with the same eight base-class members. The voice activity
     * receives no Parameters, and it gets a VoiceLoggingReducer instead of a PhotoLoggingReducer.
     */
    private VoiceLoggingActivity injectVoiceLoggingActivity(VoiceLoggingActivity instance) {
      BaseAppCompatActivity_MembersInjector.injectNotificationAnalyticsService(instance, Preconditions.checkNotNullFromComponent(dependencies.notificationAnalyticsService()));
      BaseAppCompatActivity_MembersInjector.injectInternalAnalyticsClient(instance, Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      BaseAppCompatActivity_MembersInjector.injectNoomLauncher(instance, Preconditions.checkNotNullFromComponent(dependencies.noomLauncher()));
      BaseAppCompatActivity_MembersInjector.injectCommonViewModels(instance, Preconditions.checkNotNullFromComponent(dependencies.typedViewModels()));
      BaseFragmentActivity_MembersInjector.injectExternalLinkService(instance, Preconditions.checkNotNullFromComponent(dependencies.externalLinkService()));
      BaseFragmentActivity_MembersInjector.injectReturnToTrainerChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.returnToTrainerChecker()));
      BaseFragmentActivity_MembersInjector.injectBaseIntentFactory(instance, Preconditions.checkNotNullFromComponent(dependencies.baseIntentFactory()));
      BaseFragmentActivity_MembersInjector.injectFullscreenModalActivityChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.fullscreenModalActivityChecker()));
      VoiceLoggingActivity_MembersInjector.injectClock(instance, Preconditions.checkNotNullFromComponent(dependencies.clock()));
      VoiceLoggingActivity_MembersInjector.injectMealOverviewActivityHelper(instance, mealOverviewActivityHelper());
      VoiceLoggingActivity_MembersInjector.injectReducer(instance, voiceLoggingReducer());
      return instance;
    }

    /**
     * The photo reducer wraps a single PageReducer, which does the substantive work.
     */
    PhotoLoggingReducer photoLoggingReducer() {
      return new PhotoLoggingReducer(pageReducer());
    }

    /**
     * Assembles the photo page reducer from twelve collaborators, several of them rebuilt rather
     * than shared. parameters() is read four times: directly, through aiConfigRepoImpl, through
     * sharedPreferenceOnboardingRepo, and through uriImageResolver's own AiConfigRepoImpl.
     * aiLoggingAnalyticsImpl is created twice, once here and once inside mlNetworkFoodLookupRepo.
     */
    PageReducer pageReducer() {
      return new PageReducer(aiConfigRepoImpl(), Preconditions.checkNotNullFromComponent(dependencies.foodFactRepo()), mlNetworkFoodLookupRepo(), imageFileProvider(), Preconditions.checkNotNullFromComponent(dependencies.imageStore()), aiLoggingAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingSessionStore()), sharedPreferenceOnboardingRepo(), Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), uriImageResolver(), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    /**
     * Combines the network lookup API with the local food stores, the session store and the user
     * model, in ten constructor arguments. A new instance is made for the photo page reducer and
     * another for the voice input reducer.
     */
    MlNetworkFoodLookupRepo mlNetworkFoodLookupRepo() {
      return new MlNetworkFoodLookupRepo(Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), aiLookupApi(), Preconditions.checkNotNullFromComponent(dependencies.ingredientAlternativeStore()), Preconditions.checkNotNullFromComponent(dependencies.foodSearchRepo()), Preconditions.checkNotNullFromComponent(dependencies.foodPortionExtractor()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingSessionStore()), Preconditions.checkNotNullFromComponent(dependencies.userModelService()), aiLoggingAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.standardUnitHelper()), Preconditions.checkNotNullFromComponent(dependencies.foodDatabaseProvider()));
    }

    AiLookupApi aiLookupApi() {
      // The API object comes from the module's static provider method, given the authenticated
      // OkHttp client and the Moshi-backed Retrofit taken from Dependencies.
      return AiLoggingComponent_AiLoggingModule_Companion_AiLoggingApiFactory.aiLoggingApi(Preconditions.checkNotNullFromComponent(dependencies.authenticatedOkHttpClient()), Preconditions.checkNotNullFromComponent(dependencies.authenticatedMoshiRetrofit()));
    }

    AiLoggingAnalyticsImpl aiLoggingAnalyticsImpl() {
      // Each call wraps whatever internalAnalyticsClient() returns at that moment in a new
      // analytics object.
      return new AiLoggingAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    SharedPreferenceOnboardingRepo sharedPreferenceOnboardingRepo() {
      // Needs both the photo and the voice preference stores plus Parameters. A new repo is
      // created per use: once in the photo tree and three times in the voice tree (bottom sheet,
      // onboarding and voice page reducers).
      return new SharedPreferenceOnboardingRepo(Preconditions.checkNotNullFromComponent(dependencies.photoLoggingPreferences()), Preconditions.checkNotNullFromComponent(dependencies.voiceLoggingPreferences()), Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    ImageFileProvider imageFileProvider() {
      // Only the Android Context stored at build time feeds this module method.
      return AiLoggingComponent_AiLoggingModule_Companion_ImageFileProviderFactory.imageFileProvider(context);
    }

    UriImageResolver uriImageResolver() {
      // The resolver receives its own new AiConfigRepoImpl, separate from the one handed directly
      // to the photo PageReducer.
      return AiLoggingComponent_AiLoggingModule_Companion_UriImageResolverFactory.uriImageResolver(aiConfigRepoImpl(), context);
    }

    AiConfigRepoImpl aiConfigRepoImpl() {
      return new AiConfigRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    MealOverviewActivityHelper mealOverviewActivityHelper() {
      // Both activities receive a helper built through this chain, each with its own
      // MealReviewRefactor over parameters().
      return new MealOverviewActivityHelper(mealReviewRefactor());
    }

    MealReviewRefactor mealReviewRefactor() {
      return new MealReviewRefactor(Preconditions.checkNotNullFromComponent(dependencies.parameters()));
    }

    VoiceLoggingReducer voiceLoggingReducer() {
      // Combines the bottom-sheet bridge, the input reducer and the voice page reducer, built in
      // that argument order.
      return new VoiceLoggingReducer(bottomSheetBridgeReducer(), inputReducer(), voicePageReducer());
    }

    BottomSheetBridgeReducer bottomSheetBridgeReducer() {
      // FeatureInfoReducer and ChangeIngredientReducer take no constructor arguments, so they are
      // created inline rather than through accessors.
      return new BottomSheetBridgeReducer(bottomSheetReducer(), new FeatureInfoReducer(), onboardingReducer(), new ChangeIngredientReducer());
    }

    BottomSheetReducer bottomSheetReducer() {
      return new BottomSheetReducer(sharedPreferenceOnboardingRepo());
    }

    OnboardingReducer onboardingReducer() {
      return new OnboardingReducer(Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), aiLoggingAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingSessionStore()), sharedPreferenceOnboardingRepo());
    }

    InputReducer inputReducer() {
      return new InputReducer(mlNetworkFoodLookupRepo());
    }

    com.solveren.foodlogging.ai.voice.PageReducer voicePageReducer() {
      // The fully qualified name is needed because the photo PageReducer is imported under the
      // same simple name; this voice variant takes six collaborators and no network lookup repo.
      return new com.solveren.foodlogging.ai.voice.PageReducer(Preconditions.checkNotNullFromComponent(dependencies.accessCodeRepo()), aiLoggingAnalyticsImpl(), Preconditions.checkNotNullFromComponent(dependencies.foodFactRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingRepo()), Preconditions.checkNotNullFromComponent(dependencies.mealLoggingSessionStore()), sharedPreferenceOnboardingRepo());
    }
  }
}
