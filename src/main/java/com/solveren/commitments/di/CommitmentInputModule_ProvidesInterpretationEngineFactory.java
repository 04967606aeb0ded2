/*
 * Supplies an InterpretationEngine from
 * CommitmentInputModule.INSTANCE.providesInterpretationEngine, which takes no inputs, so the
 * factory holds no providers and one shared factory object serves every caller. get() calls the
 * static method on each request without caching, and a null engine raises NullPointerException.
 */
package com.solveren.commitments.di;

import com.solveren.tea.flows.InterpretationEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class CommitmentInputModule_ProvidesInterpretationEngineFactory implements Factory<InterpretationEngine> {
  @Override
  public InterpretationEngine get() {
    return providesInterpretationEngine();
  }

  public static CommitmentInputModule_ProvidesInterpretationEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterpretationEngine providesInterpretationEngine() {
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.providesInterpretationEngine());
  }

  // The holder class is initialized only when create() first reads INSTANCE, and the JVM runs
  // class initialization once even under concurrent first calls, so every create() returns the
  // same factory.
  private static final class InstanceHolder {
    static final CommitmentInputModule_ProvidesInterpretationEngineFactory INSTANCE = new CommitmentInputModule_ProvidesInterpretationEngineFactory();
  }
}
