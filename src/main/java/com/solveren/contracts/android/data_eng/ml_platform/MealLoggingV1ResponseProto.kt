/*
 * Models a protobuf response message that holds a repeated list of edible-with-portion messages
 * and a request id string, and connects it to pbandk. The companion decodes bytes through
 * decodeWithImpl. It also exposes a descriptor that gives each Kotlin property its wire number,
 * proto name and JSON name. Merging with plus goes through protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MealLoggingV1ResponseProto(
    val ediblesWithPortions: List<EdibleWithPortionProto> = emptyList(),
    val requestId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MealLoggingV1ResponseProto = protoMergeImpl(other)

    /**
     * The size is worked out on first access and then cached for this instance. This holds because
     * every constructor property is a read-only val.
     */
    override val protoSize by lazy { super.protoSize }

    public companion object : Message.Companion<MealLoggingV1ResponseProto> {
        /**
         * Built lazily on first use and then shared, so every caller gets the same all-defaults
         * instance.
         */
        public val defaultInstance: MealLoggingV1ResponseProto by lazy { MealLoggingV1ResponseProto() }
        override fun decodeWith(u: MessageDecoder): MealLoggingV1ResponseProto = decodeWithImpl(u)

        /**
         * Each field points back through the property reference this::descriptor, which can be
         * read later, after this value is assigned. Field 1 is repeated, and each element is
         * decoded by EdibleWithPortionProto's companion. Field 2 is a plain string.
         */
        public override val descriptor: MessageDescriptor<MealLoggingV1ResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.data_eng.ml_platform.MealLoggingV1ResponseProto",
                messageClass = MealLoggingV1ResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "edibles_with_portions",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated<EdibleWithPortionProto>(valueType = FieldDescriptor.Type.Message(messageCompanion =
                                EdibleWithPortionProto)),
                        value = MealLoggingV1ResponseProto::ediblesWithPortions,
                        jsonName = "ediblesWithPortions"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "request_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = MealLoggingV1ResponseProto::requestId,
                        jsonName = "requestId"
                    )
                )
            )
    }
}
