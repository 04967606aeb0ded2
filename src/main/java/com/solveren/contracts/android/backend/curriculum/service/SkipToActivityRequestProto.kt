package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Both fields default to "", and under proto3 an empty string is not encoded, so a decoded empty
 * accessCode may mean absent.
 */
@Export
data class SkipToActivityRequestProto(
    val accessCode: String = "",
    val activityId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Cached per instance; valid because all properties are vals.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Every instance returns the one companion descriptor instead of building its own.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<SkipToActivityRequestProto> {
        val defaultInstance by lazy { SkipToActivityRequestProto() }

        /**
         * messageDescriptor takes a property reference, not the value, because descriptor is still
         * being initialised while this list is built.
         */
        override val descriptor: MessageDescriptor<SkipToActivityRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.SkipToActivityRequestProto",
                messageClass = SkipToActivityRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = SkipToActivityRequestProto::accessCode,
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "activity_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "activityId",
                        value = SkipToActivityRequestProto::activityId,
                        // Custom field option 1052 kept as an unknown field
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2))))
                            )
                        )
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): SkipToActivityRequestProto =
            decodeWithImpl(u)
    }
}
