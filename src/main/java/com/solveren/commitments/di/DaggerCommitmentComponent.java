/*
 * Builds the commitments feature's object graph with plain factory methods. A builder takes one
 * Dependencies instance and turns it into a component. That component constructs the repository,
 * analytics and task-assigner objects on demand and hands out per-fragment subcomponents. Each
 * subcomponent, created from a Fragment, assembles reducer trees and effect runners into three
 * stores, wraps them in a CommitmentsViewModel, and injects that view model into any of the three
 * commitment fragments. Repository, analytics and reducer objects are made with new on every call
 * rather than kept in fields, so separate calls never share them.
 */
package com.solveren.commitments.di;

import androidx.fragment.app.Fragment;

import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.commitments.analytics.Analytics;
import com.solveren.commitments.analytics.AnalyticsImpl;
import com.solveren.commitments.data.CommitmentTaskAssignerImpl;
import com.solveren.commitments.data.CommitmentsRepo;
import com.solveren.commitments.data.CommitmentsRepoImpl;
import com.solveren.commitments.data.PrefsCommitmentStore;
import com.solveren.commitments.domain.CommitmentTemplateConverter;
import com.solveren.commitments.domain.ResourceProviderImpl;
import com.solveren.commitments.domain.image.CommitmentImageSelectionReducer;
import com.solveren.commitments.domain.image.ContentReducer;
import com.solveren.commitments.domain.image.ImageSelectionState;
import com.solveren.commitments.domain.image.TransitionReducer;
import com.solveren.commitments.domain.input.Action;
import com.solveren.commitments.domain.input.CommitmentInputContentReducer;
import com.solveren.commitments.domain.input.CommitmentInputReducer;
import com.solveren.commitments.domain.input.CommitmentInputState;
import com.solveren.commitments.domain.input.CommitmentInputTransitionReducer;
import com.solveren.commitments.domain.input.LoadingReducer;
import com.solveren.commitments.domain.input.ScreenReducer;
import com.solveren.commitments.domain.list.MyCommitmentsContentReducer;
import com.solveren.commitments.domain.list.MyCommitmentsReducer;
import com.solveren.commitments.domain.list.MyCommitmentsState;
import com.solveren.commitments.domain.list.MyCommitmentsTransitionReducer;
import com.solveren.commitments.ui.CommitmentsViewModel;
import com.solveren.commitments.ui.image.CommitmentImageSelectionFragment;
import com.solveren.commitments.ui.image.CommitmentImageSelectionFragment_MembersInjector;
import com.solveren.commitments.ui.image.Params;
import com.solveren.commitments.ui.input.CommitmentInputFragment;
import com.solveren.commitments.ui.input.CommitmentInputFragment_MembersInjector;
import com.solveren.commitments.ui.list.MyCommitmentsFragment;
import com.solveren.commitments.ui.list.MyCommitmentsFragment_MembersInjector;
import com.solveren.tea.Store;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds no state; with the constructor private, builder() is the only entry point.
 */
