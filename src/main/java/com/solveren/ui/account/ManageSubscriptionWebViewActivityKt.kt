/*
 * Name that page JavaScript uses to reach the subscription bridge object.
 */
@file:JvmName("ManageSubscriptionWebViewActivityKt")

package com.solveren.ui.account

internal const val JAVASCRIPT_INTERFACE_NAME = "Android"
