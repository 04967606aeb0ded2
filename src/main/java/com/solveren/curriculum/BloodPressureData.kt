/*
 * Holds one blood pressure reading, where heart rate may be null.
 */
package com.solveren.curriculum

data class BloodPressureData(val systolicMmHg: Int, val diastolicMmHg: Int, val heartRate: Int?)
