/*
 * Defines a protobuf message with two string fields, email and accessCode, for use with pbandk.
 * The companion's descriptor lists each field's number, wire type, JSON name and property getter,
 * so pbandk's generic code can encode, decode and print the message without hand-written per-field
 * logic. Merging and decoding are passed on to the protoMergeImpl and decodeWithImpl extension
 * helpers.
 */
package com.solveren.contracts.android.backend.test_user

import pbandk.Export

@Export
data class CreateTestUserResponseProto(
    val email: String = "",
    val accessCode: String = "",
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * The result comes entirely from protoMergeImpl; this class adds nothing of its own to the
     * merge.
     */
    override operator fun plus(other: pbandk.Message?): CreateTestUserResponseProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<CreateTestUserResponseProto> get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, which holds only because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<CreateTestUserResponseProto> {
        /**
         * A single shared instance with all defaults, built on first use.
         */
        val defaultInstance: CreateTestUserResponseProto by lazy { CreateTestUserResponseProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): CreateTestUserResponseProto = decodeWithImpl(u)

        /**
         * Fields are numbered 1 and 2 here, and those numbers must match what the peer sends;
         * renumbering breaks wire compatibility even though property names stay the same.
         */
        override val descriptor: pbandk.MessageDescriptor<CreateTestUserResponseProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.test_user.CreateTestUserResponseProto",
                messageClass = CreateTestUserResponseProto::class,
                messageCompanion = Companion,
                fields = buildList(2) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "email",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "email",
                            value = CreateTestUserResponseProto::email
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = CreateTestUserResponseProto::accessCode
                        )
                    )
                }
            )
    }
}
