/*
 * Defines an immutable protobuf request message with one string field, accessCode, numbered 1, on
 * top of the pbandk Message interface. Merging and decoding are handed to the protoMergeImpl and
 * decodeWithImpl extension functions. The companion's descriptor ties field number 1 to the
 * accessCode property and to the JSON name "accessCode".
 */
package com.solveren.contracts.android.backend.outcomes.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetOutcomesUserProfileRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, so a + b keeps b's accessCode and joins both unknown-field
     * maps; a null or different message type returns this unchanged.
     */
    override operator fun plus(other: Message?): GetOutcomesUserProfileRequestProto = protoMergeImpl(other)
    /**
     * Computed once on first read, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<GetOutcomesUserProfileRequestProto> {
        /**
         * Has an empty accessCode and no unknown fields; orDefault returns it in place of null.
         */
        public val defaultInstance: GetOutcomesUserProfileRequestProto by lazy { GetOutcomesUserProfileRequestProto() }
        override fun decodeWith(u: MessageDecoder): GetOutcomesUserProfileRequestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<GetOutcomesUserProfileRequestProto> = MessageDescriptor(
            "noom_contracts.backend.outcomes.service.GetOutcomesUserProfileRequestProto",
            GetOutcomesUserProfileRequestProto::class,
            Companion,
            buildList(1) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = GetOutcomesUserProfileRequestProto::accessCode
                    )
                )
            }
        )
    }
}
