/*
 * Builds a new PremiumWelcomeComponent on each call from the application's component.
 */
package com.solveren.premiumwelcome.di

import android.app.Activity
import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun Activity.premiumWelcomeComponent(): PremiumWelcomeComponent = application.premiumWelcomeComponent()

/**
 * Throws ClassCastException if the Application isn't an ApplicationWithComponent or its component
 * doesn't implement Dependencies.
 */
fun Application.premiumWelcomeComponent(): PremiumWelcomeComponent =
  DaggerPremiumWelcomeComponent.builder()
    .dependencies((this as ApplicationWithComponent<*>).component as PremiumWelcomeComponent.Dependencies)
    .build()
