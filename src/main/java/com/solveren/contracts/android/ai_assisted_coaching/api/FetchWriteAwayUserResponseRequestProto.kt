/*
 * Defines an immutable protobuf request message, built on pbandk, that carries two string access
 * codes. The companion's descriptor maps each property to its protobuf field number, proto name
 * and JSON name, and pbandk uses it to encode, decode and merge the message. Decoding goes through
 * decodeWithImpl, merging through protoMergeImpl, and the encoded size is computed once per
 * instance.
 */
package com.solveren.contracts.android.ai_assisted_coaching.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("RemoveRedundantQualifierName")
data class FetchWriteAwayUserResponseRequestProto(
    val userAccessCode: String = "",
    val ufcAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Every instance returns the one descriptor held by the companion object.
     */
    override val descriptor: MessageDescriptor<FetchWriteAwayUserResponseRequestProto> get() = Companion.descriptor

    /**
     * Delegates to protoMergeImpl, which returns a new instance and leaves this one unchanged.
     */
    override operator fun plus(other: Message?): FetchWriteAwayUserResponseRequestProto = protoMergeImpl(other)

    /**
     * Computed on first access and then cached; this holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<FetchWriteAwayUserResponseRequestProto> {
        /**
         * Created on first use and shared afterwards.
         */
        val defaultInstance: FetchWriteAwayUserResponseRequestProto by lazy { FetchWriteAwayUserResponseRequestProto() }
        override fun decodeWith(u: MessageDecoder): FetchWriteAwayUserResponseRequestProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FetchWriteAwayUserResponseRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.ai_assisted_coaching.api.FetchWriteAwayUserResponseRequestProto",
                messageClass = FetchWriteAwayUserResponseRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = FetchWriteAwayUserResponseRequestProto::userAccessCode
                        )
                    )
                    // Field numbers identify fields on the wire, so 1 and 2 must stay distinct and
                    // unchanged.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ufc_access_code",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ufcAccessCode",
                            value = FetchWriteAwayUserResponseRequestProto::ufcAccessCode
                        )
                    )
                }
            )

    }
}
