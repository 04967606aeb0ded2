package com.solveren.goal.data;

import com.solveren.network.json.JsonAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoalDataModule_Companion_JsonAdaptersFactory implements Factory<Set<JsonAdapter<?, ?>>> {
  @Override
  public Set<JsonAdapter<?, ?>> get() {
    return jsonAdapters();
  }

  public static GoalDataModule_Companion_JsonAdaptersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<JsonAdapter<?, ?>> jsonAdapters() {
    return Preconditions.checkNotNullFromProvides(GoalDataModule.Companion.jsonAdapters());
  }

  private static final class InstanceHolder {
    static final GoalDataModule_Companion_JsonAdaptersFactory INSTANCE = new GoalDataModule_Companion_JsonAdaptersFactory();
  }
}
