/*
 * Wires a HighlightFragment from one Dependencies object. builder() returns a Builder,
 * dependencies(...) stores the required object, and build() checks that it was set before wrapping
 * it in the private component. Each inject call reads every needed service from Dependencies and
 * constructs the sharing factory, analytics and view-model factory builder anew. Two injected
 * fragments therefore share only what Dependencies itself returns.
 */
package com.solveren.highlights;

import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.highlights.analytics.HighlightsAnalyticsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Builds a HighlightsComponent. The fragment's bindings come from Dependencies; the module's repo
 * and preferences are not needed by it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHighlightsComponent {
  private DaggerHighlightsComponent() {
  }

  // Each call returns a fresh Builder, so builders are not shared between callers.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until dependencies(...) is called, and build() refuses to proceed while it is
     * null.
     */
    private HighlightsComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(HighlightsComponent.Dependencies dependencies) {
      // Rejects null at once with a NullPointerException, so a missing dependency surfaces here
      // rather than inside build().
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public HighlightsComponent build() {
      // Throws IllegalStateException if dependencies(...) was never called. Calling it twice keeps
      // only the last value.
      Preconditions.checkBuilderRequirement(dependencies, HighlightsComponent.Dependencies.class);
      return new HighlightsComponentImpl(dependencies);
    }
  }

  private static final class HighlightsComponentImpl implements HighlightsComponent {
    private final HighlightsComponent.Dependencies dependencies;

    HighlightsComponentImpl(HighlightsComponent.Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    @Override
    public void inject(HighlightFragment fragment) {
      injectHighlightFragment(fragment);
    }

    /**
     * Assigns the four fragment fields directly, so they must be visible from this package. If any
     * Dependencies method returns null, checkNotNullFromComponent throws, and fields assigned
     * before that point stay set.
     */
    private HighlightFragment injectHighlightFragment(HighlightFragment instance) {
      instance.parameters = Preconditions.checkNotNullFromComponent(dependencies.parameters());
      instance.sharingFactory = new SharingBuilderFactory(Preconditions.checkNotNullFromComponent(dependencies.getApplication()));
      instance.analytics = new HighlightsAnalyticsImpl(Preconditions.checkNotNullFromComponent(dependencies.internalAnalyticsClient()));
      // The reducer gets the highlights service and the builder gets the flow effect runner; both
      // are created on every injection.
      instance.viewModelFactory = new HighlightViewModel.FactoryBuilder(
          new Highlights.Reducer(Preconditions.checkNotNullFromComponent(dependencies.highlightsService())),
          Preconditions.checkNotNullFromComponent(dependencies.flowEffectRunner()));
      return instance;
    }
  }
}
