/*
 * Assembles BodyScanFlowReducers from twelve providers: the flow coordinator, the navigation
 * reducer, the finalizer reducer and one reducer for each of nine flow steps (prism, intro, user
 * info, terms, guidance, weight, sex, mode and accuracy review). The constructor keeps the
 * providers. get() resolves all twelve and passes them to newInstance, which calls the bundle's
 * constructor in the same positional order. Several of these types have their own factories in
 * this package, such as BodyScanFlowCoordinator_Factory, so one get() here may construct a whole
 * tree of objects.
 */
package com.solveren.bodyscan.userflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so each get() yields a new bundle. The dependency providers are also
 * resolved again each time, so its members are new too unless their own bindings are scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BodyScanFlowReducers_Factory implements Factory<BodyScanFlowReducers> {
  private final Provider<BodyScanFlowCoordinator> coordinatorProvider;

  private final Provider<BodyScanFlowNavReducer> navReducerProvider;

  /**
   * The step reducers are nested Reducer classes inside each step type, so the provider types name
   * the enclosing step, for example BodyScanFlowStepPrism.Reducer.
   */
  private final Provider<BodyScanFlowStepPrism.Reducer> prismStepReducerProvider;

  private final Provider<BodyScanFlowStepIntro.Reducer> introStepReducerProvider;

  private final Provider<BodyScanFlowStepUserInfo.Reducer> userInfoReducerProvider;

  private final Provider<BodyScanFlowStepTerms.Reducer> termsStepReducerProvider;

  private final Provider<BodyScanFlowStepGuidance.Reducer> guidanceReducerProvider;

  private final Provider<BodyScanFinalizerReducer> finalizerReducerProvider;

  private final Provider<BodyScanFlowStepWeight.Reducer> weightStepReducerProvider;

  private final Provider<BodyScanFlowStepSex.Reducer> sexStepReducerProvider;

  private final Provider<BodyScanFlowStepMode.Reducer> modeStepReducerProvider;

  private final Provider<BodyScanFlowStepAccuracyReview.Reducer> accuracyReviewReducerProvider;

  /**
   * All twelve parameter types are distinct, so a mismatch in order between this constructor,
   * create() and newInstance is a compile error rather than a silent miswire.
   */
  public BodyScanFlowReducers_Factory(Provider<BodyScanFlowCoordinator> coordinatorProvider,
      Provider<BodyScanFlowNavReducer> navReducerProvider,
      Provider<BodyScanFlowStepPrism.Reducer> prismStepReducerProvider,
      Provider<BodyScanFlowStepIntro.Reducer> introStepReducerProvider,
      Provider<BodyScanFlowStepUserInfo.Reducer> userInfoReducerProvider,
      Provider<BodyScanFlowStepTerms.Reducer> termsStepReducerProvider,
      Provider<BodyScanFlowStepGuidance.Reducer> guidanceReducerProvider,
      Provider<BodyScanFinalizerReducer> finalizerReducerProvider,
      Provider<BodyScanFlowStepWeight.Reducer> weightStepReducerProvider,
      Provider<BodyScanFlowStepSex.Reducer> sexStepReducerProvider,
      Provider<BodyScanFlowStepMode.Reducer> modeStepReducerProvider,
      Provider<BodyScanFlowStepAccuracyReview.Reducer> accuracyReviewReducerProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.navReducerProvider = navReducerProvider;
    this.prismStepReducerProvider = prismStepReducerProvider;
    this.introStepReducerProvider = introStepReducerProvider;
    this.userInfoReducerProvider = userInfoReducerProvider;
    this.termsStepReducerProvider = termsStepReducerProvider;
    this.guidanceReducerProvider = guidanceReducerProvider;
    this.finalizerReducerProvider = finalizerReducerProvider;
    this.weightStepReducerProvider = weightStepReducerProvider;
    this.sexStepReducerProvider = sexStepReducerProvider;
    this.modeStepReducerProvider = modeStepReducerProvider;
    this.accuracyReviewReducerProvider = accuracyReviewReducerProvider;
  }

  @Override
  public BodyScanFlowReducers get() {
    // Resolution runs left to right, coordinator first and accuracy review last. For example, the
    // finalizer provider is the eighth to be called, after guidance and before weight. An
    // exception in any provider aborts the build before the bundle's constructor runs.
    return newInstance(coordinatorProvider.get(), navReducerProvider.get(), prismStepReducerProvider.get(), introStepReducerProvider.get(), userInfoReducerProvider.get(), termsStepReducerProvider.get(), guidanceReducerProvider.get(), finalizerReducerProvider.get(), weightStepReducerProvider.get(), sexStepReducerProvider.get(), modeStepReducerProvider.get(), accuracyReviewReducerProvider.get());
  }

  public static BodyScanFlowReducers_Factory create(
      Provider<BodyScanFlowCoordinator> coordinatorProvider,
      Provider<BodyScanFlowNavReducer> navReducerProvider,
      Provider<BodyScanFlowStepPrism.Reducer> prismStepReducerProvider,
      Provider<BodyScanFlowStepIntro.Reducer> introStepReducerProvider,
      Provider<BodyScanFlowStepUserInfo.Reducer> userInfoReducerProvider,
      Provider<BodyScanFlowStepTerms.Reducer> termsStepReducerProvider,
      Provider<BodyScanFlowStepGuidance.Reducer> guidanceReducerProvider,
      Provider<BodyScanFinalizerReducer> finalizerReducerProvider,
      Provider<BodyScanFlowStepWeight.Reducer> weightStepReducerProvider,
      Provider<BodyScanFlowStepSex.Reducer> sexStepReducerProvider,
      Provider<BodyScanFlowStepMode.Reducer> modeStepReducerProvider,
      Provider<BodyScanFlowStepAccuracyReview.Reducer> accuracyReviewReducerProvider) {
    return new BodyScanFlowReducers_Factory(coordinatorProvider, navReducerProvider, prismStepReducerProvider, introStepReducerProvider, userInfoReducerProvider, termsStepReducerProvider, guidanceReducerProvider, finalizerReducerProvider, weightStepReducerProvider, sexStepReducerProvider, modeStepReducerProvider, accuracyReviewReducerProvider);
  }

  /**
   * In this argument list the finalizer reducer sits between the guidance and weight step
   * reducers, not beside the navigation reducer, and callers passing values directly must follow
   * this order.
   */
  public static BodyScanFlowReducers newInstance(BodyScanFlowCoordinator coordinator,
      BodyScanFlowNavReducer navReducer, BodyScanFlowStepPrism.Reducer prismStepReducer,
      BodyScanFlowStepIntro.Reducer introStepReducer,
      BodyScanFlowStepUserInfo.Reducer userInfoReducer,
      BodyScanFlowStepTerms.Reducer termsStepReducer, BodyScanFlowStepGuidance.Reducer guidanceReducer,
      BodyScanFinalizerReducer finalizerReducer, BodyScanFlowStepWeight.Reducer weightStepReducer,
      BodyScanFlowStepSex.Reducer sexStepReducer, BodyScanFlowStepMode.Reducer modeStepReducer,
      BodyScanFlowStepAccuracyReview.Reducer accuracyReviewReducer) {
    return new BodyScanFlowReducers(coordinator, navReducer, prismStepReducer, introStepReducer, userInfoReducer, termsStepReducer, guidanceReducer, finalizerReducer, weightStepReducer, sexStepReducer, modeStepReducer, accuracyReviewReducer);
  }
}
