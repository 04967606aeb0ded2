/*
 * Supplies the Program.Adapter built by ProgramDataModule.Companion.programAdapter. It has no
 * dependencies, so one shared factory instance serves every caller.
 */
package com.solveren.program.data;

import com.solveren.program.data.sql.Program;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgramDataModule_Companion_ProgramAdapterFactory implements Factory<Program.Adapter> {
  @Override
  public Program.Adapter get() {
    return programAdapter();
  }

  /**
   * The holder class loads on first use, so the single instance is created lazily and without
   * explicit locking.
   */
  public static ProgramDataModule_Companion_ProgramAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Program.Adapter programAdapter() {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(ProgramDataModule.Companion.programAdapter());
  }

  private static final class InstanceHolder {
    static final ProgramDataModule_Companion_ProgramAdapterFactory INSTANCE = new ProgramDataModule_Companion_ProgramAdapterFactory();
  }
}
