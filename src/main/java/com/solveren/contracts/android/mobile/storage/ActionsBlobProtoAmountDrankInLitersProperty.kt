/*
 * Read-only reflective handle on ActionsBlobProto's amountDrankInLiters; get casts the receiver
 * and returns the boxed Float the signature declares.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoAmountDrankInLitersProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "amountDrankInLiters", "getAmountDrankInLiters()Ljava/lang/Float;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).amountDrankInLiters
}
