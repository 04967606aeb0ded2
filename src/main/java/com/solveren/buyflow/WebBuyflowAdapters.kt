/*
 * Maps the web buy-flow model types to and from their snake_case JSON counterparts, and builds a
 * GrowthUserData from GrowthUserDataJson. That build picks the US or non-US persona survey by
 * surveyNameSpace, then derives gender, age, unit, height and a weight-loss goal, using fixed
 * defaults for missing values.
 */
package com.solveren.buyflow

import com.solveren.goal.Goal
import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Fallback used when the survey is absent or gives no usable age.
 */
private val defaultAge: Age = Age(42)
/**
 * Tries ageYears first, then the first ageRange entry; an empty list or an unparsable entry falls
 * to defaultAge.
 */
private fun PersonaSurvey.toAge() =
    ageYears?.toInt()?.let { Age(it) }
        ?: ageRange?.firstOrNull()?.toAge()
        ?: defaultAge

internal fun WebBuyflowData.UserData.toJson() = WebBuyflowDataJson.UserDataJson(
    access_code = accessCode,
    email = email,
    gender = gender,
    age = age,
    country_code = countryCode,
    biometrics = biometrics?.toJson()
)

internal fun WebBuyflowDataJson.UserDataJson.toModel() = WebBuyflowData.UserData(
    accessCode = access_code,
    email = email,
    gender = gender,
    age = age,
    countryCode = country_code,
    biometrics = biometrics?.toModel(),
)

/**
 * Strings under three characters give null; otherwise the last character is dropped and the rest
 * parsed, so "30+" gives Age(30) and "ab+" gives null.
 */
private fun String.toAge(): Age? =
    if (length < 3) null else dropLast(1).toIntOrNull()?.let {
      Age(it)
    }

internal fun WebBuyflowDataJson.UserDataJson.BiometricsJson.toModel() = WebBuyflowData.UserData.Biometrics(
    heightCm = height_cm,
    idealWeightKg = ideal_weight_kg,
    weightKg = weight_kg
)

internal fun WebBuyflowData.UserData.Biometrics.toJson() = WebBuyflowDataJson.UserDataJson.BiometricsJson(
    height_cm = heightCm,
    ideal_weight_kg = idealWeightKg,
    weight_kg = weightKg
)

/**
 * The short JSON names map to longer ones: fcc to forceCountryCode, sp to spendPartner.
 */
internal fun WebBuyflowDataJson.RouteDataJson.toModel() = WebBuyflowData.RouteData(
    allowPurchase = allow_purchase,
    forceCountryCode = fcc,
    spendPartner = sp,
    trialDurationDays = trial_duration_days,
    utmSource = utm_source,
    isNoomVibeInstalled = is_noom_vibe_installed,
    campaignId = campaign_id,
    campaignName = campaign_name
)

internal fun WebBuyflowData.RouteData.toJson() = WebBuyflowDataJson.RouteDataJson(
    allow_purchase = allowPurchase,
    fcc = forceCountryCode,
    sp = spendPartner,
    trial_duration_days = trialDurationDays,
    utm_source = utmSource,
    is_noom_vibe_installed = isNoomVibeInstalled,
    campaign_id = campaignId,
    campaign_name = campaignName
)

internal fun WebBuyflowDataJson.ExperimentDataJson.toModel() = WebBuyflowData.ExperimentData(
    experimentNames = experiment_names
)

internal fun WebBuyflowData.ExperimentData.toJson() = WebBuyflowDataJson.ExperimentDataJson(
    experiment_names = experimentNames
)

/**
 * Only the first gender entry counts; null, empty or unrecognised values, like "preferNotToSay",
 * become UNKNOWN.
 */
private fun PersonaSurvey.toGender() = when (gender?.firstOrNull()) {
  "male" -> Gender.MALE
  "female" -> Gender.FEMALE
  "selfIdentify" -> Gender.SELF_ID
  "preferNotToSay" -> Gender.UNKNOWN
  else -> Gender.UNKNOWN
}

/**
 * Any weightUnit other than the two exact strings, including null, yields pounds.
 */
private fun PersonaSurvey.toUnitType() = when(weightUnit) {
  "POUND" -> Mass.Pounds
  "KILOGRAM" -> Mass.Kilograms
  else -> Mass.Pounds
}

internal fun GrowthUserDataJson.toUserData(): GrowthUserData {
  // The when covers every SurveyNamespace, but the chosen survey itself may be null.
  val personaSurvey = when (surveyNameSpace) {
    SurveyNamespace.personaSurveyUS -> personaSurveyUS
    SurveyNamespace.personaSurveyNonUS -> personaSurveyNonUS
  }
  // Gender, age and unit go through this?, so a null survey yields their defaults; a null
  // heightInCm gives 165.0 cm.
  return with (personaSurvey) {
    GrowthUserData(
        name = Name(name ?: ""),
        gender = this?.toGender() ?: Gender.UNKNOWN,
        age = this?.toAge() ?: defaultAge,
        preferredUnit = this?.toUnitType() ?: Mass.Pounds,
        height = Measurement(heightInCm?.toDouble() ?: 165.0, Length.Centimeters),
        weightLossGoal = toWeightLossGoal(),
        wearableOwnershipType = purchaseSurveyAnswers?.wearableOwnershipKind?.firstOrNull()
    )
  }
}

private fun GrowthUserDataJson.toWeightLossGoal(): Goal.WeightLoss {
  val currentWeight = Measurement(weightInKg?.toDouble() ?: 80.0, Mass.Kilograms)
  val targetWeightInKg = Measurement(targetWeightInKg?.toDouble() ?: 60.0, Mass.Kilograms)
  val weeklySpeedInKg = Measurement(weightLossSpeedPerWeekInKg?.toDouble() ?: 1.0, Mass.Kilograms)
  // Expects yyyy-MM-dd; a malformed string throws DateTimeParseException out of toUserData instead
  // of yielding null.
  val goalDate = weightLossImportantDate
      ?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) }
  // Without a date there is no ImportantEvent, even if a description is present.
  val importantEvent = goalDate
      ?.let {
        Goal.WeightLoss.ImportantEvent(
          date = it,
          description = weightLossImportantDateDescription
        )
      }
  return Goal.WeightLoss(
    target = targetWeightInKg,
    initial = currentWeight,
    weeklyProgress = weeklySpeedInKg,
    importantEvent = importantEvent
  )
}
