/*
 * Assembles a ToolLauncher from four dependencies, one each for mood logging, water logging, move
 * launch targets and stress logging, by passing them to AppModule.toolLauncher. Each dependency
 * arrives through its own Provider and is resolved on every get(), so the launcher is rebuilt per
 * request from whatever those bindings currently supply. The constructor, create() and the static
 * helper all keep the same argument order, which must match the parameter order of the module
 * method. A null launcher from the module ends the request with an exception.
 */
package com.solveren.di;

import com.solveren.android.ToolLauncher;
import com.solveren.moodlogging.ui.MoodLoggingIntentFactory;
import com.solveren.move.MoveLaunchTargetProvider;
import com.solveren.stresslogging.StressLoggingIntentFactory;
import com.solveren.waterlogging.WaterLoggingIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava"
})
public final class AppModule_ToolLauncherFactory implements Factory<ToolLauncher> {
  private final AppModule module;

  private final Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider;

  private final Provider<WaterLoggingIntentFactory> waterLoggingIntentFactoryProvider;

  private final Provider<MoveLaunchTargetProvider> moveLaunchTargetProvider;

  // Can resolve to whatever the stress logging intent factory binding provides, such as the one
  // built by the stress logging factory.
  private final Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider;

  public AppModule_ToolLauncherFactory(AppModule module,
      Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider,
      Provider<WaterLoggingIntentFactory> waterLoggingIntentFactoryProvider,
      Provider<MoveLaunchTargetProvider> moveLaunchTargetProvider,
      Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider) {
    this.module = module;
    this.moodLoggingIntentFactoryProvider = moodLoggingIntentFactoryProvider;
    this.waterLoggingIntentFactoryProvider = waterLoggingIntentFactoryProvider;
    this.moveLaunchTargetProvider = moveLaunchTargetProvider;
    this.stressLoggingIntentFactoryProvider = stressLoggingIntentFactoryProvider;
  }

  @Override
  public ToolLauncher get() {
    // Java evaluates arguments left to right, so the providers are queried in order mood, water,
    // move, stress. A failure in an earlier provider stops the later ones from being called.
    return toolLauncher(module, moodLoggingIntentFactoryProvider.get(), waterLoggingIntentFactoryProvider.get(), moveLaunchTargetProvider.get(), stressLoggingIntentFactoryProvider.get());
  }

  public static AppModule_ToolLauncherFactory create(AppModule module,
      Provider<MoodLoggingIntentFactory> moodLoggingIntentFactoryProvider,
      Provider<WaterLoggingIntentFactory> waterLoggingIntentFactoryProvider,
      Provider<MoveLaunchTargetProvider> moveLaunchTargetProvider,
      Provider<StressLoggingIntentFactory> stressLoggingIntentFactoryProvider) {
    // Passes the providers through in constructor order; all four have distinct types, so a
    // swapped pair would not compile.
    return new AppModule_ToolLauncherFactory(module, moodLoggingIntentFactoryProvider, waterLoggingIntentFactoryProvider, moveLaunchTargetProvider, stressLoggingIntentFactoryProvider);
  }

  public static ToolLauncher toolLauncher(AppModule instance,
      MoodLoggingIntentFactory moodLoggingIntentFactory,
      WaterLoggingIntentFactory waterLoggingIntentFactory,
      MoveLaunchTargetProvider moveLaunchTargetProvider,
      StressLoggingIntentFactory stressLoggingIntentFactory) {
    // The module receives resolved values, not providers, so it cannot defer building any of the
    // four dependencies; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.toolLauncher(moodLoggingIntentFactory, waterLoggingIntentFactory, moveLaunchTargetProvider, stressLoggingIntentFactory));
  }
}
