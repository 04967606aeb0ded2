/*
 * Defines a protobuf message with three optional fields (an action enum, a processor slug string
 * and a 32-bit batch size) and registers it with pbandk through a companion descriptor. The
 * descriptor maps each Kotlin property to its field number, wire type and JSON name, and pbandk
 * reads it to encode, decode and size the message. A null field means the field is absent.
 * unknownFields holds field numbers that this descriptor does not describe.
 */
package com.solveren.contracts.android.privacy.dsar

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BatchFiltersBodyProto(
    val action: ActionEnumProto.Action? = null,
    val processorSlug: String? = null,
    val batchSize: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the result is a new instance because the data class
     * is immutable.
     */
    override operator fun plus(other: Message?): BatchFiltersBodyProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<BatchFiltersBodyProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val and cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    @Suppress("unused")
    companion object : Message.Companion<BatchFiltersBodyProto> {
        /**
         * Built lazily, with every field null and no unknown fields.
         */
        val defaultInstance: BatchFiltersBodyProto by lazy { BatchFiltersBodyProto() }
        override fun decodeWith(u: MessageDecoder): BatchFiltersBodyProto = BatchFiltersBodyProto.decodeWithImpl(u)
        override val descriptor: MessageDescriptor<BatchFiltersBodyProto> = MessageDescriptor(
            fullName = "noom_contracts.privacy.dsar.BatchFiltersBodyProto",
            messageClass = BatchFiltersBodyProto::class,
            messageCompanion = this,
            fields = buildList(3) {
                // messageDescriptor takes a property reference rather than a value because the
                // companion's descriptor is still being built while these field descriptors are
                // created.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "action",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = ActionEnumProto.Action.Companion, hasPresence = true),
                        jsonName = "action",
                        value = BatchFiltersBodyProto::action
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "processor_slug",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "processorSlug",
                        value = BatchFiltersBodyProto::processorSlug
                    )
                )
                // With presence, batchSize = 0 is still written as field 3, while null leaves the
                // field out entirely.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "batch_size",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "batchSize",
                        value = BatchFiltersBodyProto::batchSize
                    )
                )
            }
        )
    }
}
