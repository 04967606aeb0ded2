/*
 * Represents an event with two optional string fields as a pbandk protobuf message, where a null
 * field is absent rather than empty. The companion's descriptor gives each field its wire number,
 * JSON name and getter, and the instance members send merging, decoding and size calculation
 * through that shared descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BuyflowFAQClickedProto(
    val actionName: String? = null,
    val questionId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Combines this message with another through the generated merge helper and returns this
     * message type.
     */
    override operator fun plus(other: Message?): BuyflowFAQClickedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<BuyflowFAQClickedProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which stays correct because every constructor
     * field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<BuyflowFAQClickedProto> {
        val defaultInstance: BuyflowFAQClickedProto by lazy { BuyflowFAQClickedProto() }
        override fun decodeWith(u: MessageDecoder): BuyflowFAQClickedProto = BuyflowFAQClickedProto.decodeWithImpl(u)

        /**
         * Each field points back to this descriptor through a property reference, so the fields
         * can be built while the descriptor itself is still being initialized.
         */
        override val descriptor: MessageDescriptor<BuyflowFAQClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.BuyflowFAQClickedProto",
                messageClass = BuyflowFAQClickedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // hasPresence = true goes with the nullable property: null leaves the field
                    // unset, while an empty string still counts as set. The wire format stores
                    // field numbers, so renumbering 1 or 2 would misread data that was already
                    // encoded.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "action_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "actionName",
                            value = BuyflowFAQClickedProto::actionName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "question_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "questionId",
                            value = BuyflowFAQClickedProto::questionId
                        )
                    )
                }
            )
    }
}
