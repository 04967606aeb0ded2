/*
 * Builds a new component on each call, casting the application and its component; a failed cast
 * throws ClassCastException.
 */
@file:JvmName("UserToolsComponentKt")

package com.solveren.userTools

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun userToolsComponent(application: Application): UserToolsComponent =
  DaggerUserToolsComponent.builder()
    .context(application)
    .dependencies((application as ApplicationWithComponent<*>).component as UserToolsComponent.Dependencies)
    .build()
