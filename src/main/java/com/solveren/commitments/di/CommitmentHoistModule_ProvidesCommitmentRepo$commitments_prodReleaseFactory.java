package com.solveren.commitments.di;

import com.solveren.commitments.data.CommitmentsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes the CommitmentsRepo that CommitmentHoistModule obtains from a CommitmentComponent.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommitmentHoistModule_ProvidesCommitmentRepo$commitments_prodReleaseFactory implements Factory<CommitmentsRepo> {
  private final Provider<CommitmentComponent> componentProvider;

  public CommitmentHoistModule_ProvidesCommitmentRepo$commitments_prodReleaseFactory(
      Provider<CommitmentComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public CommitmentsRepo get() {
    return providesCommitmentRepo$Coach_prodRelease(componentProvider.get());
  }

  public static CommitmentHoistModule_ProvidesCommitmentRepo$commitments_prodReleaseFactory create(
      Provider<CommitmentComponent> componentProvider) {
    return new CommitmentHoistModule_ProvidesCommitmentRepo$commitments_prodReleaseFactory(componentProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // missing repo fails here rather than at a later use. The $Coach_prodRelease suffix must
  // match the module's Java-visible method name exactly.
  public static CommitmentsRepo providesCommitmentRepo$Coach_prodRelease(
      CommitmentComponent component) {
    return Preconditions.checkNotNullFromProvides(CommitmentHoistModule.providesCommitmentRepo$Coach_prodRelease(component));
  }
}
