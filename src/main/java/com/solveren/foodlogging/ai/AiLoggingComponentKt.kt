/*
 * Creates the AI logging component for an Application and takes its Dependencies from the
 * application's own component. Both casts throw ClassCastException if the application is not an
 * ApplicationWithComponent or if its component does not implement Dependencies.
 */
package com.solveren.foodlogging.ai

import android.app.Application

import com.solveren.android.base.ApplicationWithComponent

fun AiLoggingComponent(application: Application): AiLoggingComponent =
    DaggerAiLoggingComponent
        .builder()
        .context(application)
        .dependencies((application as ApplicationWithComponent<*>).component as AiLoggingComponent.Dependencies)
        .build()
