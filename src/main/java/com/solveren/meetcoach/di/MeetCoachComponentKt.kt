/*
 * Builds a new MeetCoachComponent on each call, wired to the application's own component.
 */
@file:JvmName("MeetCoachComponentKt")

package com.solveren.meetcoach.di

import android.app.Activity
import android.app.Application
import com.solveren.android.base.ApplicationWithComponent

fun Activity.meetCoachComponent(): MeetCoachComponent =
    application.meetCoachComponent()

fun Application.meetCoachComponent(): MeetCoachComponent =
    DaggerMeetCoachComponent
        .builder()
        .dependencies((this as ApplicationWithComponent<*>).component as MeetCoachComponent.Dependencies)
        .build()
