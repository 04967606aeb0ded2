/*
 * Supplies ExperimentAssignmentGate instances through a Dagger factory with no fields. Each get or
 * newInstance call constructs a new gate, so two calls never return the same object.
 */
package com.solveren.experiment.assignment;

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
    "rawtypes"
})
public final class ExperimentAssignmentGate_Factory implements Factory<ExperimentAssignmentGate> {

  public ExperimentAssignmentGate_Factory() {
  }

  @Override
  public ExperimentAssignmentGate get() {
    return newInstance();
  }

  // Returns a new factory, which holds no state, on each call.
  public static ExperimentAssignmentGate_Factory create() {
    return new ExperimentAssignmentGate_Factory();
  }

  public static ExperimentAssignmentGate newInstance() {
    return new ExperimentAssignmentGate();
  }
}
