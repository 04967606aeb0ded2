/*
 * Defines an immutable protobuf message holding two optional strings and an optional 32-bit
 * integer, and registers it with pbandk so the library can encode, decode, merge and size it. The
 * companion's descriptor maps each property to its tag number, wire type and JSON name. Decoding
 * and merging are handed to decodeWithImpl and protoMergeImpl, and every instance reports the one
 * shared descriptor.
 */
package com.solveren.contracts.android.backend.program.model

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.UnknownField

@Export
@Suppress(
    "NAME_SHADOWING",
    "REDUNDANT_PROJECTION",
    "UNCHECKED_CAST",
    "UNNECESSARY_NOT_NULL_ASSERTION",
    "USELESS_CAST"
)
/**
 * Each field defaults to null, so an unset value stays distinct from an empty string or zero.
 * package needs backticks because it is a Kotlin keyword. unknownFields keeps decoded tags the
 * descriptor does not list, so they survive re-encoding.
 */
public data class ProgramConfigurationNameProto(
    public val `package`: String? = null,
    public val locale: String? = null,
    public val majorVersion: Int? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): ProgramConfigurationNameProto = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<ProgramConfigurationNameProto>
        get() = ProgramConfigurationNameProto.descriptor
    /**
     * Computed once, on first access. Caching is sound because every property is a val, so the
     * encoded size cannot change after construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgramConfigurationNameProto> {
        public override fun decodeWith(u: MessageDecoder): ProgramConfigurationNameProto = ProgramConfigurationNameProto.decodeWithImpl(u)

        /**
         * Built on first use, with every field null and no unknown fields.
         */
        public val defaultInstance: ProgramConfigurationNameProto by lazy { ProgramConfigurationNameProto() }

        /**
         * Tags 1 to 3 identify the fields on the wire, so renumbering one breaks reading data that
         * was already encoded. In JSON, major_version appears as majorVersion. Each field receives
         * a reference to this property rather than its value, because the property is still being
         * initialized while the list is built.
         */
        public override val descriptor: pbandk.MessageDescriptor<ProgramConfigurationNameProto> =
            pbandk.MessageDescriptor<ProgramConfigurationNameProto>(
                fullName = "noom_contracts.backend.program.model.ProgramConfigurationNameProto",
                messageClass = ProgramConfigurationNameProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor<ProgramConfigurationNameProto, kotlin.String?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "package",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "package",
                        value = ProgramConfigurationNameProto::`package`
                    ),
                    pbandk.FieldDescriptor<ProgramConfigurationNameProto, kotlin.String?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "locale",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "locale",
                        value = ProgramConfigurationNameProto::locale
                    ),
                    pbandk.FieldDescriptor<ProgramConfigurationNameProto, kotlin.Int?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "major_version",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "majorVersion",
                        value = ProgramConfigurationNameProto::majorVersion
                    )
                )
            )
    }
}
