package com.solveren.highfives

import com.solveren.parameters.FeatureParameterKey

/**
 * The high fives version with push notifications.
 */
val highFivesWithPushNotifications: FeatureParameterKey =
  FeatureParameterKey("sxen573highFives")

/**
 * High fives without push notification.
 */
val highFivesWithoutPushNotifications: FeatureParameterKey =
  FeatureParameterKey("sxen573highFivesWithoutPush")
