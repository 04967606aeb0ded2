/*
 * Builds the injector for ManualParameterOverrideFragment from a Dependencies object alone, and
 * build() requires that object to be set. inject() assembles a root reducer from four child
 * reducers: two of them read a repo, and one also reads the Parameters from the parent. It then
 * assigns a view model factory builder around that root reducer to the fragment's viewModels
 * field.
 */
package com.solveren.manualparameteroverride.di;

import com.solveren.manualparameteroverride.ManualParameterOverrideFragment;
import com.solveren.manualparameteroverride.ManualParameterOverrideReducer;
import com.solveren.manualparameteroverride.ManualParameterOverrideRootReducer;
import com.solveren.manualparameteroverride.ManualParameterOverrideViewModel;
import com.solveren.manualparameteroverride.createparameter.CreateParameterReducer;
import com.solveren.manualparameteroverride.loading.LoadingReducer;
import com.solveren.manualparameteroverride.parameterselection.ParameterSelectionReducer;
import com.solveren.manualparameteroverride.repo.ManualParameterOverrideRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerManualParameterOverrideComponent {
  private DaggerManualParameterOverrideComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // This builder takes no Context. Its constructor is private, so it can only be obtained from
  // builder().
  public static final class Builder {
    private ManualParameterOverrideComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(ManualParameterOverrideComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public ManualParameterOverrideComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, ManualParameterOverrideComponent.Dependencies.class);
      return new ManualParameterOverrideComponentImpl(dependencies);
    }
  }

  private static final class ManualParameterOverrideComponentImpl implements ManualParameterOverrideComponent {
    private final ManualParameterOverrideComponent.Dependencies dependencies;

    private ManualParameterOverrideComponentImpl(ManualParameterOverrideComponent.Dependencies dependencies) {
      this.dependencies = dependencies;
    }

    /**
     * The repo binding is the implementation that the parent graph provides.
     */
    private ManualParameterOverrideRepo manualParameterOverrideRepo() {
      // Asks the parent on every call. The root reducer calls it twice, so the loading and
      // selection reducers share one repo only if the parent returns the same object.
      return Preconditions.checkNotNullFromComponent(dependencies.manualParameterOverrideRepoImpl());
    }

    private ManualParameterOverrideRootReducer manualParameterOverrideRootReducer() {
      // The order of the child reducers is fixed by the root reducer's constructor, with the two
      // argument-free reducers first and third.
      return new ManualParameterOverrideRootReducer(
          new ManualParameterOverrideReducer(),
          new LoadingReducer(manualParameterOverrideRepo(), Preconditions.checkNotNullFromComponent(dependencies.parameters())),
          new CreateParameterReducer(),
          new ParameterSelectionReducer(manualParameterOverrideRepo()));
    }

    @Override
    public void inject(ManualParameterOverrideFragment manualParameterOverrideFragment) {
      // The field is assigned directly, so viewModels must stay accessible from this package. Each
      // injection builds a new reducer tree.
      manualParameterOverrideFragment.viewModels = new ManualParameterOverrideViewModel.FactoryBuilder(manualParameterOverrideRootReducer());
    }
  }
}
