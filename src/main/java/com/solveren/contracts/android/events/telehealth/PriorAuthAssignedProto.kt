/*
 * Defines an immutable pbandk message holding an int32 prior authorization ID and a string access
 * code. Its companion's descriptor lists both fields for encoding, decoding and JSON. Size is
 * computed by pbandk, while merging and decoding are handed to the protoMergeImpl and
 * decodeWithImpl helpers.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class PriorAuthAssignedProto(
    /**
     * ID of the prior authorization
     */
    public val priorAuthId: Int = 0,
    /**
     * CDU access code
     */
    public val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Computed on first access and then cached, which stays correct because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    public companion object : Message.Companion<PriorAuthAssignedProto> {
        public val defaultInstance: PriorAuthAssignedProto by lazy { PriorAuthAssignedProto() }

        override fun decodeWith(u: MessageDecoder): PriorAuthAssignedProto = decodeWithImpl(u)

        /**
         * Each field passes descriptor as a property reference rather than a value, because the
         * descriptor is still being built when the fields are created.
         */
        override val descriptor: MessageDescriptor<PriorAuthAssignedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.PriorAuthAssignedProto",
                messageClass = PriorAuthAssignedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field numbers 1 and 2 and the jsonName values identify these fields on the
                    // wire and in JSON. Changing them breaks compatibility with data that is
                    // already encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "prior_auth_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "priorAuthId",
                            value = PriorAuthAssignedProto::priorAuthId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = PriorAuthAssignedProto::cduAccessCode
                        )
                    )
                }
            )
    }
}
