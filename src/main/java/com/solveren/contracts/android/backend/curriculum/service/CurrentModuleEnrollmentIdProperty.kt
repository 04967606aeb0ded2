/*
 * Exposes the currentModuleEnrollmentId of a ProgramProgressUserStatus as a property reference
 * object; get casts its receiver, so any other receiver type throws ClassCastException.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurrentModuleEnrollmentIdProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressUserStatus::class.java, "currentModuleEnrollmentId", "getCurrentModuleEnrollmentId()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? {
      return (receiver as ProgramProgressV3ResponseProto.ProgramProgressUserStatus).currentModuleEnrollmentId
  }
}
