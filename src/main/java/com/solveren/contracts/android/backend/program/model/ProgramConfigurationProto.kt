/*
 * Defines an immutable protobuf message that nests two optional sub-messages, a
 * ProgramConfigurationNameProto and a FeatureConfigurationProto, and registers it with pbandk. Its
 * descriptor points each field at the nested type's companion, so pbandk reads the inner bytes
 * with that type's own descriptor. Encoding, decoding, merging and size caching follow the same
 * pattern as the name message.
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
 * A null field means the sub-message was absent on the wire. Unrecognised tags are kept in
 * unknownFields, so they are written back out on encoding.
 */
public data class ProgramConfigurationProto(
    public val name: ProgramConfigurationNameProto? = null,
    public val features: FeatureConfigurationProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Under protobuf merge rules, a nested message set on both sides is combined field by field
     * rather than replaced outright.
     */
    public override operator fun plus(other: Message?): ProgramConfigurationProto = protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<ProgramConfigurationProto>
        get() = ProgramConfigurationProto.descriptor
    /**
     * Cached per instance. The nested messages are immutable as well, so the sizes that feed into
     * this total cannot change later.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ProgramConfigurationProto> {
        public override fun decodeWith(u: MessageDecoder): ProgramConfigurationProto = ProgramConfigurationProto.decodeWithImpl(u)

        /**
         * Both nested fields are null, with no unknown fields.
         */
        public val defaultInstance: ProgramConfigurationProto by lazy { ProgramConfigurationProto() }

        /**
         * Type.Message, given a nested companion, makes pbandk decode tags 1 and 2 as
         * ProgramConfigurationNameProto and FeatureConfigurationProto. These tag numbers must stay
         * fixed to keep already encoded data readable.
         */
        public override val descriptor: pbandk.MessageDescriptor<ProgramConfigurationProto> =
            pbandk.MessageDescriptor<ProgramConfigurationProto>(
                fullName = "noom_contracts.backend.program.model.ProgramConfigurationProto",
                messageClass = ProgramConfigurationProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor<ProgramConfigurationProto, com.solveren.contracts.android.backend.program.model.ProgramConfigurationNameProto?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.program.model.ProgramConfigurationNameProto.Companion),
                        jsonName = "name",
                        value = ProgramConfigurationProto::name
                    ),
                    pbandk.FieldDescriptor<ProgramConfigurationProto, com.solveren.contracts.android.backend.program.model.FeatureConfigurationProto?>(
                        messageDescriptor = this@Companion::descriptor,
                        name = "features",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.backend.program.model.FeatureConfigurationProto.Companion),
                        jsonName = "features",
                        value = ProgramConfigurationProto::features
                    )
                )
            )
    }
}
