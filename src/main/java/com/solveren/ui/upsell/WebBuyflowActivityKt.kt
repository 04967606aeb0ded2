/*
 * Defines private index constants for the buyflow animator and the progress animator.
 */
@file:JvmName("WebBuyflowActivityKt")

package com.solveren.ui.upsell

private const val BUYFLOW_ANIMATOR_INDEX = 0

private const val PROGRESS_ANIMATOR_INDEX = 1
