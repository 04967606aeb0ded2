/*
 * Describes a screen-view event message for the pbandk protobuf runtime: a screen name plus an
 * optional source, with unrecognized wire fields carried along. The companion's descriptor maps
 * each property to its field number, and decoding and merging are handed to helper functions
 * defined outside the class.
 */
package com.solveren.contracts.android.events.app.generic

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ScreenViewedProto(
    val screenName: String = "",
    val source: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, so in `a + b` the result takes b's screen name.
     */
    override operator fun plus(other: Message?): ScreenViewedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ScreenViewedProto> get() = Companion.descriptor

    /**
     * Computed once per instance; because every property is a val, the size cannot change after
     * construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ScreenViewedProto> {
        val defaultInstance: ScreenViewedProto by lazy { ScreenViewedProto() }

        override fun decodeWith(u: MessageDecoder): ScreenViewedProto = decodeWithImpl(u)

        /**
         * screen_name has no presence, so an empty string is its unset value; source has presence,
         * so null marks it absent rather than empty.
         */
        override val descriptor: MessageDescriptor<ScreenViewedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.generic.ScreenViewedProto",
                messageClass = ScreenViewedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screen_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "screenName",
                        value = ScreenViewedProto::screenName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "source",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "source",
                        value = ScreenViewedProto::source
                    )
                )
            )
    }
}
