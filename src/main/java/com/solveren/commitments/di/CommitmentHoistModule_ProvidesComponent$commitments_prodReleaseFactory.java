/*
 * Supplies a CommitmentComponent by passing the Application from appProvider to the static
 * providesComponent$Coach_prodRelease method of CommitmentHoistModule. get() resolves the
 * Application on each call and delegates to the static method of the same name in this class,
 * which also serves callers that already hold an Application. No result is kept here, so each
 * get() asks the module again.
 */
package com.solveren.commitments.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommitmentHoistModule_ProvidesComponent$commitments_prodReleaseFactory implements Factory<CommitmentComponent> {
  private final Provider<Application> appProvider;

  public CommitmentHoistModule_ProvidesComponent$commitments_prodReleaseFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public CommitmentComponent get() {
    // Each call fetches the Application anew and passes it straight through.
    return providesComponent$Coach_prodRelease(appProvider.get());
  }

  public static CommitmentHoistModule_ProvidesComponent$commitments_prodReleaseFactory create(
      Provider<Application> appProvider) {
    return new CommitmentHoistModule_ProvidesComponent$commitments_prodReleaseFactory(appProvider);
  }

  // A null from the module method raises NullPointerException here. The name carries the same
  // $Coach_prodRelease suffix as the module's method, so both must change together.
  public static CommitmentComponent providesComponent$Coach_prodRelease(Application app) {
    return Preconditions.checkNotNullFromProvides(CommitmentHoistModule.providesComponent$Coach_prodRelease(app));
  }
}
