/*
 * Gives nullable PrescriptionSubmittedProto references an orDefault that returns the shared
 * default instance in place of null.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.JsName

@Export
@JsName("orDefaultPrescriptionSubmittedProto")
public fun com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto?.orDefault(): com.solveren.contracts.android.events.telehealth.PrescriptionSubmittedProto = this ?: PrescriptionSubmittedProto.defaultInstance
