/*
 * Builds a KickstartComponent from the app-wide component; either cast throws ClassCastException
 * if the Application or its component has another type.
 */
@file:JvmName("KickstartComponentKt")

package com.solveren.kickstart.di

import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun KickstartComponent(application: Application): KickstartComponent {
  return DaggerKickstartComponent.builder()
      .dependencies((application as ApplicationWithComponent<*>).component as KickstartComponent.Dependencies)
      .build()
}
