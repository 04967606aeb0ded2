/*
 * Turns a data-type permission config read from Parameters into sets of Health Connect permission
 * strings. Each configured entry is mapped to a Record class by toAssociatedRecordClassOrNull, and
 * entries without a mapping are dropped. Each remaining class becomes a read permission, or a read
 * plus a write permission. When the config is null, or when none of its entries map to a record
 * class, both public builders fall back to a fixed set for steps, weight and blood glucose. The
 * public single-permission getters at the end also build those fallback sets.
 */
package com.solveren.healthconnect.data

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord
import androidx.health.connect.client.records.HydrationRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.RestingHeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.Vo2MaxRecord
import androidx.health.connect.client.records.WeightRecord

import com.solveren.contracts.android.health_integrations.HealthDataTypeEnumProto
import com.solveren.contracts.android.noom_configuration.health_integrations.HealthPermissionDataTypesConfigProto
import com.solveren.healthconnect.healthConnectRecordsPermissionsConfig
import com.solveren.parameters.Parameters

import kotlin.reflect.KClass

import javax.inject.Inject

class HealthConnectRecordsPermissionsProvider @Inject constructor(
  private val parameters: Parameters,
) {
  /**
   * Example: a config listing STEPS and SLEEP returns only the steps read permission, because
   * SLEEP maps to null. A config listing only SLEEP and UNKNOWN maps to nothing, so ifEmpty
   * returns the defaults instead of an empty set.
   */
  fun getReadRecordsPermissions(): Set<String> {
    val healthConnectRecordsPermissionsConfig =
      parameters.healthConnectRecordsPermissionsConfig
    return when (healthConnectRecordsPermissionsConfig) {
      null -> getDefaultReadRecordsPermissions()
      else -> {
        // CARBOHYDRATES, PROTEIN, TOTAL_FAT and DIETARY_ENERGY all map to NutritionRecord, so
        // toSet collapses them to one read permission.
        healthConnectRecordsPermissionsConfig.permissions
          .mapNotNull { it.toAssociatedRecordClassOrNull() }
          .map { HealthPermission.getReadPermission(it) }
          .toSet()
          .ifEmpty { getDefaultReadRecordsPermissions() } }
    }
  }

  /**
   * Uses the same mapping and fallback rules as getReadRecordsPermissions, but each mapped record
   * type adds both its read and its write permission, so WEIGHT alone yields two strings.
   */
  fun getReadWriteRecordsPermissions(): Set<String> =
    when (val healthConnectRecordsPermissionsConfig =
      parameters.healthConnectRecordsPermissionsConfig) {
      null -> getDefaultReadWriteRecordsPermissions()
      else -> {
        healthConnectRecordsPermissionsConfig.permissions
          .mapNotNull { it.toAssociatedRecordClassOrNull() }
          .flatMap { recordType ->
            setOf(HealthPermission.getReadPermission(recordType),
                HealthPermission.getWritePermission(recordType))
          }
          .toSet()
          .ifEmpty { getDefaultReadWriteRecordsPermissions() }
      }
    }

  private fun getDefaultReadRecordsPermissions(): Set<String> = setOf(
    getReadStepsPermission(),
    getReadWeightPermission(),
    getReadBloodGlucosePermission(),
  )

  /**
   * Holds the read and the write permission for each of the three types in the read-only defaults.
   */
  private fun getDefaultReadWriteRecordsPermissions(): Set<String> = setOf(
    getReadStepsPermission(),
    getWriteStepsPermission(),
    getReadWeightPermission(),
    getWriteWeightPermission(),
    getReadBloodGlucosePermission(),
    getWriteBloodGlucosePermission(),
  )

  /**
   * Because this when is an expression with no else branch, the compiler requires every data type
   * value to be handled, so a new value must be given a record class or null here. MINDFUL_SESSION
   * shares ExerciseSessionRecord with EXERCISE.
   */
  private fun HealthPermissionDataTypesConfigProto.HealthPermission.toAssociatedRecordClassOrNull():
      KClass<out Record>? =
    when (dataType) {
      HealthDataTypeEnumProto.Value.ACTIVE_ENERGY ->
        ActiveCaloriesBurnedRecord::class
      HealthDataTypeEnumProto.Value.BLOOD_GLUCOSE ->
        BloodGlucoseRecord::class
      HealthDataTypeEnumProto.Value.CARBOHYDRATES ->
        NutritionRecord::class
      HealthDataTypeEnumProto.Value.DIETARY_ENERGY ->
        NutritionRecord::class
      HealthDataTypeEnumProto.Value.EXERCISE ->
        ExerciseSessionRecord::class
      HealthDataTypeEnumProto.Value.HEART_RATE ->
        HeartRateRecord::class
      HealthDataTypeEnumProto.Value.HEART_RATE_VARIABILITY ->
        HeartRateVariabilityRmssdRecord::class
      HealthDataTypeEnumProto.Value.MINDFUL_SESSION ->
        ExerciseSessionRecord::class
      HealthDataTypeEnumProto.Value.PROTEIN ->
        NutritionRecord::class
      HealthDataTypeEnumProto.Value.RESTING_HEART_RATE ->
        RestingHeartRateRecord::class
      HealthDataTypeEnumProto.Value.STEPS ->
        StepsRecord::class
      HealthDataTypeEnumProto.Value.TOTAL_FAT ->
        NutritionRecord::class
      HealthDataTypeEnumProto.Value.VO2_MAX ->
        Vo2MaxRecord::class
      HealthDataTypeEnumProto.Value.WATER ->
        HydrationRecord::class
      HealthDataTypeEnumProto.Value.WEIGHT ->
        WeightRecord::class
      // These yield null, so callers drop them and they never produce a permission.
      HealthDataTypeEnumProto.Value.SLEEP,
      HealthDataTypeEnumProto.Value.UNKNOWN,
      is HealthDataTypeEnumProto.Value.UNRECOGNIZED -> null }

  /**
   * These public getters are also combined by the two private default builders.
   */
  fun getReadStepsPermission(): String = HealthPermission.getReadPermission(StepsRecord::class)
  fun getWriteStepsPermission(): String = HealthPermission.getWritePermission(StepsRecord::class)

  fun getReadWeightPermission(): String = HealthPermission.getReadPermission(WeightRecord::class)
  fun getWriteWeightPermission(): String = HealthPermission.getWritePermission(WeightRecord::class)

  fun getReadBloodGlucosePermission(): String =
    HealthPermission.getReadPermission(BloodGlucoseRecord::class)
  fun getWriteBloodGlucosePermission(): String =
    HealthPermission.getWritePermission(BloodGlucoseRecord::class)
}
