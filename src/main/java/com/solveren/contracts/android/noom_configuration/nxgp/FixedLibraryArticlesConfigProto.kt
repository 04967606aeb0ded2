/*
 * Defines an immutable pbandk protobuf message that holds activity configurations in two forms: a
 * deprecated list as field 1 and a string-keyed map as field 2. A nested entry message gives that
 * map its wire form. Each class has a companion MessageDescriptor whose field descriptors link
 * proto names, numbers, types and JSON names to Kotlin properties, and pbandk reads values through
 * those property references. Decoding goes through the companion decodeWith, and merging goes
 * through plus; these hand off to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.activity.ActivityConfigProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * All properties default to empty collections, so a no-argument instance carries no field data and
 * equals defaultInstance.
 */
@Export
public data class FixedLibraryArticlesConfigProto(
    @Deprecated(message = "Field marked deprecated in noom_contracts/noom_configuration/nxgp/fixed_library_articles_config.proto")
    public val articleConfigs: List<ActivityConfigProto> = emptyList(),
    public val activityConfigs: Map<String, ActivityConfigProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and narrows Message's return type to this class, so merged
     * results need no cast.
     */
    override operator fun plus(other: Message?): FixedLibraryArticlesConfigProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<FixedLibraryArticlesConfigProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first read and then cached for the life of this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<FixedLibraryArticlesConfigProto> {
        /**
         * The field numbers here are the wire tags, so changing them would break data already
         * encoded. Passing this::descriptor as a property reference, rather than reading it, lets
         * each field point back at the descriptor while it is still being built.
         */
        override val descriptor: MessageDescriptor<FixedLibraryArticlesConfigProto> =
            MessageDescriptor(
                fullName =
                "noom_contracts.noom_configuration.nxgp.FixedLibraryArticlesConfigProto",
                messageCompanion = this,
                messageClass = FixedLibraryArticlesConfigProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "article_configs",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(ActivityConfigProto)),
                        jsonName = "articleConfigs",
                        value = FixedLibraryArticlesConfigProto::articleConfigs,
                        options = FieldOptions(deprecated = true)
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_configs",
                        number = 2,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Message(ActivityConfigProto)
                        ),
                        jsonName = "activityConfigs",
                        value = FixedLibraryArticlesConfigProto::activityConfigs
                    )
                )
            )

        /**
         * Entry point for decoding this message from a MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): FixedLibraryArticlesConfigProto = decodeWithImpl(u)

        /**
         * A single shared empty instance, created only when it is first accessed.
         */
        public val defaultInstance: FixedLibraryArticlesConfigProto by lazy { FixedLibraryArticlesConfigProto() }
    }

    /**
     * On the wire, a protobuf map field is a repeated message with key as field 1 and value as
     * field 2. This class is that message for activityConfigs. Implementing Map.Entry lets each
     * decoded entry act as one map pair, and value is null when the entry carries none.
     */
    public data class ActivityConfigsEntry(
        override val key: String = "",
        override val value: ActivityConfigProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, ActivityConfigProto?> {
        /**
         * Merges another entry into this one through protoMergeImpl and keeps the entry type.
         */
        override operator fun plus(other: Message?): ActivityConfigsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<ActivityConfigsEntry>
            get() = Companion.descriptor

        /**
         * Cached on first read, the same way as the outer message's size.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ActivityConfigsEntry> {
            /**
             * The full name nests under the parent message's name, matching the proto scope of the
             * map entry.
             */
            override val descriptor: MessageDescriptor<ActivityConfigsEntry> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.noom_configuration.nxgp.FixedLibraryArticlesConfigProto.ActivityConfigsEntry",
                    messageCompanion = this,
                    messageClass = ActivityConfigsEntry::class,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ActivityConfigsEntry::key
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(ActivityConfigProto),
                            jsonName = "value",
                            value = ActivityConfigsEntry::value
                        )
                    )
                )

            /**
             * Decodes a single map entry and delegates to decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): ActivityConfigsEntry = decodeWithImpl(u)

            /**
             * An empty entry, created lazily and shared across all uses.
             */
            public val defaultInstance: ActivityConfigsEntry by lazy { ActivityConfigsEntry() }
        }
    }
}
