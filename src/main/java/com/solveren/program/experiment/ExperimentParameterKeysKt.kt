/*
 * Declares top-level feature flag keys, each tied to one parameter name string. The file-level
 * JvmName gives Java callers a fixed class name for these properties. A property name need not
 * match its key string, so callers must read the string to know which parameter is checked.
 */
@file:JvmName("ExperimentParameterKeysKt")

package com.solveren.program.experiment

import com.solveren.parameters.FeatureParameterKey

val courchNovo7 = FeatureParameterKey("medAdherencePlus")
val autoOpenFirstArticle = FeatureParameterKey("firstArticleWelcome")
val dynamicProgramDelivery = FeatureParameterKey("androidDynamicProgramDelivery")
/**
 * The key string here is a day-based name, not a static one.
 */
val staticProgramDelivery = FeatureParameterKey("androidDayBasedProgramDelivery")
val meetYourGroupDisabled = FeatureParameterKey("meetYourGroupDisabled")
val legacyUserWaterTracker = FeatureParameterKey("legacyUserWaterTracker")
/**
 * The key string differs in style from the property name and from contentReminders below.
 */
val hideLocalContentReminders = FeatureParameterKey("CONTENT_REMINDER_NOTIFICATIONS")
val backendContentReminders = FeatureParameterKey("contentReminders")
val noomcoinHomeReadingStreak = FeatureParameterKey("noomcoinHomeReadingStreak")
val isCcsatDisabled = FeatureParameterKey("ccsatDisabled")
val weightLossZone = FeatureParameterKey("calorieWeightLossZoneAndroid")
val updatedActivityFactor = FeatureParameterKey("updateActivityFactorEA2")
val familyPlanOffer30 = FeatureParameterKey("SXEN479FamilyPlansOffer30")
val familyPlanOffer70 = FeatureParameterKey("SXEN479FamilyPlansOffer70")
val historyScreenAblation = FeatureParameterKey("historyScreenAblation")

// <editor-fold desc="Live Video Coaching Parameters">
val moodIntroductoryVideoCoaching = FeatureParameterKey("moodIntroductoryLiveCoaching")
/**
 * Each coaching key has a matching OptIn key with its own parameter name.
 */
val moodIntroductoryVideoCoachingOptIn = FeatureParameterKey("moodIntroductoryLiveCoachingOptIn")
val moodB2BVideoCoaching = FeatureParameterKey("moodB2BVideoCoaching")
val moodB2BVideoCoachingOptIn = FeatureParameterKey("moodB2BVideoCoachingOptIn")

// </editor-fold>
