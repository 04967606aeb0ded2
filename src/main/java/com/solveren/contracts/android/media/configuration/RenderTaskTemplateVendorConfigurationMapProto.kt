/*
 * Defines, on pbandk's runtime, a protobuf message that maps string keys to vendor mappings. Each
 * mapping pairs a render task template enum and a vendor enum with a vendor-side template id. Each
 * of the three data classes holds immutable values and has a companion whose MessageDescriptor
 * lists field names, numbers and types. Decoding enters through the companion's decodeWith, which
 * hands off to decodeWithImpl, and merging goes through plus. MappingsEntry gives the key/value
 * shape of one map entry, and no class keeps mutable state.
 */
package com.solveren.contracts.android.media.configuration

import com.solveren.contracts.android.media.RenderTaskTemplateProto
import com.solveren.contracts.android.media.VendorProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RenderTaskTemplateVendorConfigurationMapProto(
    val mappings: Map<String, VendorMappingProto> = emptyMap(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The companion is what decoders are handed, so Message.Companion ties decodeWith to this
     * message type.
     */
    companion object : Message.Companion<RenderTaskTemplateVendorConfigurationMapProto> {
        /**
         * Built on first access and then reused; every field holds its default, so mappings is
         * empty.
         */
        val defaultInstance: RenderTaskTemplateVendorConfigurationMapProto by lazy { RenderTaskTemplateVendorConfigurationMapProto() }

        /**
         * Each FieldDescriptor passes this::descriptor as a property reference rather than a
         * value, because the descriptor is not yet assigned while its own constructor arguments
         * are being evaluated.
         */
        override val descriptor: MessageDescriptor<RenderTaskTemplateVendorConfigurationMapProto> = MessageDescriptor(
            fullName = "noom_contracts.media.configuration.RenderTaskTemplateVendorConfigurationMapProto",
            messageClass = RenderTaskTemplateVendorConfigurationMapProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "mappings",
                    number = 1,
                    type = FieldDescriptor.Type.Map(
                        keyType = FieldDescriptor.Type.Primitive.String(),
                        valueType = FieldDescriptor.Type.Message(VendorMappingProto.Companion)
                    ),
                    value = RenderTaskTemplateVendorConfigurationMapProto::mappings,
                    jsonName = "mappings"
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): RenderTaskTemplateVendorConfigurationMapProto = decodeWithImpl(u)
    }

    /**
     * Returns the shared companion descriptor, so every instance points at one descriptor object.
     */
    override val descriptor: MessageDescriptor<RenderTaskTemplateVendorConfigurationMapProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first read; the class is immutable, so the cached size cannot
     * go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Lets two messages be combined with +, delegating to protoMergeImpl; the argument is
     * nullable.
     */
    override fun plus(other: Message?): RenderTaskTemplateVendorConfigurationMapProto = protoMergeImpl(other)

    /**
     * One entry of the mappings map as a message of its own, with key as field 1 and value as
     * field 2. It also implements Map.Entry so it can stand in for a Kotlin map entry.
     */
    data class MappingsEntry(
        override val key: String = "",
        override val value: VendorMappingProto? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, VendorMappingProto?> {
        companion object : Message.Companion<MappingsEntry> {
            val defaultInstance: MappingsEntry by lazy { MappingsEntry() }
    
            /**
             * Uses the same self-reference pattern as the outer descriptor, with key as a string
             * and value as a message.
             */
            override val descriptor: MessageDescriptor<MappingsEntry> = MessageDescriptor(
                fullName = "noom_contracts.media.configuration.RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry",
                messageClass = MappingsEntry::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "key",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = MappingsEntry::key,
                        jsonName = "key"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Message(VendorMappingProto.Companion),
                        value = MappingsEntry::value,
                        jsonName = "value"
                    )
                )
            )
    
            override fun decodeWith(u: MessageDecoder): MappingsEntry = decodeWithImpl(u)
        }
    
        override val descriptor: MessageDescriptor<MappingsEntry> get() = Companion.descriptor
    
        override val protoSize: Int by lazy { super.protoSize }
    
        override fun plus(other: Message?): MappingsEntry = protoMergeImpl(other)
    }

    /**
     * A single mapping. The two enum fields default to whatever fromValue(0) yields, and
     * vendorTemplateId defaults to "".
     */
    data class VendorMappingProto(
        val template: RenderTaskTemplateProto.Value = RenderTaskTemplateProto.Value.fromValue(0),
        val vendor: VendorProto.Value = VendorProto.Value.fromValue(0),
        val vendorTemplateId: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        companion object : Message.Companion<VendorMappingProto> {
            val defaultInstance: VendorMappingProto by lazy { VendorMappingProto() }
    
            override val descriptor: MessageDescriptor<VendorMappingProto> = MessageDescriptor(
                fullName = "noom_contracts.media.configuration.RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto",
                messageClass = VendorMappingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "template",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(RenderTaskTemplateProto.Value.Companion),
                        value = VendorMappingProto::template,
                        jsonName = "template"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "vendor",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(VendorProto.Value.Companion),
                        value = VendorMappingProto::vendor,
                        jsonName = "vendor"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "vendor_template_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = VendorMappingProto::vendorTemplateId,
                        jsonName = "vendorTemplateId"
                    )
                )
            )
    
            override fun decodeWith(u: MessageDecoder): VendorMappingProto = decodeWithImpl(u)
        }
    
        override val descriptor: MessageDescriptor<VendorMappingProto> get() = Companion.descriptor
    
        /**
         * Lazily cached like the outer message's size, so it is computed at most once per
         * instance.
         */
        override val protoSize: Int by lazy { super.protoSize }
    
        override fun plus(other: Message?): VendorMappingProto = protoMergeImpl(other)
    }
}
