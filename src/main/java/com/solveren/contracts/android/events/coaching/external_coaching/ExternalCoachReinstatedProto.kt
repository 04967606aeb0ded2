/*
 * Declares a pbandk protobuf message that carries one string, cduAccessCode. Its companion's
 * descriptor binds that property to wire field 1 and JSON name cduAccessCode. decodeWith and plus
 * pass decoding and merging to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.events.coaching.external_coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ExternalCoachReinstatedProto(
    val cduAccessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ExternalCoachReinstatedProto =
        protoMergeImpl(other)

    /**
     * The size is cached on first read. All properties are vals, so the value computed by the
     * Message default stays valid for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ExternalCoachReinstatedProto> {
        val defaultInstance: ExternalCoachReinstatedProto by lazy { ExternalCoachReinstatedProto() }
        override fun decodeWith(u: MessageDecoder): ExternalCoachReinstatedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ExternalCoachReinstatedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.external_coaching.ExternalCoachReinstatedProto",
                messageClass = ExternalCoachReinstatedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "cdu_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "cduAccessCode",
                            value = ExternalCoachReinstatedProto::cduAccessCode
                        )
                    )
                }
            )
    }
}
