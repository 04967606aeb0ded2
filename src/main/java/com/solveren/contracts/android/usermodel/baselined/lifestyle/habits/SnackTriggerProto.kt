/*
 * Declares a pbandk protobuf message holding four optional yes/no flags; the companion supplies
 * its field table, default instance and decoder, and both decoding and merging are delegated to
 * extension functions on the same type.
 */
package com.solveren.contracts.android.usermodel.baselined.lifestyle.habits

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each flag is nullable so that an unset field (null) stays distinct from an explicit false.
 */
@Export
data class SnackTriggerProto constructor(
    val boredom: Boolean? = null,
    val foodAroundMe: Boolean? = null,
    val otherPeople: Boolean? = null,
    val hunger: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once per instance, which holds only because every property is
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<SnackTriggerProto> {
        val defaultInstance by lazy { SnackTriggerProto() }
        override fun decodeWith(u: MessageDecoder) = SnackTriggerProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<SnackTriggerProto> = MessageDescriptor(
            fullName = "noom_contracts.usermodel.baselined.lifestyle.habits.SnackTriggerProto",
            messageClass = SnackTriggerProto::class,
            messageCompanion = this,
            fields = buildList(4) {
            // Field numbers 1 to 4 must match the branches in the decoder, and Bool(true) keeps
            // field presence so that null is not written as false.
            add(FieldDescriptor(this@Companion::descriptor, "boredom", 1, FieldDescriptor.Type.Primitive.Bool(true), SnackTriggerProto::boredom, jsonName = "boredom"))
            add(FieldDescriptor(this@Companion::descriptor, "food_around_me", 2, FieldDescriptor.Type.Primitive.Bool(true), SnackTriggerProto::foodAroundMe, jsonName = "foodAroundMe"))
            add(FieldDescriptor(this@Companion::descriptor, "other_people", 3, FieldDescriptor.Type.Primitive.Bool(true), SnackTriggerProto::otherPeople, jsonName = "otherPeople"))
            add(FieldDescriptor(this@Companion::descriptor, "hunger", 4, FieldDescriptor.Type.Primitive.Bool(true), SnackTriggerProto::hunger, jsonName = "hunger"))
        }
        )
    }
}
