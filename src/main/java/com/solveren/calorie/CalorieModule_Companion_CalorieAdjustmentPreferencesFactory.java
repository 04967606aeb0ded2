/*
 * Hands Dagger a DataStore<Preferences> built by
 * CalorieModule.Companion.calorieAdjustmentPreferences from a Context. get() resolves the Context
 * from its provider on each call and keeps nothing between calls. The static methods let callers
 * build the factory or the store without an instance.
 */
package com.solveren.calorie;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalorieModule_Companion_CalorieAdjustmentPreferencesFactory implements Factory<DataStore<Preferences>> {
    private final Provider<Context> contextProvider;

    public CalorieModule_Companion_CalorieAdjustmentPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<Preferences> get() {
        // The Context is requested here, not in the constructor, so wiring the factory does no
        // work until a store is needed.
        return calorieAdjustmentPreferences(contextProvider.get());
    }

    public static CalorieModule_Companion_CalorieAdjustmentPreferencesFactory create(
            Provider<Context> contextProvider) {
        return new CalorieModule_Companion_CalorieAdjustmentPreferencesFactory(contextProvider);
    }

    public static DataStore<Preferences> calorieAdjustmentPreferences(Context context) {
        // A null from the module method becomes a NullPointerException here rather than a null
        // store.
        return Preconditions.checkNotNullFromProvides(CalorieModule.Companion.calorieAdjustmentPreferences(context));
    }
}
