/*
 * Defines an immutable protobuf message, built on the pbandk library, that holds a single enum
 * field, source, typed as MonitoringSharedEnumsProto.HomeScreenSource. The companion's descriptor
 * maps field 1 to that property, and the generic encoding, decoding and merging code works from
 * this mapping. Instances share the companion's descriptor, and the default instance is created
 * lazily.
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
data class HomeScreenWeightLoggingStartedProto(
    val source: MonitoringSharedEnumsProto.HomeScreenSource = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, which returns a new instance of this type.
     */
    override operator fun plus(other: Message?): HomeScreenWeightLoggingStartedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HomeScreenWeightLoggingStartedProto> get() = Companion.descriptor
    /**
     * The size is cached on first access and stays valid because the fields never change.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HomeScreenWeightLoggingStartedProto> {
        /**
         * Holds the source for wire value 0 and no unknown fields.
         */
        val defaultInstance: HomeScreenWeightLoggingStartedProto by lazy { HomeScreenWeightLoggingStartedProto() }

        /**
         * Decoding is delegated to decodeWithImpl, driven by the field list in the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): HomeScreenWeightLoggingStartedProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<HomeScreenWeightLoggingStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.monitoring.HomeScreenWeightLoggingStartedProto",
                messageClass = HomeScreenWeightLoggingStartedProto::class,
                messageCompanion = this,
                fields = buildList(1) {
                    // The Enum type carries the HomeScreenSource companion so that pbandk can
                    // convert between wire integers and enum entries.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion = MonitoringSharedEnumsProto.HomeScreenSource.Companion
                            ),
                            jsonName = "source",
                            value = HomeScreenWeightLoggingStartedProto::source
                        )
                    )
                }
            )
    }
}
