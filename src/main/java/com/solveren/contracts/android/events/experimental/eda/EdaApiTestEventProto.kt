/*
 * Defines an immutable pbandk protobuf message with two optional fields, a string and a
 * CivilDateProto, and keeps any fields it does not recognize. The companion supplies a default
 * instance with every field unset, and a descriptor that maps field numbers 1 and 2 to these
 * properties. Decoding is passed to decodeWithImpl, and merging through plus is passed to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.events.experimental.eda

import com.solveren.contracts.android.lib.time.CivilDateProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EdaApiTestEventProto(
    val userCivilDate: CivilDateProto? = null,
    val testMessage: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is worked out on first access and then cached, and because every property is a val
     * it cannot go stale.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    companion object : Message.Companion<EdaApiTestEventProto> {
        val defaultInstance: EdaApiTestEventProto by lazy { EdaApiTestEventProto() }
        override fun decodeWith(u: MessageDecoder): EdaApiTestEventProto = EdaApiTestEventProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EdaApiTestEventProto> = MessageDescriptor(
            fullName = "noom_contracts.events.experimental.eda.EdaApiTestEventProto",
            messageClass = EdaApiTestEventProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "test_message",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "testMessage",
                        value = EdaApiTestEventProto::testMessage
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_civil_date",
                        number = 2,
                        type = FieldDescriptor.Type.Message(CivilDateProto.Companion),
                        jsonName = "userCivilDate",
                        value = EdaApiTestEventProto::userCivilDate
                    )
                )
            }
        )
    }

    override fun plus(other: Message?): EdaApiTestEventProto = protoMergeImpl(other)
}
