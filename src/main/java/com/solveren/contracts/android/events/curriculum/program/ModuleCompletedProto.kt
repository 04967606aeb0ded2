/*
 * Defines an immutable message holding three string identifiers for a completed module, which the
 * pbandk runtime encodes and decodes using the single descriptor built in the companion. Decoding
 * enters through decodeWith and merging through plus, and both hand off to helpers that walk the
 * descriptor's field list, so the numbers in that list fix the wire layout.
 */
package com.solveren.contracts.android.events.curriculum.program

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to the empty string, which proto3 treats as unset, so a decoded message
 * missing a field reads back as "" rather than null. unknownFields keeps tags other than 1 to 3 so
 * they survive a decode and re-encode.
 */
@Export
public data class ModuleCompletedProto(
    val programUuid: String = "",
    val moduleId: String = "",
    val moduleVariantId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the result is a new instance because every
     * property is a val.
     */
    override operator fun plus(other: Message?): ModuleCompletedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ModuleCompletedProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance on first read; the cache stays correct only because no property
     * can change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ModuleCompletedProto> {
        public val defaultInstance: ModuleCompletedProto by lazy { ModuleCompletedProto() }

        override fun decodeWith(u: MessageDecoder): ModuleCompletedProto = decodeWithImpl(u)

        /**
         * Field numbers 1, 2 and 3 are the wire tags, and renumbering them makes already encoded
         * bytes decode into the wrong fields. Each entry takes this::descriptor as a reference
         * rather than a value because descriptor is still being assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<ModuleCompletedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.program.ModuleCompletedProto",
                messageClass = ModuleCompletedProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "program_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programUuid",
                            value = ModuleCompletedProto::programUuid,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ModuleCompletedProto::moduleId,
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "module_variant_id",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleVariantId",
                            value = ModuleCompletedProto::moduleVariantId,
                        ),
                    ),
            )
    }
}
