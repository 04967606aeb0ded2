/*
 * Defines a pbandk protobuf message recording a triggered buy-flow modal, with three optional
 * strings: action taken, modal name and page id. The companion descriptor binds wire numbers 1, 2
 * and 3 to those properties in that order, along with their JSON names. The pbandk runtime uses it
 * to encode and merge, and decodeWith is the parsing entry point.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowModalTriggeredProto(
    val actionTaken: String? = null,
    val modalName: String? = null,
    val pageId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<BuyflowModalTriggeredProto>
        get() = Companion.descriptor

    override fun plus(other: Message?) = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowModalTriggeredProto> {
        /**
         * The default instance is built lazily on first access and then reused, so every caller
         * gets the same object.
         */
        val defaultInstance: BuyflowModalTriggeredProto by lazy { BuyflowModalTriggeredProto() }

        override fun decodeWith(u: MessageDecoder) = BuyflowModalTriggeredProto.decodeWithImpl(u)

        /**
         * Field numbers must stay stable because they are what goes on the wire. Each
         * FieldDescriptor takes descriptor through a lambda because this object is still being
         * built when the list is created.
         */
        override val descriptor: MessageDescriptor<BuyflowModalTriggeredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowModalTriggeredProto",
                messageClass = BuyflowModalTriggeredProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = { descriptor },
                        name = "action_taken",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "actionTaken",
                        value = BuyflowModalTriggeredProto::actionTaken
                    ),
                    FieldDescriptor(
                        messageDescriptor = { descriptor },
                        name = "modal_name",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "modalName",
                        value = BuyflowModalTriggeredProto::modalName
                    ),
                    FieldDescriptor(
                        messageDescriptor = { descriptor },
                        name = "page_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "pageId",
                        value = BuyflowModalTriggeredProto::pageId
                    )
                )
            )
    }
}
