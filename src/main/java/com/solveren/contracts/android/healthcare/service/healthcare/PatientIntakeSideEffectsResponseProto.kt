/*
 * Models a protobuf response, using pbandk, that reports two yes/no flags, one for side effects
 * and one for pregnancy. The companion turns bytes into an instance through decodeWith. The
 * descriptor's field list drives encoding, size and JSON names, and plus merges another message
 * into a new immutable copy.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Neither flag has presence, so a false value and a missing field decode to the same result.
 * unknownFields holds fields with numbers not listed in the descriptor, so re-encoding keeps them.
 */
@Export
data class PatientIntakeSideEffectsResponseProto(
    val sideEffects: Boolean = false,
    val pregnant: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PatientIntakeSideEffectsResponseProto = protoMergeImpl(other)
    /**
     * The size is cached after its first computation, which holds because the fields are
     * immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PatientIntakeSideEffectsResponseProto> {
        override fun decodeWith(u: MessageDecoder): PatientIntakeSideEffectsResponseProto = PatientIntakeSideEffectsResponseProto.decodeWithImpl(u)

        /**
         * A single all-false instance, created on first use and shared by every caller.
         */
        val defaultInstance: PatientIntakeSideEffectsResponseProto by lazy { PatientIntakeSideEffectsResponseProto() }

        /**
         * Tags 1 and 2 identify the fields on the wire, and jsonName gives the keys used in JSON,
         * so changing either breaks data that was already written.
         */
        override val descriptor: MessageDescriptor<PatientIntakeSideEffectsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientIntakeSideEffectsResponseProto",
                messageClass = PatientIntakeSideEffectsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "side_effects",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "sideEffects",
                        value = PatientIntakeSideEffectsResponseProto::sideEffects
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pregnant",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "pregnant",
                        value = PatientIntakeSideEffectsResponseProto::pregnant
                    )
                )
            )
    }
}
