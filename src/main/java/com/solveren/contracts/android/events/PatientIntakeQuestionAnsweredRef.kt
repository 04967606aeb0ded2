/*
 * Singleton reference that reads patientIntakeQuestionAnswered from an event message.
 */
package com.solveren.contracts.android.events

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * The flags value 0, the property name and the getter signature passed here describe the property
 * this reference stands for.
 */
internal object PatientIntakeQuestionAnsweredRef : PropertyReference1Impl(
  NoomEventProto::class.java,
  "patientIntakeQuestionAnswered",
  "getPatientIntakeQuestionAnswered()" +
      "Lcom/solveren/contracts/android/events/telehealth/PatientIntakeQuestionAnsweredProto;",
  0
) {
  override fun get(receiver: Any?): Any? =
    (receiver as NoomEventProto).patientIntakeQuestionAnswered
}
