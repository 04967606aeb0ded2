/*
 * Protobuf message holding one string-keyed map of ActivityConfigProto values, stored as field 1.
 * The companion's descriptor declares that map with a String key type and an ActivityConfigProto
 * message value type, and it supplies the default instance and the decoder. ActivitiesEntry models
 * a single map entry, with the key as field 1 and the value as field 2. Merging and decoding of
 * both types are delegated to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Written from its decoder and merge in Front_loading_activities_config.kt.
 */
@Export
data class FrontLoadingActivitiesConfigProto(
    val activities: Map<String, ActivityConfigProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is done by protoMergeImpl and returns this message type.
     */
    override operator fun plus(other: Message?): FrontLoadingActivitiesConfigProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FrontLoadingActivitiesConfigProto> get() = Companion.descriptor
    /**
     * The size is computed once and reused, since the map is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Companion used by the runtime to decode and describe the message.
     */
    companion object : Message.Companion<FrontLoadingActivitiesConfigProto> {
        /**
         * The default instance holds an empty activities map.
         */
        val defaultInstance: FrontLoadingActivitiesConfigProto by lazy { FrontLoadingActivitiesConfigProto() }
        override fun decodeWith(u: MessageDecoder): FrontLoadingActivitiesConfigProto = FrontLoadingActivitiesConfigProto.decodeWithImpl(u)

        /**
         * The single field, number 1, has the same name in both the proto and the JSON form.
         */
        override val descriptor: MessageDescriptor<FrontLoadingActivitiesConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.nxgp.FrontLoadingActivitiesConfigProto",
            messageClass = FrontLoadingActivitiesConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "activities",
                    number = 1,
                    type = FieldDescriptor.Type.Map<String, ActivityConfigProto>(keyType = FieldDescriptor.Type.Primitive.String(), valueType = FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.Companion)),
                    jsonName = "activities",
                    value = FrontLoadingActivitiesConfigProto::activities
                )
            )
        )
    }

    /**
     * One activities entry as it travels on the wire: key is field 1, value field 2.
     */
    data class ActivitiesEntry(
        override val key: String = "",
        override val value: ActivityConfigProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, ActivityConfigProto?> {
        /**
         * Merges one entry; the entry type is also a Kotlin Map.Entry.
         */
        override operator fun plus(other: Message?): ActivitiesEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<ActivitiesEntry> get() = Companion.descriptor
        /**
         * Cached per entry instance.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<ActivitiesEntry> {
            /**
             * The default entry has an empty-string key and a null value.
             */
            val defaultInstance: ActivitiesEntry by lazy { ActivitiesEntry() }
            override fun decodeWith(u: MessageDecoder): ActivitiesEntry = ActivitiesEntry.decodeWithImpl(u)

            /**
             * The key and value types here have to match the keyType and valueType of the
             * activities field in the outer descriptor.
             */
            override val descriptor: MessageDescriptor<ActivitiesEntry> = MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.nxgp.FrontLoadingActivitiesConfigProto.ActivitiesEntry",
                messageClass = ActivitiesEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "key",
                        value = ActivitiesEntry::key
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = ActivityConfigProto.Companion),
                        jsonName = "value",
                        value = ActivitiesEntry::value
                    )
                )
            )
        }
    }
}
