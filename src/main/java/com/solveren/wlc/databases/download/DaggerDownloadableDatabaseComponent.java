/*
 * Builds a DownloadableDatabaseComponent whose only job is to fill the injected fields of a
 * DownloadableDatabaseUpdateService from a Dependencies object the caller supplies. Callers must
 * go through builder(), then dependencies(), then build(). At each inject call the component reads
 * the food database repo, the version check repo and the parameters from Dependencies again rather
 * than keeping them.
 */
package com.solveren.wlc.databases.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDownloadableDatabaseComponent {
  private DaggerDownloadableDatabaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DownloadableDatabaseComponent.Dependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(DownloadableDatabaseComponent.Dependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public DownloadableDatabaseComponent build() {
      // build() throws if dependencies() was never called, because checkBuilderRequirement rejects
      // the still-null field; dependencies() already rejects a null argument through checkNotNull.
      Preconditions.checkBuilderRequirement(dependencies, DownloadableDatabaseComponent.Dependencies.class);
      return new DownloadableDatabaseComponentImpl(dependencies);
    }
  }

  private static final class DownloadableDatabaseComponentImpl implements DownloadableDatabaseComponent {
    private final Dependencies dependencies;

    private final DownloadableDatabaseComponentImpl downloadableDatabaseComponentImpl = this;

    DownloadableDatabaseComponentImpl(Dependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
    }

    private DownloadableDatabaseUpdateService injectDownloadableDatabaseUpdateService(
        DownloadableDatabaseUpdateService instance) {
      // Each getter on Dependencies is wrapped in checkNotNullFromComponent, so a null value
      // throws during injection instead of leaving a field of the service null.
      DownloadableDatabaseUpdateService_MembersInjector.injectForceFoodDbDataRepo(instance, Preconditions.checkNotNullFromComponent(dependencies.forceFoodDbRepo()));
      DownloadableDatabaseUpdateService_MembersInjector.injectDbVersionChecker(instance, Preconditions.checkNotNullFromComponent(dependencies.dbVersionCheckRepo()));
      DownloadableDatabaseUpdateService_MembersInjector.injectParameters(instance, Preconditions.checkNotNullFromComponent(dependencies.parameters()));
      return instance;
    }

    @Override
    public void inject(DownloadableDatabaseUpdateService service) {
      injectDownloadableDatabaseUpdateService(service);
    }
  }
}
