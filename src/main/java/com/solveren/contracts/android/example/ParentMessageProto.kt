/*
 * Models a protobuf message with no declared fields, together with a nested message type that also
 * has none, both for the pbandk runtime. Each class keeps only its unknownFields map, and each
 * companion supplies the shared descriptor, the decode entry point and a lazily built default
 * instance.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ParentMessageProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    override operator fun plus(other: Message?): ParentMessageProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ParentMessageProto> get() = Companion.descriptor
    /**
     * Cached once per instance; valid because unknownFields is the only property and it is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ParentMessageProto> {
        val defaultInstance: ParentMessageProto by lazy { ParentMessageProto() }
        override fun decodeWith(u: MessageDecoder): ParentMessageProto = decodeWithImpl(u)
        /**
         * An empty field list, so no wire number has a matching descriptor entry and unknownFields
         * is the only place a decoded value can be kept.
         */
        override val descriptor: MessageDescriptor<ParentMessageProto> =
            MessageDescriptor(
                fullName = "noom_contracts.example.ParentMessageProto",
                messageClass = ParentMessageProto::class,
                messageCompanion = this,
                fields = buildList(0) {}
            )
    }
    /**
     * A Kotlin nested, not inner, class, so it holds no reference to a parent instance; its
     * fullName, dotted under the parent's name, places it inside the parent in the proto schema.
     */
    data class NestedMessageUsedInAllMessageDescriptorsTest(
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {
        override operator fun plus(other: Message?): NestedMessageUsedInAllMessageDescriptorsTest = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<NestedMessageUsedInAllMessageDescriptorsTest> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<NestedMessageUsedInAllMessageDescriptorsTest> {
            val defaultInstance: NestedMessageUsedInAllMessageDescriptorsTest by lazy { NestedMessageUsedInAllMessageDescriptorsTest() }
            override fun decodeWith(u: MessageDecoder): NestedMessageUsedInAllMessageDescriptorsTest = decodeWithImpl(u)
            override val descriptor: MessageDescriptor<NestedMessageUsedInAllMessageDescriptorsTest> =
                MessageDescriptor(
                    fullName = "noom_contracts.example.ParentMessageProto.NestedMessageUsedInAllMessageDescriptorsTest",
                    messageClass = NestedMessageUsedInAllMessageDescriptorsTest::class,
                    messageCompanion = this,
                    fields = buildList(0) {}
                )
        }
    }
}
