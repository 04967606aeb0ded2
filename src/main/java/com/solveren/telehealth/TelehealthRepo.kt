/*
 * Reports whether the user is in telehealth, both as a flow and as a one-shot suspend check. It
 * also gives the clinician chat channel, the clinician vendor and lab order data.
 */
package com.solveren.telehealth

import com.solveren.usermodel.data.baseline.features.telehealth.ClinicianVendor

import kotlinx.coroutines.flow.Flow

interface TelehealthRepo {
    fun isTelehealthUserFlow(): Flow<Boolean>
    suspend fun isTelehealthUser(): Boolean
    suspend fun clinicianChatChannel(): String?
    suspend fun clinicianVendor(): ClinicianVendor?
    suspend fun getLabOrderData(): LabOrderData
}
