/*
 * Defines a protocol-buffer message with three string access codes, built on the pbandk runtime.
 * The companion's descriptor ties each property to its field number, wire name and JSON name, and
 * the runtime reads it when encoding, decoding and sizing the message. Decoding enters through the
 * companion's decodeWith, and merging enters through plus. Fields the descriptor does not list are
 * kept in unknownFields instead of being dropped.
 */
package com.solveren.contracts.android.backend.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TransferToCoachResponseProto(
    val accessCode: String = "",
    val newCoachAccessCode: String = "",
    val previousCoachAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which depends on every property being
     * a read-only val.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<TransferToCoachResponseProto> {
        /**
         * An instance with every field at its default, created only on first use.
         */
        val defaultInstance by lazy { TransferToCoachResponseProto() }
        override fun decodeWith(u: MessageDecoder) = TransferToCoachResponseProto.decodeWithImpl(u)
        
        /**
         * The field numbers 1 to 3 identify the fields on the wire, so changing them would break
         * reading of already-encoded messages.
         */
        override val descriptor: MessageDescriptor<TransferToCoachResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.coaching.TransferToCoachResponseProto",
                TransferToCoachResponseProto::class,
                TransferToCoachResponseProto.Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "access_code",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        TransferToCoachResponseProto::accessCode,
                        jsonName = "accessCode"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "new_coach_access_code",
                        2,
                        FieldDescriptor.Type.Primitive.String(),
                        TransferToCoachResponseProto::newCoachAccessCode,
                        jsonName = "newCoachAccessCode"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "previous_coach_access_code",
                        3,
                        FieldDescriptor.Type.Primitive.String(),
                        TransferToCoachResponseProto::previousCoachAccessCode,
                        jsonName = "previousCoachAccessCode"
                    )
                )
            )
    }
}
