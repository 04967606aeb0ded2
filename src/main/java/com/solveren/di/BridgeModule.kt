/*
 * Dagger module that makes FeedbackSystemBridgeImpl the object injected wherever
 * FeedbackSystemBridge is requested.
 */
package com.solveren.di

import com.solveren.feedback.FeedbackSystemBridge
import com.solveren.ui.architecture.feedback.FeedbackSystemBridgeImpl

import dagger.Binds
import dagger.Module

@Module
public interface BridgeModule {
    @Binds
    public fun bridge(it: FeedbackSystemBridgeImpl): FeedbackSystemBridge
}
