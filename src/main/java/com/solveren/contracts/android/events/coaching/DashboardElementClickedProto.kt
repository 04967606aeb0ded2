/*
 * Defines an immutable three-string protobuf message for the pbandk runtime, with a companion
 * descriptor that maps each property to its wire number and JSON name. Decoding runs from
 * decodeWith into decodeWithImpl and merging from plus into protoMergeImpl. Both depend on the
 * descriptor's field numbers matching the decoder's branches.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each string defaults to empty, so a message that leaves out a field equals one built with that
 * field set to "".
 */
@Export
data class DashboardElementClickedProto(
    val elementName: String = "",
    val page: String = "",
    val accessCode: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): DashboardElementClickedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<DashboardElementClickedProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which is valid only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<DashboardElementClickedProto> {
        /**
         * This shared instance is built on first use and is what orDefault returns for a null
         * receiver.
         */
        val defaultInstance: DashboardElementClickedProto by lazy { DashboardElementClickedProto() }

        override fun decodeWith(u: MessageDecoder): DashboardElementClickedProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a property reference rather than a value,
         * because the descriptor is still under construction while this list is built.
         */
        override val descriptor: MessageDescriptor<DashboardElementClickedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.coaching.DashboardElementClickedProto",
                messageClass = DashboardElementClickedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "element_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "elementName",
                        value = DashboardElementClickedProto::elementName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "page",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "page",
                        value = DashboardElementClickedProto::page
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = DashboardElementClickedProto::accessCode
                    )
                )
            )
    }
}
