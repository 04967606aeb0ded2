/*
 * Defines an immutable protobuf message, built on the pbandk library, that carries a feature
 * setting's name, value, optional ratio and a list of access-code strings. The companion's
 * descriptor maps each Kotlin property to its wire field number and JSON name. The Message
 * interface works through that descriptor.
 */
package com.solveren.contracts.android.backend.featuresettings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Null scalars mean the field is absent, because their descriptors set hasPresence; the repeated
 * list defaults to empty instead. Constructor order differs from field numbers, so the list is
 * field 4 on the wire.
 */
@Export
data class FeatureSettingResponseProto(
    val enabledUserAccessCodes: List<String> = emptyList(),
    val name: String? = null,
    val value: String? = null,
    val enabledRatio: Double? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The other message may be null; merging is handed to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FeatureSettingResponseProto> get() = Companion.descriptor
    /**
     * Every property is a val, so the size is computed once by the Message default and then
     * cached.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FeatureSettingResponseProto> {
        /**
         * Every field takes its default here, so no field is present.
         */
        val defaultInstance by lazy { FeatureSettingResponseProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this@Companion::descriptor rather
         * than its value, because the descriptor is still being built while this list is created.
         */
        override val descriptor: MessageDescriptor<FeatureSettingResponseProto> =
            MessageDescriptor(
                "noom_contracts.backend.featuresettings.FeatureSettingResponseProto",
                FeatureSettingResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = FeatureSettingResponseProto::name
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "value",
                        value = FeatureSettingResponseProto::value
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enabled_ratio",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Double(hasPresence = true),
                        jsonName = "enabledRatio",
                        value = FeatureSettingResponseProto::enabledRatio
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "enabled_user_access_codes",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<String>(
                            FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "enabledUserAccessCodes",
                        value = FeatureSettingResponseProto::enabledUserAccessCodes
                    )
                )
            )
    }
}
