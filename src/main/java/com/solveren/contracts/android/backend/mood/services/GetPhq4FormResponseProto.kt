/*
 * Defines an immutable protobuf response message that wraps an optional nested Phq4FormProto as
 * field number 1. A null phq4Form means the field was not present. The companion's descriptor lets
 * pbandk encode, decode and map the message to JSON under the name phq4Form. Reading the nested
 * form is handed to Phq4FormProto's own companion.
 */
package com.solveren.contracts.android.backend.mood.services

import pbandk.Export

@Export
data class GetPhq4FormResponseProto(
    val phq4Form: Phq4FormProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging with another message is handed to the protoMergeImpl helper, and the result is typed
     * as GetPhq4FormResponseProto.
     */
    override operator fun plus(other: pbandk.Message?): GetPhq4FormResponseProto = protoMergeImpl(other)
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<GetPhq4FormResponseProto> {
        /**
         * Shared default instance, with phq4Form null and no unknown fields.
         */
        val defaultInstance: GetPhq4FormResponseProto by lazy {
            GetPhq4FormResponseProto()
        }
        override fun decodeWith(u: pbandk.MessageDecoder): GetPhq4FormResponseProto = GetPhq4FormResponseProto.decodeWithImpl(u)
        /**
         * The Message field type names Phq4FormProto's companion so pbandk can build the nested
         * object for field 1.
         */
        override val descriptor: pbandk.MessageDescriptor<GetPhq4FormResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.mood.services.GetPhq4FormResponseProto",
                messageClass = GetPhq4FormResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "phq4_form",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = Phq4FormProto),
                        jsonName = "phq4Form",
                        value = GetPhq4FormResponseProto::phq4Form
                    )
                )
            )
    }
}
