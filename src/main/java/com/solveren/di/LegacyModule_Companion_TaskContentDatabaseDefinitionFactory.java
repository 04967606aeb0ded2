/*
 * Supplies the task content database definition from the companion module's no-argument
 * taskContentDatabaseDefinition method. A null result is rejected. With no dependencies, one
 * shared factory instance serves all callers of create().
 */
package com.solveren.di;

import com.lorbebex.noom.trainer.database.TaskContentDatabaseDefinition;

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
    "rawtypes"
})
public final class LegacyModule_Companion_TaskContentDatabaseDefinitionFactory implements Factory<TaskContentDatabaseDefinition> {
  @Override
  public TaskContentDatabaseDefinition get() {
    return taskContentDatabaseDefinition();
  }

  public static LegacyModule_Companion_TaskContentDatabaseDefinitionFactory create() {
    // Returns the same holder instance on every call instead of allocating, since the factory has
    // no state.
    return InstanceHolder.INSTANCE;
  }

  public static TaskContentDatabaseDefinition taskContentDatabaseDefinition() {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.taskContentDatabaseDefinition());
  }

  // The JVM initializes this nested class on first access to INSTANCE, so the single instance is
  // created lazily, and class initialization guarantees it is built only once even across threads.
  private static final class InstanceHolder {
    static final LegacyModule_Companion_TaskContentDatabaseDefinitionFactory INSTANCE = new LegacyModule_Companion_TaskContentDatabaseDefinitionFactory();
  }
}
