/*
 * Holds the name that FitOnIntentFactory.libraryName reports.
 */
@file:JvmName("FitOnIntentFactoryKt")

package com.solveren.exercise.video.fiton

const val LIBRARY_NAME_FITON = "fiton"
