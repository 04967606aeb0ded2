/*
 * Defines an immutable pbandk protobuf message whose only declared field is the string
 * access_code, wire number 1. Decoding enters through the companion's decodeWith, merging through
 * plus, and encoding, sizing and JSON mapping all read the companion's descriptor, so its field
 * entry must stay in step with the constructor property.
 */
package com.solveren.contracts.android.healthcare.service.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CancelPatientEncountersRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Cached on first read; caching holds because every property is a val, so the encoded size
     * cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Each instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<CancelPatientEncountersRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<CancelPatientEncountersRequestProto> {
        /**
         * Built lazily on first access and reused as the all-defaults instance.
         */
        val defaultInstance by lazy { CancelPatientEncountersRequestProto() }

        override fun decodeWith(u: MessageDecoder): CancelPatientEncountersRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CancelPatientEncountersRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.service.healthcare.CancelPatientEncountersRequestProto",
                messageClass = CancelPatientEncountersRequestProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // A property reference is passed because descriptor is still being assigned
                    // here; reading its value directly during companion initialisation would see
                    // null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = CancelPatientEncountersRequestProto::accessCode
                        )
                    )
                }
            )
    }
}
