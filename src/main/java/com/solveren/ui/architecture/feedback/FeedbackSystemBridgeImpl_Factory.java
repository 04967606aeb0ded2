/*
 * Supplies FeedbackSystemBridgeImpl objects, building a new one with no dependencies on every get
 * call, while the factory itself is one shared instance.
 */
package com.solveren.ui.architecture.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackSystemBridgeImpl_Factory implements Factory<FeedbackSystemBridgeImpl> {
    @Override
    public FeedbackSystemBridgeImpl get() {
        return newInstance();
    }

    public static FeedbackSystemBridgeImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeedbackSystemBridgeImpl newInstance() {
        return new FeedbackSystemBridgeImpl();
    }

    /**
     * The holder class delays creating the shared factory until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final FeedbackSystemBridgeImpl_Factory INSTANCE = new FeedbackSystemBridgeImpl_Factory();
    }
}
