/*
 * Builds the feature component from the application's own component.
 */
@file:JvmName("ProgramProgressComponentKt")

package com.solveren.programprogress.di

import android.app.Application

import com.solveren.android.base.ApplicationWithComponent

/**
 * Both casts throw ClassCastException if the application or its component lacks the expected type.
 */
fun ProgramProgressComponent(application: Application): ProgramProgressComponent =
    DaggerProgramProgressComponent.builder()
        .dependencies((application as ApplicationWithComponent<*>).component as ProgramProgressComponent.Dependencies)
        .build()
