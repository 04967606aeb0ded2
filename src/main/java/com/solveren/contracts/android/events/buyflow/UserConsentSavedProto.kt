/*
 * Defines an immutable pbandk protobuf message carrying two optional strings, copy on wire field 1
 * and type on field 2, along with any unrecognised fields kept during decoding. The companion's
 * descriptor holds the schema, and the instance descriptor returns that same object, so encoding,
 * decoding and size calculation all follow one field list. Decoding and merging are handed to
 * decodeWithImpl and protoMergeImpl extension functions.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserConsentSavedProto(
    public val copy: String? = null,
    public val type: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UserConsentSavedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UserConsentSavedProto> get() = Companion.descriptor

    /**
     * Computed once on first access and then cached, which holds because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UserConsentSavedProto> {
        public val defaultInstance: UserConsentSavedProto by lazy { UserConsentSavedProto() }

        override fun decodeWith(u: MessageDecoder): UserConsentSavedProto = decodeWithImpl(u)

        /**
         * hasPresence = true pairs with the nullable properties, so null means the field is absent
         * rather than set to an empty string.
         */
        override val descriptor: MessageDescriptor<UserConsentSavedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.UserConsentSavedProto",
                messageClass = UserConsentSavedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "copy",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "copy",
                        value = UserConsentSavedProto::copy
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "type",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "type",
                        value = UserConsentSavedProto::type
                    )
                )
            )
    }
}
