/*
 * Gets a commitment component from a fragment, activity or application, with each one delegating
 * up to the application.
 */
@file:JvmName("CommitmentComponentKt")

package com.solveren.commitments.di

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.solveren.android.base.ApplicationWithComponent

fun Fragment.commitmentComponent(): CommitmentComponent = requireActivity().commitmentComponent()

fun Activity.commitmentComponent(): CommitmentComponent = application.commitmentComponent()

/**
 * Each call builds a new component, and both casts throw ClassCastException if the application or
 * its component lacks the expected type.
 */
fun Application.commitmentComponent(): CommitmentComponent =
    DaggerCommitmentComponent.builder()
        .dependencies((this as ApplicationWithComponent<*>).component as CommitmentComponent.Dependencies)
        .build()
