/*
 * Read-only reflective handle on type of the nested ActionsBlobProto.ScheduleSlot class; get
 * accepts only a ScheduleSlot receiver and returns its ScheduleSlot.Type.
 */
package com.solveren.contracts.android.mobile.storage

import kotlin.jvm.internal.PropertyReference1Impl

internal object ActionsBlobProtoScheduleSlotTypeProperty : PropertyReference1Impl(
    ActionsBlobProto.ScheduleSlot::class.java, "type", "getType()Lcom/solveren/contracts/android/mobile/storage/ActionsBlobProto\$ScheduleSlot\$Type;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as ActionsBlobProto.ScheduleSlot).type
}
