/*
 * Models a request carrying an access code and a module identifier as an immutable protobuf
 * message. The companion's descriptor lists both fields with their numbers, wire types and JSON
 * names. The library's shared encode, decode, merge and size logic reads that descriptor through
 * decodeWith, plus and protoSize. The descriptor's field list must stay in step with the
 * constructor properties, because it is the only map between them and the wire.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class ModuleDetailsRequestProto(
    val accessCode: String = "",
    val moduleId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new merged instance through the library helper and leaves this instance unchanged.
     */
    override operator fun plus(other: Message?): ModuleDetailsRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ModuleDetailsRequestProto> get() = Companion.descriptor

    /**
     * Computed once on first access. The cached value stays correct because every property is a
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ModuleDetailsRequestProto> {
        public val defaultInstance: ModuleDetailsRequestProto by lazy { ModuleDetailsRequestProto() }

        override fun decodeWith(u: MessageDecoder): ModuleDetailsRequestProto = ModuleDetailsRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ModuleDetailsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.ModuleDetailsRequestProto",
            messageClass = ModuleDetailsRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = ModuleDetailsRequestProto::accessCode,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                ),
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "module_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "moduleId",
                    value = ModuleDetailsRequestProto::moduleId,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                )
            )
        )
    }
}
