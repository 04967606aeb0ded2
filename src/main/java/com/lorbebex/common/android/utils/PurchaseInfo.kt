/*
 * Holds purchase details as an immutable value; Jackson maps the JSON field "version" to
 * appVersion.
 */
package com.lorbebex.common.android.utils

import com.fasterxml.jackson.annotation.JsonProperty
import com.solveren.program.model.CurriculumCode

data class PurchaseInfo(@JsonProperty("version") val appVersion: Int, val accessCode: String, val promoName: String, val curriculum: CurriculumCode)
