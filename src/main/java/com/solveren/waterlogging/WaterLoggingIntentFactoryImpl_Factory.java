/*
 * Supplies WaterLoggingIntentFactoryImpl instances to Dagger by wrapping the BaseIntentFactory its
 * provider returns. get delegates to newInstance, which callers can also use directly with an
 * existing BaseIntentFactory.
 */
package com.solveren.waterlogging;

import com.solveren.android.base.interfaces.BaseIntentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WaterLoggingIntentFactoryImpl_Factory implements Factory<WaterLoggingIntentFactoryImpl> {
    private final Provider<BaseIntentFactory> baseIntentFactoryProvider;

    /**
     * Nothing is cached here: each call asks the provider again and constructs a new
     * WaterLoggingIntentFactoryImpl.
     */
    @Override // javax.inject.Provider
    public WaterLoggingIntentFactoryImpl get() {
        return newInstance(this.baseIntentFactoryProvider.get());
    }

    public WaterLoggingIntentFactoryImpl_Factory(Provider<BaseIntentFactory> baseIntentFactoryProvider) {
        this.baseIntentFactoryProvider = baseIntentFactoryProvider;
    }

    public static WaterLoggingIntentFactoryImpl_Factory create(Provider<BaseIntentFactory> baseIntentFactoryProvider) {
        return new WaterLoggingIntentFactoryImpl_Factory(baseIntentFactoryProvider);
    }

    /**
     * Holds no state of its own, so it can be called without creating the factory.
     */
    public static WaterLoggingIntentFactoryImpl newInstance(BaseIntentFactory baseIntentFactory) {
        return new WaterLoggingIntentFactoryImpl(baseIntentFactory);
    }
}
