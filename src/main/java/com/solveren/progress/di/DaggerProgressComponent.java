/*
 * Builds a ProgressComponent in a fixed order: get a Builder, pass a non-null Dependencies object,
 * then call build. The resulting implementation accepts the dependencies but keeps no reference to
 * them.
 */
package com.solveren.progress.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerProgressComponent {
  private DaggerProgressComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProgressComponent.Dependencies dependencies;

    private Builder() {
    }

    public ProgressComponent build() {
      // Throws if dependencies was never set before build.
      Preconditions.checkBuilderRequirement(dependencies, ProgressComponent.Dependencies.class);
      return new ProgressComponentImpl(dependencies);
    }

    public Builder dependencies(ProgressComponent.Dependencies dependencies) {
      // A null argument is rejected here rather than at build.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }

  private static final class ProgressComponentImpl implements ProgressComponent {
    private final ProgressComponentImpl progressComponentImpl = this;

    ProgressComponentImpl(ProgressComponent.Dependencies dependenciesParam) {
    }
  }
}
