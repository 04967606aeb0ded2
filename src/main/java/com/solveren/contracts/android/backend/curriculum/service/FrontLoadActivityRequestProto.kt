/*
 * Defines an immutable pbandk protobuf message holding three string identifiers, an optional
 * calendar date and an optional timestamp, plus any unknown fields kept from decoding. Values are
 * built directly or decoded through the companion's decodeWith. The companion's descriptor lists
 * the five fields with their wire numbers, types and JSON names. The instance's descriptor, merge
 * and size members reach the library's generic code through that descriptor.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export

/**
 * Unset fields take proto3 defaults: strings default to empty and message fields to null, so an
 * empty string here cannot be told apart from an absent one.
 */
@Export
@Suppress(names = ["DATA_CLASS_COPY_VISIBILITY_WILL_CHANGE"])
data class FrontLoadActivityRequestProto(
    @pbandk.JsName("requestUuid") val requestUuid: kotlin.String = "",
    @pbandk.JsName("accessCode") val accessCode: kotlin.String = "",
    @pbandk.JsName("activityReference") val activityReference: kotlin.String = "",
    @pbandk.JsName("deliverOnOrAfterDate") val deliverOnOrAfterDate: com.solveren.contracts.android.lib.time.CivilDateProto? = null,
    @pbandk.JsName("expiresAt") val expiresAt: pbandk.wkt.Timestamp? = null,
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to the library helper, which is handed this message and the other one;
     * the result is always a new instance of this type.
     */
    override operator fun plus(other: pbandk.Message?): FrontLoadActivityRequestProto = protoMergeImpl(other)
    /**
     * Each instance returns the one shared companion descriptor rather than building its own.
     */
    override val descriptor: pbandk.MessageDescriptor<FrontLoadActivityRequestProto>
        get() = Companion.descriptor
    /**
     * The encoded size is worked out by the inherited implementation on first read, then cached
     * per instance, so repeated encoding does not walk the fields again.
     */
    override val protoSize: Int by lazy { super.protoSize }
    
    /**
     * Serves as the factory the library uses to decode this type and to find its schema.
     */
    companion object : pbandk.Message.Companion<FrontLoadActivityRequestProto> {
        /**
         * Created on first use and then reused; it equals a message whose fields all hold their
         * defaults.
         */
        val defaultInstance: FrontLoadActivityRequestProto by lazy { FrontLoadActivityRequestProto() }
        /**
         * Decoding is handed to the library helper, which reads fields by number from the decoder.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): FrontLoadActivityRequestProto = FrontLoadActivityRequestProto.decodeWithImpl(u)
        
        /**
         * Field entries are added in the order of their numbers, 1 to 5, and the list's capacity
         * of 5 matches that count.
         */
        override val descriptor: pbandk.MessageDescriptor<FrontLoadActivityRequestProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.backend.curriculum.service.FrontLoadActivityRequestProto",
                messageClass = FrontLoadActivityRequestProto::class,
                messageCompanion = this,
                fields = buildList<pbandk.FieldDescriptor<FrontLoadActivityRequestProto, *>>(5) {
                    // The back-reference is a property reference, so it does not read descriptor
                    // while this list is still being built. The option entry is kept as raw
                    // unknown-field data and copied verbatim.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "request_uuid",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "requestUuid",
                            value = FrontLoadActivityRequestProto::requestUuid,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                    // Carries the same raw option entry as request_uuid.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = FrontLoadActivityRequestProto::accessCode,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                    // Carries the same raw option entry as the other two string fields.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "activity_reference",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "activityReference",
                            value = FrontLoadActivityRequestProto::activityReference,
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    1052 to pbandk.UnknownField(
                                        1052,
                                        listOf(pbandk.UnknownField.Value(0, byteArrayOf(2)))
                                    )
                                )
                            )
                        )
                    )
                    // This is a nested message field decoded through its own companion. It stays
                    // null when the field is absent from the input.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "deliver_on_or_after_date",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = com.solveren.contracts.android.lib.time.CivilDateProto.Companion
                            ),
                            jsonName = "deliverOnOrAfterDate",
                            value = FrontLoadActivityRequestProto::deliverOnOrAfterDate
                        )
                    )
                    // Uses the well-known Timestamp type, so its JSON form follows that type's
                    // mapping. Like field 4, it is null when absent.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "expires_at",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = pbandk.wkt.Timestamp.Companion
                            ),
                            jsonName = "expiresAt",
                            value = FrontLoadActivityRequestProto::expiresAt
                        )
                    )
                }
            )
        
    }
}
