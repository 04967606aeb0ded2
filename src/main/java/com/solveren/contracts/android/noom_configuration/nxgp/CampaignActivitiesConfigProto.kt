/*
 * Defines a protobuf message, handled through pbandk, that holds a map from string keys to
 * CampaignActivitiesProto values. It also defines a nested entry message for one key/value pair of
 * that map. Each companion object builds a descriptor listing field numbers, types, proto names
 * and JSON names, and the generic pbandk helpers use it to decode, merge and size the message.
 * Instances are immutable data classes, so merging builds a new value instead of mutating one.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CampaignActivitiesConfigProto(
    val campaignActivities: Map<String, CampaignActivitiesProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which works from this message's descriptor; passing
     * null is allowed by the signature.
     */
    override operator fun plus(other: Message?): CampaignActivitiesConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<CampaignActivitiesConfigProto>
        get() = Companion.descriptor
    /**
     * The size is computed once on first access and then cached, which stays correct because every
     * field is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The entry carries one map pair as its own message, with the key as field 1 and the value as
     * field 2. It also implements Map.Entry so it can be used as a pair.
     */
    data class CampaignActivitiesEntry(
        override val key: String = "",
        override val value: CampaignActivitiesProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, CampaignActivitiesProto?> {
        override operator fun plus(other: Message?): CampaignActivitiesEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<CampaignActivitiesEntry>
            get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<CampaignActivitiesEntry> {
            /**
             * The default entry has an empty key and a null value, built once when first used.
             */
            val defaultInstance: CampaignActivitiesEntry by lazy { CampaignActivitiesEntry() }

            override fun decodeWith(u: MessageDecoder): CampaignActivitiesEntry = decodeWithImpl(u)

            /**
             * Each field descriptor points back to this descriptor through a property reference
             * rather than its value, so building the list does not need the finished descriptor.
             */
            override val descriptor: MessageDescriptor<CampaignActivitiesEntry> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.nxgp.CampaignActivitiesConfigProto.CampaignActivitiesEntry",
                    messageClass = CampaignActivitiesEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = CampaignActivitiesEntry::key,
                            jsonName = "key"
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = CampaignActivitiesProto.Companion
                            ),
                            value = CampaignActivitiesEntry::value,
                            jsonName = "value"
                        )
                    )
                )
        }
    }

    companion object : Message.Companion<CampaignActivitiesConfigProto> {
        val defaultInstance: CampaignActivitiesConfigProto by lazy { CampaignActivitiesConfigProto() }

        override fun decodeWith(u: MessageDecoder): CampaignActivitiesConfigProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<CampaignActivitiesConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.CampaignActivitiesConfigProto",
                messageClass = CampaignActivitiesConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "campaign_activities",
                        number = 1,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = CampaignActivitiesProto.Companion
                            )
                        ),
                        value = CampaignActivitiesConfigProto::campaignActivities,
                        jsonName = "campaignActivities"
                    )
                )
            )
    }
}
