package com.solveren.forcefooddb;

import android.content.Context;

import com.solveren.forcefooddb.reducer.ForceFoodDbReducer;
import com.solveren.forcefooddb.ui.ForceFoodDbFragment;
import com.solveren.forcefooddb.ui.ForceFoodDbFragment_MembersInjector;
import com.solveren.forcefooddb.ui.ForceFoodDbViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds ForceFoodDbComponent. The clear-database repo is scoped to the component: one instance
 * per component, over the bound context.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerForceFoodDbComponent {
  private DaggerForceFoodDbComponent() {
  }

  public static ForceFoodDbComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ForceFoodDbComponent.Builder {
    private ForceFoodDbComponent.Dependencies dependencies;

    private Context context;

    @Override
    public Builder dependencies(ForceFoodDbComponent.Dependencies deps) {
      this.dependencies = Preconditions.checkNotNull(deps);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ForceFoodDbComponent build() {
      Preconditions.checkBuilderRequirement(dependencies, ForceFoodDbComponent.Dependencies.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new ForceFoodDbComponentImpl(dependencies, context);
    }
  }

  private static final class ForceFoodDbComponentImpl implements ForceFoodDbComponent {
    private final ForceFoodDbComponent.Dependencies dependencies;

    private final ClearFoodDbRepo clearFoodDbRepo;

    ForceFoodDbComponentImpl(ForceFoodDbComponent.Dependencies dependenciesParam,
        Context contextParam) {
      this.dependencies = dependenciesParam;
      this.clearFoodDbRepo = new ClearFoodDbRepoImpl(contextParam);
    }

    private ForceFoodDbReducer forceFoodDbReducer() {
      return new ForceFoodDbReducer(Preconditions.checkNotNullFromComponent(dependencies.forceFoodDbRepo()), clearFoodDbRepo);
    }

    private ForceFoodDbViewModel.FactoryBuilder factoryBuilder() {
      return new ForceFoodDbViewModel.FactoryBuilder(forceFoodDbReducer());
    }

    @Override
    public void inject(ForceFoodDbFragment fragment) {
      injectForceFoodDbFragment(fragment);
    }

    private ForceFoodDbFragment injectForceFoodDbFragment(ForceFoodDbFragment instance) {
      ForceFoodDbFragment_MembersInjector.injectViewModelFactory(instance, factoryBuilder());
      return instance;
    }
  }
}
