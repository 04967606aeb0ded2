/*
 * Defines an immutable pbandk protobuf message with two string fields, program_uuid and module_id.
 * The companion's descriptor gives each field's wire number, JSON name and getter, and pbandk's
 * shared encoding, decoding, merging and sizing work from that descriptor.
 */
package com.solveren.contracts.android.events.curriculum.program

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ModuleSelectedProto(
    val programUuid: String = "",
    val moduleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging returns the instance built by protoMergeImpl. All properties are vals, so this
     * instance is never changed.
     */
    override fun plus(other: Message?): ModuleSelectedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ModuleSelectedProto>
        get() = Companion.descriptor

    /**
     * Caching with lazy holds because every property is a val, so the size computed on first use
     * cannot go stale.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ModuleSelectedProto> {
        override val descriptor: MessageDescriptor<ModuleSelectedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.program.ModuleSelectedProto",
                messageClass = ModuleSelectedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "programUuid",
                            value = ModuleSelectedProto::programUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "module_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "moduleId",
                            value = ModuleSelectedProto::moduleId
                        )
                    )
                }
            )

        val defaultInstance: ModuleSelectedProto by lazy { ModuleSelectedProto() }

        override fun decodeWith(u: MessageDecoder): ModuleSelectedProto = decodeWithImpl(u)
    }
}
