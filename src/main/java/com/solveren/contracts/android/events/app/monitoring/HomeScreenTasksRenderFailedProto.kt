/*
 * Defines an immutable protobuf message, built on the pbandk library, that holds two strings: an
 * error code in field 1 and an error message in field 2, each empty by default. The companion's
 * descriptor lists both fields with their wire numbers, JSON names and property getters, and the
 * generic encoding, decoding and merging code works from that list. Every instance returns the one
 * descriptor held by the companion.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress("DataClassPrivateConstructor", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
data class HomeScreenTasksRenderFailedProto(
    val errorCode: String = "",
    val errorMessage: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which takes a nullable Message and returns a new
     * instance of this type.
     */
    override operator fun plus(other: Message?): HomeScreenTasksRenderFailedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HomeScreenTasksRenderFailedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every field
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HomeScreenTasksRenderFailedProto> {
        /**
         * Built once, on first use, with empty strings and no unknown fields.
         */
        val defaultInstance: HomeScreenTasksRenderFailedProto by lazy { HomeScreenTasksRenderFailedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, which fills the fields that this descriptor
         * lists from the decoder.
         */
        override fun decodeWith(u: MessageDecoder): HomeScreenTasksRenderFailedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HomeScreenTasksRenderFailedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.monitoring.HomeScreenTasksRenderFailedProto",
                messageClass = HomeScreenTasksRenderFailedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Field numbers are wire tags, so renumbering breaks data that is already
                    // encoded, whereas the Kotlin property can be renamed freely.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "error_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "errorCode",
                            value = HomeScreenTasksRenderFailedProto::errorCode
                        )
                    )
                    // Field 2 follows the same pattern, with its own wire tag and JSON name.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "error_message",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "errorMessage",
                            value = HomeScreenTasksRenderFailedProto::errorMessage
                        )
                    )
                }
            )
    }
}
