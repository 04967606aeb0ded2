/*
 * Defines an immutable protobuf message for a promotion card: a string id plus six optional nested
 * messages (screen type, UI config, analytics properties, action, condition, constraints), with
 * unrecognized wire fields kept in unknownFields. The companion's descriptor binds each proto
 * field name, number, type and JSON name to a property getter, and pbandk reads those bindings to
 * encode, decode, merge and size the message. Decoding enters through the companion's decodeWith
 * and merging through plus, which delegate to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration

/**
 * Every constructor parameter has a default, so a no-argument call yields the unset message: an
 * empty id and null for each nested message.
 */
@pbandk.Export
data class PromotionCardConfigProto(
    val id: kotlin.String = "",
    val screenType: PromotionCardScreenTypeProto? = null,
    val uiConfig: PromotionCardUIConfigProto? = null,
    val analyticsProperties: PromotionCardAnalyticsPropertiesProto? = null,
    val action: PromotionCardActionProto? = null,
    val condition: PromotionCardConditionProto? = null,
    val constraints: PromotionCardConstraintsProto? = null,
    override val unknownFields: kotlin.collections.Map<kotlin.Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges other into this message through protoMergeImpl and returns a new instance, because
     * the data class is immutable.
     */
    override operator fun plus(other: pbandk.Message?): PromotionCardConfigProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so field metadata is built once
     * and shared.
     */
    override val descriptor: pbandk.MessageDescriptor<PromotionCardConfigProto> get() = Companion.descriptor
    /**
     * Cached on first access, which is valid only because the properties are immutable vals, so
     * the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    companion object : pbandk.Message.Companion<PromotionCardConfigProto> {
        /**
         * A lazily built, shared unset message that callers can reuse instead of constructing a
         * new empty instance.
         */
        val defaultInstance: PromotionCardConfigProto by lazy { PromotionCardConfigProto() }
        /**
         * Entry point for parsing: the decoder hands back field values and decodeWithImpl
         * assembles them into a new instance.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): PromotionCardConfigProto = PromotionCardConfigProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire tags and must stay stable for data already encoded. For
         * example, screen_type (number 2, a length-delimited message) encodes with tag byte (2 <<
         * 3) | 2 = 18. messageDescriptor takes the property reference this::descriptor rather than
         * its value, because the descriptor is still being constructed at this point. The jsonName
         * values give the camelCase keys used in JSON form.
         */
        override val descriptor: pbandk.MessageDescriptor<PromotionCardConfigProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PromotionCardConfigProto",
                messageClass = PromotionCardConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "id",
                        value = PromotionCardConfigProto::id
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "screen_type",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PromotionCardScreenTypeProto),
                        jsonName = "screenType",
                        value = PromotionCardConfigProto::screenType
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ui_config",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PromotionCardUIConfigProto),
                        jsonName = "uiConfig",
                        value = PromotionCardConfigProto::uiConfig
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "analytics_properties",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PromotionCardAnalyticsPropertiesProto),
                        jsonName = "analyticsProperties",
                        value = PromotionCardConfigProto::analyticsProperties
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PromotionCardActionProto),
                        jsonName = "action",
                        value = PromotionCardConfigProto::action
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "condition",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PromotionCardConditionProto),
                        jsonName = "condition",
                        value = PromotionCardConfigProto::condition
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "constraints",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Message(messageCompanion = PromotionCardConstraintsProto),
                        jsonName = "constraints",
                        value = PromotionCardConfigProto::constraints
                    )
                )
            )
    }
}
