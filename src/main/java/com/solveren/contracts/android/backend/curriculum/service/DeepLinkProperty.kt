/*
 * Exposes the deepLink of a ProgramProgressUserStatus as a property reference object returning an
 * AppDeepLinkProto; get casts its receiver, so other types throw ClassCastException.
 */
package com.solveren.contracts.android.backend.curriculum.service

import kotlin.jvm.internal.PropertyReference1Impl

internal object DeepLinkProperty : PropertyReference1Impl(ProgramProgressV3ResponseProto.ProgramProgressUserStatus::class.java, "deepLink", "getDeepLink()Lcom/solveren/contracts/android/backend/curriculum/service/AppDeepLinkProto;", 0) {
  public override fun get(receiver: Any?): Any? {
      return (receiver as ProgramProgressV3ResponseProto.ProgramProgressUserStatus).deepLink
  }
}
