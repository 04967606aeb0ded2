/*
 * Exposes a CalorieTrendsWidgetProvider under the TrendsGraphWidgetProvider type by handing the
 * concrete object to CalorieModule.Companion.calorieTrendsWidgetProvider and returning what it
 * gives back. Consumers that ask for TrendsGraphWidgetProvider depend on this class, which in turn
 * depends on whatever supplies the concrete provider.
 */
package com.solveren.calorie;

import com.solveren.progress.api.TrendsGraphWidgetProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieModule_Companion_CalorieTrendsWidgetProviderFactory implements Factory<TrendsGraphWidgetProvider> {
    private final Provider<CalorieTrendsWidgetProvider> implProvider;

    public CalorieModule_Companion_CalorieTrendsWidgetProviderFactory(
            Provider<CalorieTrendsWidgetProvider> implProvider) {
        this.implProvider = implProvider;
    }

    @Override
    public TrendsGraphWidgetProvider get() {
        // The concrete provider is resolved only when an interface instance is requested, once per
        // call.
        return calorieTrendsWidgetProvider(implProvider.get());
    }

    public static CalorieModule_Companion_CalorieTrendsWidgetProviderFactory create(
            Provider<CalorieTrendsWidgetProvider> implProvider) {
        return new CalorieModule_Companion_CalorieTrendsWidgetProviderFactory(implProvider);
    }

    public static TrendsGraphWidgetProvider calorieTrendsWidgetProvider(
            CalorieTrendsWidgetProvider impl) {
        // A null from the module method raises a NullPointerException instead of reaching
        // consumers.
        return Preconditions.checkNotNullFromProvides(CalorieModule.Companion.calorieTrendsWidgetProvider(impl));
    }
}
