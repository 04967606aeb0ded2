/*
 * Models a protobuf request, using pbandk, that carries an access code and an optional encounter
 * id. Bytes become an instance through the companion's decodeWith, and the descriptor's field list
 * drives encoding, size and JSON names. plus merges another message into a new copy. Instances are
 * immutable, so each of these steps yields a new value.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * encounterId is nullable because its field has presence: null means the field was absent.
 * accessCode has no presence and falls back to its default when absent. unknownFields keeps fields
 * whose numbers are not listed in the descriptor, keyed by number, so they survive re-encoding.
 */
@Export
data class PatientIntakeSideEffectsRequestProto(
    val accessCode: String = "",
    val encounterId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PatientIntakeSideEffectsRequestProto = protoMergeImpl(other)
    /**
     * Computed once on first access and then reused; this stays correct because every field is a
     * val and never changes.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<PatientIntakeSideEffectsRequestProto> {
        override fun decodeWith(u: MessageDecoder): PatientIntakeSideEffectsRequestProto = PatientIntakeSideEffectsRequestProto.decodeWithImpl(u)

        val defaultInstance: PatientIntakeSideEffectsRequestProto by lazy { PatientIntakeSideEffectsRequestProto() }

        /**
         * Numbers 1 and 2 are the wire tags, so renumbering breaks decoding of data written
         * earlier. messageDescriptor is passed as a property reference because descriptor is still
         * being built at this point.
         */
        override val descriptor: MessageDescriptor<PatientIntakeSideEffectsRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.PatientIntakeSideEffectsRequestProto",
                messageClass = PatientIntakeSideEffectsRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = PatientIntakeSideEffectsRequestProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "encounter_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "encounterId",
                        value = PatientIntakeSideEffectsRequestProto::encounterId
                    )
                )
            )
    }
}
