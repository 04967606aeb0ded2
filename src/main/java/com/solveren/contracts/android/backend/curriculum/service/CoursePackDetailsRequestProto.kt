/*
 * Defines an immutable protobuf request message with two string fields, an access code and a slug,
 * built on the pbandk runtime. The companion's descriptor records each field's name, wire number,
 * type, JSON name and accessor, and the runtime reads it to encode, decode, merge and size
 * instances, while unrecognised wire fields are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.service

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Empty-string defaults match proto3, where an unset string field reads as empty.
 */
@Export
data class CoursePackDetailsRequestProto(
    val accessCode: String = "",
    val slug: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): CoursePackDetailsRequestProto = protoMergeImpl(other)

    /**
     * The size is computed once and cached, which holds because every property is a val and cannot
     * change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<CoursePackDetailsRequestProto> get() = Companion.descriptor

    companion object : Message.Companion<CoursePackDetailsRequestProto> {
        /**
         * One shared all-default instance, created on first access.
         */
        val defaultInstance: CoursePackDetailsRequestProto by lazy { CoursePackDetailsRequestProto() }

        override fun decodeWith(u: MessageDecoder): CoursePackDetailsRequestProto = decodeWithImpl(u)

        /**
         * Each field descriptor refers back to this descriptor through a property reference rather
         * than a value, so it can be built while this descriptor is still being initialised.
         */
        override val descriptor: MessageDescriptor<CoursePackDetailsRequestProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.CoursePackDetailsRequestProto",
            messageClass = CoursePackDetailsRequestProto::class,
            messageCompanion = this,
            fields = buildList(2) {
                // The options copy an extension numbered 1052 as a raw unknown field, with no
                // typed decoding.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = CoursePackDetailsRequestProto::accessCode,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    )
                )
                // Wire number 2 must stay distinct from access_code's 1, because decoding matches
                // fields by number.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "slug",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "slug",
                        value = CoursePackDetailsRequestProto::slug,
                        options = FieldOptions(
                            unknownFields = mapOf(
                                1052 to UnknownField(
                                    1052,
                                    listOf(UnknownField.Value(0, byteArrayOf(2)))
                                )
                            )
                        )
                    )
                )
            }
        )
    }
}
