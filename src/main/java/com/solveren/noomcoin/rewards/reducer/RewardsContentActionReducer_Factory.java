/*
 * Supplies RewardsContentActionReducer to Dagger. The reducer takes no dependencies, so this
 * factory holds no state and create simply returns a fresh factory.
 */
package com.solveren.noomcoin.rewards.reducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast"
})
public final class RewardsContentActionReducer_Factory implements Factory<RewardsContentActionReducer> {
  public RewardsContentActionReducer_Factory() {
  }

  @Override
  public RewardsContentActionReducer get() {
    // Each get builds a new reducer through newInstance rather than reusing one.
    return newInstance();
  }

  public static RewardsContentActionReducer_Factory create() {
    return new RewardsContentActionReducer_Factory();
  }

  public static RewardsContentActionReducer newInstance() {
    return new RewardsContentActionReducer();
  }
}
