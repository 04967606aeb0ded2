/*
 * Defines a one-field protobuf message for the pbandk runtime. The data class holds the value and
 * any unknown fields. The companion's descriptor gives the runtime the field's name, wire number
 * and JSON name. Decoding and merging are handed to extension functions that return a new instance
 * rather than changing this one.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CduDeactivatedEventProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which keeps the other message's value and joins the unknown
     * fields; a null or differently typed argument returns this unchanged.
     */
    override operator fun plus(other: Message?): CduDeactivatedEventProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CduDeactivatedEventProto>
        get() = Companion.descriptor

    companion object : Message.Companion<CduDeactivatedEventProto> {
        val defaultInstance: CduDeactivatedEventProto by lazy { CduDeactivatedEventProto() }

        override val descriptor: MessageDescriptor<CduDeactivatedEventProto> =

            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.CduDeactivatedEventProto",
                messageClass = CduDeactivatedEventProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // Number 1 must match the branch in decodeWithImpl. The descriptor is passed
                    // as a property reference because it is still being assigned while this list
                    // is built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = CduDeactivatedEventProto::cduAccessCode
                        )
                    )
                }
            )

        override fun decodeWith(u: MessageDecoder): CduDeactivatedEventProto = decodeWithImpl(u)
    }
}
