package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.nxgp.state.UpNextModuleProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Proto3 message: fields left at their defaults (empty strings, actor value 0) are not written on
 * the wire, so a decoder cannot tell unset from empty. unknownFields keeps unrecognised field
 * numbers so re-encoding does not drop them.
 */
@Export
data class SetUpNextModuleRequestProto(
    val accessCode: String = "",
    val moduleId: String = "",
    val actor: UpNextModuleProto.Actor = UpNextModuleProto.Actor.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance; caching holds because every property is a val, and copy() yields
     * a new instance that recomputes.
     */
    override val protoSize by lazy { super.protoSize }

    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<SetUpNextModuleRequestProto> {
        /**
         * Built on first access and shared; it equals a message with every field at its default.
         */
        val defaultInstance by lazy { SetUpNextModuleRequestProto() }

        /**
         * Field numbers and names here define wire and JSON identity; changing a number or name
         * breaks compatibility with existing senders, while Kotlin property names can change
         * freely.
         */
        override val descriptor: MessageDescriptor<SetUpNextModuleRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.SetUpNextModuleRequestProto",
                messageClass = SetUpNextModuleRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = SetUpNextModuleRequestProto::accessCode,
                        // Custom field option 1052 kept as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "moduleId",
                        value = SetUpNextModuleRequestProto::moduleId,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "actor",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = UpNextModuleProto.Actor),
                        jsonName = "actor",
                        value = SetUpNextModuleRequestProto::actor,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): SetUpNextModuleRequestProto =
            decodeWithImpl(u)
    }
}
