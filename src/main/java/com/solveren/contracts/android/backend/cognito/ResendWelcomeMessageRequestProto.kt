/*
 * Defines an immutable protobuf message with a single string field, a CDU access code, and
 * connects it to pbandk's runtime. The companion's descriptor lists that field's number, type,
 * JSON name and getter. The runtime uses this list for encoding, for size calculation, for
 * decoding through decodeWith and for merging through plus.
 */
package com.solveren.contracts.android.backend.cognito

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ResendWelcomeMessageRequestProto(
    public val cduAccessCode: String = "",
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Combines other with this message through the generated helper and returns the result. The
     * receiver stays unchanged because its only field is a val.
     */
    public override operator fun plus(other: Message?): ResendWelcomeMessageRequestProto =
        protoMergeImpl(other)

    /**
     * Computed once on first access and then cached, which is valid because the instance cannot
     * change.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ResendWelcomeMessageRequestProto> {
        /**
         * A shared instance with the field at its default, created only when first requested.
         */
        public val defaultInstance: ResendWelcomeMessageRequestProto by lazy {
            ResendWelcomeMessageRequestProto()
        }

        public override fun decodeWith(u: pbandk.MessageDecoder): ResendWelcomeMessageRequestProto =
            decodeWithImpl(u)

        /**
         * buildList(1) sizes the list for the one field this message declares.
         */
        public override val descriptor: MessageDescriptor<ResendWelcomeMessageRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.cognito.ResendWelcomeMessageRequestProto",
                messageClass = ResendWelcomeMessageRequestProto::class,
                messageCompanion = this,
                fields =
                    buildList(1) {
                        // Field 1 carries the same raw option entry under key 1052 as the fields
                        // of RemoveUserFromGroupRequestProto. The descriptor is passed as a
                        // property reference because it is not yet assigned while this list is
                        // being built.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "cdu_access_code",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "cduAccessCode",
                                value = ResendWelcomeMessageRequestProto::cduAccessCode,
                                options =
                                    FieldOptions(
                                        unknownFields =
                                            mapOf(
                                                1052 to
                                                    UnknownField(
                                                        1052,
                                                        listOf(
                                                            UnknownField.Value(
                                                                0,
                                                                byteArrayOf(2)
                                                            )
                                                        )
                                                    )
                                            )
                                    )
                            )
                        )
                    }
            )
    }
}
