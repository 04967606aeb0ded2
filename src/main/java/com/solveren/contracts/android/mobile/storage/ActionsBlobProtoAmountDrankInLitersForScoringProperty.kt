/*
 * Read-only reflective handle on amountDrankInLitersForScoring; get casts any receiver to
 * ActionsBlobProto, so another type fails, and returns the boxed Float.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoAmountDrankInLitersForScoringProperty : PropertyReference1Impl(
    ActionsBlobProto::class.java, "amountDrankInLitersForScoring", "getAmountDrankInLitersForScoring()Ljava/lang/Float;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto).amountDrankInLitersForScoring
}
