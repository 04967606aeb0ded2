/*
 * Unbound property reference to ConfigProto's patientEnrollmentConfig, whose type sits in the
 * healthcare package; get casts each receiver to ConfigProto, throwing ClassCastException
 * otherwise.
 */
package com.solveren.contracts.android.noom_configuration

import kotlin.jvm.internal.PropertyReference1Impl

internal object PatientEnrollmentConfigRef8 :
    PropertyReference1Impl(ConfigProto::class.java, "patientEnrollmentConfig", "getPatientEnrollmentConfig()Lcom/solveren/contracts/android/noom_configuration/healthcare/PatientEnrollmentConfigProto;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ConfigProto).patientEnrollmentConfig
}
