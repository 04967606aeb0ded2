/*
 * Supplies the InterpretationEngine binding: get delegates to the static
 * providesInterpretationEngine, which calls the module companion's method and throws through
 * Preconditions.checkNotNullFromProvides if it returns null.
 */
package com.solveren.programprogress.di;

import com.solveren.tea.flows.InterpretationEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InternalProgramProgressModule_Companion_ProvidesInterpretationEngineFactory implements Factory<InterpretationEngine> {
  @Override
  public InterpretationEngine get() {
    return providesInterpretationEngine();
  }

  public static InternalProgramProgressModule_Companion_ProvidesInterpretationEngineFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterpretationEngine providesInterpretationEngine() {
    return Preconditions.checkNotNullFromProvides(InternalProgramProgressModule.Companion.providesInterpretationEngine());
  }

  /**
   * Holder idiom: the JVM initializes this class on the first create call, so the dependency-free
   * factory is built once and shared without explicit locking.
   */
  private static final class InstanceHolder {
    static final InternalProgramProgressModule_Companion_ProvidesInterpretationEngineFactory INSTANCE = new InternalProgramProgressModule_Companion_ProvidesInterpretationEngineFactory();
  }
}
