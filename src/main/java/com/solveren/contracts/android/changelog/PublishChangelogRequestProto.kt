/*
 * Defines a pbandk protobuf request for publishing a changelog: an outer message holding an
 * optional nested Body with a title, text, a Timestamp date and a list of extra tags. Each class
 * pairs an immutable data class with a companion whose MessageDescriptor maps field numbers, types
 * and JSON names to property getters, which the pbandk runtime reads to encode, decode and size
 * messages. Decoding enters through each companion's decodeWith, and merging goes through plus;
 * both delegate to implementation functions outside these classes.
 */
package com.solveren.contracts.android.changelog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
data class PublishChangelogRequestProto(val `body`: Body? = null, override val unknownFields: Map<Int, UnknownField> = mapOf()): Message {
    override operator fun plus(other: Message?): PublishChangelogRequestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PublishChangelogRequestProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached; this relies on every property
     * being a val, so the value cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Every default is the proto3 default (empty strings, null date, empty tag list), so Body()
     * with no arguments equals defaultInstance.
     */
    data class Body(val title: String = "", val text: String = "", val date: Timestamp? = null, val extraTags: List<String> = listOf(), override val unknownFields: Map<Int, UnknownField> = mapOf()): Message {
        /**
         * Overrides plus so that merging a Body returns a Body rather than a plain Message.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object: Message.Companion<Body> {
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            val defaultInstance: Body by lazy { Body() }

            /**
             * Field numbers 1 to 4 identify fields in the encoded bytes, so changing a number
             * breaks compatibility with data already written, while renaming a Kotlin property
             * does not; extra_tags is exposed in JSON as extraTags.
             */
            override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
                fullName = "noom_contracts.changelog.PublishChangelogRequestProto.Body",
                messageClass = Body::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = Body::title
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "text",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "text",
                        value = Body::text
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "date",
                        number = 3,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "date",
                        value = Body::date
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "extra_tags",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                        jsonName = "extraTags",
                        value = Body::extraTags
                    )
                )
            )
        }
    }

    companion object: Message.Companion<PublishChangelogRequestProto> {
        override fun decodeWith(u: MessageDecoder): PublishChangelogRequestProto = PublishChangelogRequestProto.decodeWithImpl(u)

        /**
         * Created lazily on first use; its body is null.
         */
        val defaultInstance: PublishChangelogRequestProto by lazy { PublishChangelogRequestProto() }

        override val descriptor: MessageDescriptor<PublishChangelogRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.changelog.PublishChangelogRequestProto",
            messageClass = PublishChangelogRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 1,
                    type = FieldDescriptor.Type.Message(Body),
                    jsonName = "body",
                    value = PublishChangelogRequestProto::body
                )
            )
        )
    }
}
