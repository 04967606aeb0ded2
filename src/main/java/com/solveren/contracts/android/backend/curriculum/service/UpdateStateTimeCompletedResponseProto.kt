/*
 * Defines an immutable protobuf response message that carries one optional nested
 * CampaignActivityStateProto under field number 1. The companion builds a MessageDescriptor from
 * its field list. The pbandk runtime uses that descriptor for encoding and JSON, and it calls
 * decodeWithImpl and protoMergeImpl through the Message interfaces.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UpdateStateTimeCompletedResponseProto(
    public val state: CampaignActivityStateProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateStateTimeCompletedResponseProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UpdateStateTimeCompletedResponseProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached. This works because every property of
     * this data class is a val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<UpdateStateTimeCompletedResponseProto> {
        override val descriptor: MessageDescriptor<UpdateStateTimeCompletedResponseProto>

        /**
         * This list must be declared above the init block, because Kotlin runs companion
         * initializers in source order and fields must already be set when the descriptor is
         * built. Companion::descriptor is a property reference, so descriptor is not read while
         * the list is created.
         */
        private val fields: List<FieldDescriptor<UpdateStateTimeCompletedResponseProto, *>> =
            listOf(
                FieldDescriptor(
                    messageDescriptor = Companion::descriptor,
                    name = "state",
                    number = 1,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = CampaignActivityStateProto.Companion
                    ),
                    jsonName = "state",
                    value = UpdateStateTimeCompletedResponseProto::state
                )
            )

        override fun decodeWith(u: MessageDecoder):
            UpdateStateTimeCompletedResponseProto = decodeWithImpl(u)

        /**
         * The default instance has a null state and no unknown fields, and it is created once on
         * first use and then shared.
         */
        public val defaultInstance: UpdateStateTimeCompletedResponseProto by lazy {
            UpdateStateTimeCompletedResponseProto()
        }
        init {
            descriptor = MessageDescriptor(
                fullName =
                    "noom_contracts.backend.curriculum.service.UpdateStateTimeCompletedResponseProto",
                messageClass = UpdateStateTimeCompletedResponseProto::class,
                messageCompanion = this,
                fields = fields
            )
        }
    }
}
