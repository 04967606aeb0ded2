/*
 * Returns an unbound reference to AppEventProto::medicationHistoryEditLogTapped, so get(event)
 * reads that event's MedicationHistoryEditLogTappedProto, and the result may be null.
 */
package com.solveren.contracts.android.events.app

import com.solveren.contracts.android.events.app.med.MedicationHistoryEditLogTappedProto
import kotlin.reflect.KProperty1

val medicationHistoryEditLogTapped: KProperty1<AppEventProto, MedicationHistoryEditLogTappedProto?>
  get() = com.solveren.contracts.android.events.app.AppEventProto::medicationHistoryEditLogTapped
