/*
 * Sets this file's JVM class name to CoursepackToolbeltFragmentKt and defines the private key
 * "params".
 */
@file:JvmName("CoursepackToolbeltFragmentKt")

package com.solveren.toolbelt.ui.coursepack

private const val KEY_PARAMS = "params"
