/*
 * Holds the extras key under which fragmentArgs nests a fragment's arguments.
 */
@file:JvmName("SingleFragmentActivityKt")

package com.solveren.android.base

internal const val FRAGMENT_ARGS = "SingleFragmentActivity.fragmentArgs"
