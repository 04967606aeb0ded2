/*
 * Holds one course pack's display data and purchase flag as an immutable protobuf message for the
 * pbandk runtime. The companion's descriptor ties each property to its wire field number and JSON
 * name, while decoding and merging are handed to decodeWithImpl and protoMergeImpl. Fields read
 * from the wire that this message does not know are kept in unknownFields.
 */
package com.solveren.contracts.android.backend.curriculum.service

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null optional field means it was absent, so an unset title differs from an empty one; slug has
 * no presence and defaults to enum value 0.
 */
@Export
public data class CoursePackDataProto(
    public val `slug`: CoursePackProto.CoursePackSlug.Value = CoursePackProto.CoursePackSlug.Value.fromValue(0),

    public val `title`: String? = null,

    public val `description`: String? = null,

    public val `imageUrl`: String? = null,

    public val `isPurchased`: Boolean? = null,

    override val unknownFields: Map<
Int,
UnknownField> = emptyMap()
) : Message {

    /**
     * Merging goes to protoMergeImpl, and other may be null or any Message.
     */
    public override operator fun plus(other: Message?): CoursePackDataProto = protoMergeImpl(other)

    /**
     * Caching is valid because every property is a val, so the encoded size cannot change after
     * construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    @Suppress("UNCHECKED_CAST")
    public companion object : Message.Companion<CoursePackDataProto>  {
        /**
         * The pbandk decoder calls this when reading a CoursePackDataProto from bytes.
         */
        public override fun decodeWith(u: MessageDecoder): CoursePackDataProto = decodeWithImpl(u)

        /**
         * Numbers 1 to 5 identify fields on the wire and must stay fixed for existing encoded
         * data; name is snake_case, jsonName camelCase, and this::descriptor is passed by
         * reference because descriptor is still initialising.
         */
        public override val descriptor: MessageDescriptor<CoursePackDataProto> =
                MessageDescriptor(
            fullName = "noom_contracts.backend.curriculum.service.CoursePackDataProto",
                messageClass = CoursePackDataProto::class,
                messageCompanion = this,
                fields = listOf(
            FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "slug",
                    number = 1,
                    type = FieldDescriptor.Type.Enum(enumCompanion =
            CoursePackProto.CoursePackSlug.Value.Companion),
                jsonName = "slug",
                value = CoursePackDataProto::`slug`,
                    ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "title",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "title",
                value = CoursePackDataProto::`title`,
                    ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "description",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "description",
                value = CoursePackDataProto::`description`,
                    ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "image_url",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "imageUrl",
                value = CoursePackDataProto::`imageUrl`,
                    ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_purchased",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                jsonName = "isPurchased",
                value = CoursePackDataProto::`isPurchased`,
                    )
                )
                )

        /**
         * The default has every optional field null and slug at value 0, and is built only on
         * first use.
         */
        public val defaultInstance: CoursePackDataProto by lazy { CoursePackDataProto() }
    }
}