@DaggerGenerated
public final class DaggerCommitmentComponent {
  private DaggerCommitmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies() is called; build() checks it.
     */
    private CommitmentComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(CommitmentComponent.Dependencies dependencies) {
      // A null argument fails here with a NullPointerException rather than later at build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public CommitmentComponent build() {
      // Throws IllegalStateException when dependencies() was never called, so a component can't
      // exist without its external objects.
      Preconditions.checkBuilderRequirement(dependencies, CommitmentComponent.Dependencies.class);
      return new CommitmentComponentImpl(dependencies);
    }
  }

  private static final class CommitmentComponentImpl implements CommitmentComponent {
    /**
     * Same object as this, kept as a field so nested factories can be handed the owning component.
     */
    private final CommitmentComponentImpl commitmentComponentImpl = this;

    /**
     * Sole source of outside objects; every value read from it goes through
     * checkNotNullFromComponent, so a null from Dependencies throws NullPointerException where it
     * is used.
     */
    private final CommitmentComponent.Dependencies dependencies;

    CommitmentComponentImpl(CommitmentComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public CommitmentFragmentsComponent.Factory fragmentComponentFactory() {
      // A new factory on each call; it carries this component so fragment subcomponents can reach
      // its repository and analytics builders.
      return new CommitmentFragmentsComponentFactory(commitmentComponentImpl);
    }

    @Override
    public CommitmentsRepo repo() {
      return commitmentsRepoImpl();
    }

    @Override
    public Analytics analytics() {
      return analyticsImpl();
    }

    AnalyticsImpl analyticsImpl() {
      // A fresh AnalyticsImpl per call, so analytics() and each reducer receive separate wrappers
      // around the client Dependencies returns.
      return new AnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
    }

    CommitmentTaskAssignerImpl commitmentTaskAssignerImpl() {
      return new CommitmentTaskAssignerImpl(Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.programRepo()));
    }

    CommitmentsRepoImpl commitmentsRepoImpl() {
      // The preferences data store is read from Dependencies twice, once for the repository and
      // once inside prefsCommitmentStore(), and a new store and task assigner are built for every
      // repository.
      return new CommitmentsRepoImpl(Preconditions.checkNotNullFromComponent(dependencies.commitmentPreferencesDataStore()), prefsCommitmentStore(), Preconditions.checkNotNullFromComponent(dependencies.parameters()), Preconditions.checkNotNullFromComponent(dependencies.clock()), commitmentTaskAssignerImpl());
    }

    PrefsCommitmentStore prefsCommitmentStore() {
      return new PrefsCommitmentStore(Preconditions.checkNotNullFromComponent(dependencies.moshi()), Preconditions.checkNotNullFromComponent(dependencies.commitmentPreferencesDataStore()), Preconditions.checkNotNullFromComponent(dependencies.ioSupervisorScope()));
    }
  }

  private static final class CommitmentFragmentsComponentFactory implements CommitmentFragmentsComponent.Factory {
    private final CommitmentComponentImpl commitmentComponentImpl;

    private CommitmentFragmentsComponentFactory(CommitmentComponentImpl commitmentComponentImpl) {
      this.commitmentComponentImpl = commitmentComponentImpl;
    }

    @Override
    public CommitmentFragmentsComponent create(Fragment fragment) {
      // Rejects a null fragment at once, since the fragment is what the effect runner, template
      // converter and Params are derived from.
      Preconditions.checkNotNull(fragment);
      return new CommitmentFragmentsComponentImpl(commitmentComponentImpl, fragment);
    }
  }

  private static final class CommitmentFragmentsComponentImpl implements CommitmentFragmentsComponent {
    private final CommitmentFragmentsComponentImpl commitmentFragmentsComponentImpl = this;

    private final CommitmentComponentImpl commitmentComponentImpl;

    private final Fragment fragment;

    /**
     * Package-private and assigned once, in initialize(), from the constructor.
     */
    Provider<Fragment> fragmentProvider;

    /**
     * Wraps fragmentProvider, so Params are taken from this component's fragment and not from any
     * other.
     */
    Provider<Params> paramsProvider;

    CommitmentFragmentsComponentImpl(CommitmentComponentImpl commitmentComponentImplParam,
        Fragment fragmentParam) {
      this.commitmentComponentImpl = commitmentComponentImplParam;
      this.fragment = fragmentParam;
      // Must run in the constructor: loadingReducer2() passes paramsProvider along, and calling it
      // before initialize() would pass null.
      initialize(fragmentParam);
    }

    private void initialize(final Fragment fragmentParam) {
      // Always returns the same fragment instance it was created with.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.paramsProvider = CommitmentInputModule_ParamsFactory.create(fragmentProvider);
    }

    Store<CommitmentInputState, Action> storeOfCommitmentInputStateAndAction() {
      // Each store gets its own FlowEffectRunner, because flowEffectRunner() builds a new one on
      // every call.
      return CommitmentInputModule_InputStateStoreFactory.inputStateStore(commitmentInputReducer(), flowEffectRunner());
    }

    Store<MyCommitmentsState, com.solveren.commitments.domain.list.Action> storeOfMyCommitmentsStateAndAction(
        ) {
      return CommitmentInputModule_ListStateStoreFactory.listStateStore(myCommitmentsReducer(), flowEffectRunner());
    }

    MyCommitmentsReducer myCommitmentsReducer() {
      // List chain: MyCommitmentsReducer wraps the list ScreenReducer, which combines content,
      // loading and transition reducers.
      return new MyCommitmentsReducer(screenReducer3());
    }

    /**
     * Input chain; the unsuffixed ScreenReducer and LoadingReducer are the input-package classes,
     * suffix 2 marks the image package and suffix 3 the list package.
     */
    ScreenReducer screenReducer() {
      return new ScreenReducer(commitmentInputContentReducer(), loadingReducer(), new CommitmentInputTransitionReducer());
    }

    CommitmentInputContentReducer commitmentInputContentReducer() {
      // Each content reducer gets its own repository and analytics objects, built just for it.
      return new CommitmentInputContentReducer(commitmentComponentImpl.commitmentsRepoImpl(), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.clock()), commitmentComponentImpl.analyticsImpl());
    }

    com.solveren.commitments.domain.image.ScreenReducer screenReducer2() {
      // Image chain, mirroring the input chain with the image-package content, loading and
      // transition reducers.
      return new com.solveren.commitments.domain.image.ScreenReducer(contentReducer(), loadingReducer2(), new TransitionReducer());
    }

    ContentReducer contentReducer() {
      return new ContentReducer(commitmentComponentImpl.commitmentsRepoImpl(), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.imageStore()), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.clock()), sharingBuilderFactory(), commitmentComponentImpl.analyticsImpl());
    }

    SharingBuilderFactory sharingBuilderFactory() {
      // A new SharingBuilderFactory per call, built over the Application from Dependencies.
      return new SharingBuilderFactory(Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.getApplication()));
    }

    com.solveren.commitments.domain.list.ScreenReducer screenReducer3() {
      return new com.solveren.commitments.domain.list.ScreenReducer(myCommitmentsContentReducer(), loadingReducer3(), new MyCommitmentsTransitionReducer());
    }

    MyCommitmentsContentReducer myCommitmentsContentReducer() {
      return new MyCommitmentsContentReducer(commitmentComponentImpl.commitmentsRepoImpl(), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.imageStore()), new ResourceProviderImpl(), sharingBuilderFactory(), commitmentComponentImpl.analyticsImpl());
    }

    com.solveren.commitments.domain.list.LoadingReducer loadingReducer3() {
      // Unlike the input loading reducer, this one also receives parameters and analytics and no
      // template converter.
      return new com.solveren.commitments.domain.list.LoadingReducer(commitmentComponentImpl.commitmentsRepoImpl(), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.clock()), new ResourceProviderImpl(), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.parameters()), commitmentComponentImpl.analyticsImpl());
    }

    LoadingReducer loadingReducer() {
      return new LoadingReducer(commitmentComponentImpl.commitmentsRepoImpl(), new ResourceProviderImpl(), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.clock()), commitmentTemplateConverter());
    }

    com.solveren.commitments.domain.image.LoadingReducer loadingReducer2() {
      // Receives the Params provider instead of a Params value, leaving it to the reducer to
      // decide when to call get().
      return new com.solveren.commitments.domain.image.LoadingReducer(commitmentComponentImpl.commitmentsRepoImpl(), new ResourceProviderImpl(), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.clock()), Preconditions.checkNotNullFromComponent(commitmentComponentImpl.dependencies.parameters()), paramsProvider);
    }

    FlowEffectRunner flowEffectRunner() {
      // Both the interpretation engine and the runner are obtained anew on each call and tied to
      // this component's fragment.
      return CommitmentInputModule_ProvidesFlowEffectRunnerFactory.providesFlowEffectRunner(CommitmentInputModule_ProvidesInterpretationEngineFactory.providesInterpretationEngine(), fragment);
    }

    CommitmentTemplateConverter commitmentTemplateConverter() {
      // Depends only on the fragment.
      return CommitmentInputModule_TemplateConverterFactory.templateConverter(fragment);
    }

    CommitmentImageSelectionReducer commitmentImageSelectionReducer() {
      return new CommitmentImageSelectionReducer(screenReducer2());
    }

    CommitmentInputReducer commitmentInputReducer() {
      return new CommitmentInputReducer(screenReducer());
    }

    CommitmentsViewModel commitmentsViewModel() {
      // Every call builds three complete reducer trees and stores, so each injected fragment gets
      // a view model of its own.
      return new CommitmentsViewModel(storeOfCommitmentInputStateAndAction(), storeOfImageSelectionStateAndAction(), storeOfMyCommitmentsStateAndAction());
    }

    @Override
    public void inject(MyCommitmentsFragment fragment) {
      // The three inject overloads delegate to private helpers that set the fragment's viewModel
      // member; the helpers' return value goes unused here.
      injectMyCommitmentsFragment(fragment);
    }

    @Override
    public void inject(CommitmentImageSelectionFragment fragment) {
      injectCommitmentImageSelectionFragment(fragment);
    }

    @Override
    public void inject(CommitmentInputFragment fragment) {
      injectCommitmentInputFragment(fragment);
    }

    private MyCommitmentsFragment injectMyCommitmentsFragment(MyCommitmentsFragment instance) {
      MyCommitmentsFragment_MembersInjector.injectViewModel(instance, commitmentsViewModel());
      return instance;
    }

    Store<ImageSelectionState, com.solveren.commitments.domain.image.Action> storeOfImageSelectionStateAndAction(
        ) {
      return CommitmentInputModule_ImageStateStoreFactory.imageStateStore(commitmentImageSelectionReducer(), flowEffectRunner());
    }

    private CommitmentImageSelectionFragment injectCommitmentImageSelectionFragment(
        CommitmentImageSelectionFragment instance) {
      CommitmentImageSelectionFragment_MembersInjector.injectViewModel(instance, commitmentsViewModel());
      return instance;
    }

    private CommitmentInputFragment injectCommitmentInputFragment(CommitmentInputFragment instance) {
      CommitmentInputFragment_MembersInjector.injectViewModel(instance, commitmentsViewModel());
      return instance;
    }
  }
}
