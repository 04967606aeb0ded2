/*
 * Returns true only when telehealthObgyn exists and its version equals MED_MHT.
 */
package com.solveren.usermodel.data.baseline.entitlements

fun Entitlements.hasTelehealthMht(): Boolean = telehealthObgyn?.version == "MED_MHT"
