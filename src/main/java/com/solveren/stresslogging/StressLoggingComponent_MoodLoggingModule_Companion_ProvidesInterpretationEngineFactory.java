/*
 * Supplies the InterpretationEngine from a module method that takes no inputs. Because of that,
 * the factory holds no state and one shared factory object serves every caller of create(). get()
 * still calls the module method on every call.
 */
package com.solveren.stresslogging;

import com.solveren.tea.flows.InterpretationEngine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StressLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory implements Factory<InterpretationEngine> {
  @Override
  public InterpretationEngine get() {
    return providesInterpretationEngine();
  }

  public static StressLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory create(
      ) {
    // The holder class is initialized only when it is first accessed. The shared factory is
    // therefore built once, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static InterpretationEngine providesInterpretationEngine() {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(StressLoggingComponent.MoodLoggingModule.Companion.providesInterpretationEngine());
  }

  private static final class InstanceHolder {
    static final StressLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory INSTANCE = new StressLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory();
  }
}
