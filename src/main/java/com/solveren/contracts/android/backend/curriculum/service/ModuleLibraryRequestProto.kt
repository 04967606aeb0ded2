/*
 * Models a request carrying only an access code as an immutable protobuf message. Its companion
 * descriptor names the single field, and the library's encode, decode, merge and size routines are
 * driven by that descriptor through decodeWith, plus and protoSize. Every instance reports the
 * companion's one descriptor, so the field metadata lives in a single place.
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
public data class ModuleLibraryRequestProto(
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ModuleLibraryRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ModuleLibraryRequestProto> get() = Companion.descriptor

    /**
     * Computed once per instance on first access. No property can change afterwards, so the cached
     * size stays correct.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ModuleLibraryRequestProto> {
        /**
         * Shared all-default instance, built only when first requested.
         */
        public val defaultInstance: ModuleLibraryRequestProto by lazy { ModuleLibraryRequestProto() }

        override fun decodeWith(u: MessageDecoder): ModuleLibraryRequestProto = ModuleLibraryRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<ModuleLibraryRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.ModuleLibraryRequestProto",
            messageClass = ModuleLibraryRequestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = ::descriptor,
                    name = "access_code",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "accessCode",
                    value = ModuleLibraryRequestProto::accessCode,
                    options = FieldOptions(unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))))
                )
            )
        )
    }
}
