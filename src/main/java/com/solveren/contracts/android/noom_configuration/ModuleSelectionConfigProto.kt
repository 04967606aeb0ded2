/*
 * Holds an optional module selection screen and an optional recommendation count as an immutable
 * protobuf message, and describes both fields to the pbandk runtime. The companion's descriptor
 * maps each property to its field number, wire type and JSON name. Decoding and merging are routed
 * to the companion and instance extension functions decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null property means the field is unset. Because number_of_recommendations is declared with
 * presence, null and an explicit 0 stay distinct.
 */
@Export
data class ModuleSelectionConfigProto(
        val moduleSelectionScreen: ModuleSelectionScreenProto? = null,
        val numberOfRecommendations: Int? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The encoded size is computed once and cached, which is consistent only because every
     * property is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merges other into this through protoMergeImpl.
     */
    override operator fun plus(other: Message?): ModuleSelectionConfigProto = protoMergeImpl(other)


    companion object : Message.Companion<ModuleSelectionConfigProto> {
        // The field-less instance is built lazily, on first use.
        val defaultInstance: ModuleSelectionConfigProto by lazy { ModuleSelectionConfigProto() }


        override fun decodeWith(u: MessageDecoder): ModuleSelectionConfigProto = ModuleSelectionConfigProto.decodeWithImpl(u)

        // Each field's this::descriptor is a property reference, so it can point back to the
        // descriptor that is still being built.
        override val descriptor: MessageDescriptor<ModuleSelectionConfigProto> =
                MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.ModuleSelectionConfigProto",
                        messageClass = ModuleSelectionConfigProto::class,
                        messageCompanion = this,
                        fields = listOf(
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "module_selection_screen",
                                        number = 1,
                                        type = FieldDescriptor.Type.Message(messageCompanion = ModuleSelectionScreenProto),
                                        jsonName = "moduleSelectionScreen",
                                        value = ModuleSelectionConfigProto::moduleSelectionScreen
                                ),
                                FieldDescriptor(
                                        messageDescriptor = this::descriptor,
                                        name = "number_of_recommendations",
                                        number = 2,
                                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                                        jsonName = "numberOfRecommendations",
                                        value = ModuleSelectionConfigProto::numberOfRecommendations
                                )
                        )
                )

    }
}
