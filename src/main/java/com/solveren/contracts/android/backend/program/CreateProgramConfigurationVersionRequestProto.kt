/*
 * Describes the request for creating a program configuration version as a pbandk protobuf message
 * holding an optional name and an optional feature configuration. Decoding goes through
 * decodeWithImpl and merging through protoMergeImpl. Both rely on the companion descriptor, whose
 * field numbers 1 and 2 must match the numbers decodeWithImpl switches on.
 */
package com.solveren.contracts.android.backend.program

import com.solveren.contracts.android.backend.program.model.FeatureConfigurationProto
import com.solveren.contracts.android.backend.program.model.ProgramConfigurationNameProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CreateProgramConfigurationVersionRequestProto(
    val name: ProgramConfigurationNameProto? = null,
    val features: FeatureConfigurationProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging with another instance of this type combines the two field by field, while any other
     * message, or null, leaves this one unchanged.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<CreateProgramConfigurationVersionRequestProto> {
        val defaultInstance by lazy { CreateProgramConfigurationVersionRequestProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Each FieldDescriptor ties a wire field number to a property getter and a JSON name, so
         * changing a number breaks reading of data already encoded.
         */
        override val descriptor: MessageDescriptor<CreateProgramConfigurationVersionRequestProto> =
            MessageDescriptor(
                "noom_contracts.backend.program.CreateProgramConfigurationVersionRequestProto",
                CreateProgramConfigurationVersionRequestProto::class, this, listOf(
                    FieldDescriptor(
                        this::descriptor, "name", 1, FieldDescriptor.Type.Message(
                            ProgramConfigurationNameProto
                        ), CreateProgramConfigurationVersionRequestProto::name, jsonName = "name"
                    ),
                    FieldDescriptor(
                        this::descriptor, "features", 2, FieldDescriptor.Type.Message(
                            FeatureConfigurationProto
                        ), CreateProgramConfigurationVersionRequestProto::features, jsonName = "features"
                    )
                )
            )
    }
}
