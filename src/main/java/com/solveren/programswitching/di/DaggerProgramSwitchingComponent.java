/*
 * Assembles a ProgramSwitchingComponent from a caller-supplied Dependencies object. builder()
 * returns a Builder that must be given dependencies before build(), and build() wraps them in a
 * private implementation. That implementation has one inject method per fragment. Each method
 * builds a new reducer, pairs it with the flow effect runner from Dependencies in a view-model
 * FactoryBuilder, and also sets the fragment's intent factory. Nothing is cached, so every inject
 * call repeats all its lookups.
 */
package com.solveren.programswitching.di;

import com.solveren.programswitching.domain.switching.ProgramSwitching;
import com.solveren.programswitching.domain.switchingweightsetup.ProgramSwitchingWeightSetup;
import com.solveren.programswitching.ui.switching.ProgramSwitchingFragment;
import com.solveren.programswitching.ui.switching.ProgramSwitchingViewModel;
import com.solveren.programswitching.ui.switchingweightsetup.ProgramSwitchingWeightSetupFragment;
import com.solveren.programswitching.ui.switchingweightsetup.ProgramSwitchingWeightSetupViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Entry point for building a ProgramSwitchingComponent; every binding comes from its Dependencies or is built here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerProgramSwitchingComponent {
  // The private constructor means the class only hosts builder() and the nested types.
  private DaggerProgramSwitchingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProgramSwitchingComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(ProgramSwitchingComponent.Dependencies dependencies) {
      // A null argument fails here at once rather than surfacing later at build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ProgramSwitchingComponent build() {
      // Throws if dependencies() was never called, since every binding is read from that object.
      Preconditions.checkBuilderRequirement(dependencies, ProgramSwitchingComponent.Dependencies.class);
      return new ProgramSwitchingComponentImpl(dependencies);
    }
  }

  private static final class ProgramSwitchingComponentImpl implements ProgramSwitchingComponent {
    private final ProgramSwitchingComponent.Dependencies dependencies;

    ProgramSwitchingComponentImpl(ProgramSwitchingComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    private ProgramSwitching.Reducer programSwitchingReducer() {
      // Each call fetches four collaborators from dependencies and rejects any null through
      // checkNotNullFromComponent. The reducer is new every time.
      return new ProgramSwitching.Reducer(Preconditions.checkNotNullFromComponent(dependencies.programRepo()), Preconditions.checkNotNullFromComponent(dependencies.userAppStatusService()), Preconditions.checkNotNullFromComponent(dependencies.dataSyncService()), Preconditions.checkNotNullFromComponent(dependencies.programSwitchingRepo()));
    }

    private ProgramSwitchingWeightSetup.Reducer programSwitchingWeightSetupReducer() {
      // Needs seven collaborators. programRepo, userAppStatusService and dataSyncService use the
      // same accessors as the switching reducer.
      return new ProgramSwitchingWeightSetup.Reducer(Preconditions.checkNotNullFromComponent(dependencies.programRepo()), Preconditions.checkNotNullFromComponent(dependencies.userAppStatusService()), Preconditions.checkNotNullFromComponent(dependencies.weightLossGoalService()), Preconditions.checkNotNullFromComponent(dependencies.userProfileTable()), Preconditions.checkNotNullFromComponent(dependencies.unitTypeRepo()), Preconditions.checkNotNullFromComponent(dependencies.userSettings()), Preconditions.checkNotNullFromComponent(dependencies.dataSyncService()));
    }

    @Override
    public void inject(ProgramSwitchingFragment fragment) {
      fragment.intentFactory = Preconditions.checkNotNullFromComponent(dependencies.programSwitchingIntentFactory());
      // The fragment gets a builder holding a freshly made reducer and the effect runner, not a
      // finished view model.
      fragment.viewModels = new ProgramSwitchingViewModel.FactoryBuilder(programSwitchingReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
    }

    @Override
    public void inject(ProgramSwitchingWeightSetupFragment fragment) {
      // Uses the weight-setup reducer but the same effect-runner and intent-factory accessors as
      // the switching fragment. The two fields are set in the opposite order from the other inject
      // method, and both end up filled.
      fragment.viewModels = new ProgramSwitchingWeightSetupViewModel.FactoryBuilder(programSwitchingWeightSetupReducer(), Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
      fragment.intentFactory = Preconditions.checkNotNullFromComponent(dependencies.programSwitchingIntentFactory());
    }
  }
}
