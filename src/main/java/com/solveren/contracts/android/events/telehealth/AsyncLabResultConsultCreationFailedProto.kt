/*
 * Defines an immutable pbandk protobuf message with two string fields: an access code and a
 * reason. The companion's descriptor links each property to its wire number and JSON name, and
 * pbandk uses that table to encode, decode and merge. plus hands merging to protoMergeImpl, and
 * decodeWith hands decoding to decodeWithImpl.
 */
package com.solveren.contracts.android.events.telehealth

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class AsyncLabResultConsultCreationFailedProto(
    public val accessCode: String = "",
    public val reason: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override fun plus(other: Message?): AsyncLabResultConsultCreationFailedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<AsyncLabResultConsultCreationFailedProto> get() = Companion.descriptor

    /**
     * The size is computed once, on first read. The cached value stays correct because every
     * property is a val and cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<AsyncLabResultConsultCreationFailedProto> {
        public val defaultInstance: AsyncLabResultConsultCreationFailedProto by lazy { AsyncLabResultConsultCreationFailedProto() }

        /**
         * Only numbers 1 and 2 go on the wire, while names and jsonName serve Kotlin and JSON.
         * Renumbering a field would stop already-encoded data from decoding into the right
         * property.
         */
        public override val descriptor: MessageDescriptor<AsyncLabResultConsultCreationFailedProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.events.telehealth.AsyncLabResultConsultCreationFailedProto",
                messageClass = AsyncLabResultConsultCreationFailedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = AsyncLabResultConsultCreationFailedProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "reason",
                        value = AsyncLabResultConsultCreationFailedProto::reason
                    )
                )
            )

        public override fun decodeWith(u: MessageDecoder): AsyncLabResultConsultCreationFailedProto =
            decodeWithImpl(u)
    }
}
