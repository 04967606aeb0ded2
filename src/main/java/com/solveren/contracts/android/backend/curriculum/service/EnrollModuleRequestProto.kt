/*
 * Defines the immutable enrollment request message and its pbandk metadata. Merging and decoding
 * are handed to protoMergeImpl and decodeWithImpl. The companion's descriptor lists both string
 * fields by number, proto name and JSON name, so generic serializers can read them through
 * property references.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export

/**
 * A request to enroll in the curriculum module identified by [moduleId], using [accessCode].
 */
@Export
data class EnrollModuleRequestProto(

    val accessCode: kotlin.String = "",

    /**
     * The module ID to enroll in.
     */
    val moduleId: kotlin.String = "",

    override val unknownFields: Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, and a null argument is passed through as-is.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Every instance returns the single descriptor held by the companion.
     */
    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto> {
        /**
         * Built lazily once, with empty accessCode, empty moduleId and no unknown fields, and
         * shared by every caller.
         */
        val defaultInstance: com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto by lazy { com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto() }
        /**
         * The decoding steps live in decodeWithImpl, and this only routes the companion call
         * there.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through this::descriptor, a property reference, so
         * fields can name their parent before the descriptor value exists. With hasPresence =
         * false, an empty string and an unset field cannot be told apart. Both fields carry the
         * same option entry, stored as an unknown field keyed 1052.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto> =
                pbandk.MessageDescriptor(
                        fullName = "noom_contracts.backend.curriculum.service.EnrollModuleRequestProto",
                        messageClass = com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                pbandk.FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "access_code",
                                        number = 1,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                        jsonName = "accessCode",
                                        value = com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto::accessCode,
                                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf( 1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                                ),
                                pbandk.FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "module_id",
                                        number = 2,
                                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                        jsonName = "moduleId",
                                        value = com.solveren.contracts.android.backend.curriculum.service.EnrollModuleRequestProto::moduleId,
                                    options = pbandk.wkt.FieldOptions(unknownFields = mapOf( 1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                                )
                            )
                    )
    }
}
