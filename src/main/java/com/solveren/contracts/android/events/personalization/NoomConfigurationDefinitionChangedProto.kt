/*
 * Defines an immutable protobuf message with two string fields, numbered 1 and 2, on the pbandk
 * runtime. The companion's descriptor gives each field's number, wire name, JSON name and property
 * getter. Decoding is handed to decodeWithImpl, which fills the fields and keeps the fields it
 * does not recognise in unknownFields. Merging through plus is handed to protoMergeImpl, and a
 * shared all-default instance backs orDefault when the receiver is null.
 */
package com.solveren.contracts.android.events.personalization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NoomConfigurationDefinitionChangedProto(
    val configurationName: String = "",
    val commitId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl, and a null or differently typed argument returns this
     * instance unchanged.
     */
    override operator fun plus(other: Message?): NoomConfigurationDefinitionChangedProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<NoomConfigurationDefinitionChangedProto> get() = Companion.descriptor

    /**
     * The size is computed on first read and then cached, which holds because every property is an
     * immutable val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NoomConfigurationDefinitionChangedProto> {
        /**
         * Built on first use with empty strings and no unknown fields, and shared by every
         * orDefault call on a null receiver.
         */
        val defaultInstance: NoomConfigurationDefinitionChangedProto by lazy { NoomConfigurationDefinitionChangedProto() }

        override fun decodeWith(u: MessageDecoder): NoomConfigurationDefinitionChangedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<NoomConfigurationDefinitionChangedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.personalization.NoomConfigurationDefinitionChangedProto",
                messageClass = NoomConfigurationDefinitionChangedProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Each field refers back through a property reference, so the descriptor is
                    // read later rather than while it is still being built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "configuration_name",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "configurationName",
                            value = NoomConfigurationDefinitionChangedProto::configurationName
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "commit_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "commitId",
                            value = NoomConfigurationDefinitionChangedProto::commitId
                        )
                    )
                }
            )
    }
}
