/*
 * Supplies the InterpretationEngine used to build FlowEffectRunners. It needs no inputs, so one
 * shared factory object serves every caller.
 */
package com.solveren.moodlogging.di;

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
public final class MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory implements Factory<InterpretationEngine> {
  @Override
  public InterpretationEngine get() {
    return providesInterpretationEngine();
  }

  public static MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory create(
      ) {
    // Returns the holder's single instance, created when InstanceHolder is first loaded; JVM class
    // initialization makes that creation thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static InterpretationEngine providesInterpretationEngine() {
    // Calls the module method on every call: the factory is shared, but the engine it returns is
    // not stored here.
    return Preconditions.checkNotNullFromProvides(MoodLoggingComponent.MoodLoggingModule.Companion.providesInterpretationEngine());
  }

  private static final class InstanceHolder {
    static final MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory INSTANCE = new MoodLoggingComponent_MoodLoggingModule_Companion_ProvidesInterpretationEngineFactory();
  }
}
