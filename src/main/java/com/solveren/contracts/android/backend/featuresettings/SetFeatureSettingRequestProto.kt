/*
 * Defines a protobuf request message for pbandk that carries a feature name and an optional nested
 * Body holding a string value, a ratio and a list of user access codes. Each class pairs immutable
 * fields with a companion object whose descriptor maps each property to its wire field number,
 * type and JSON name. Decoding, merging and sizing are all driven by those descriptors. The outer
 * descriptor points at Body.Companion, so field 2 is read and written as a Body.
 */
package com.solveren.contracts.android.backend.featuresettings

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A body left null is not encoded at all, which differs from sending an empty Body.
 */
@Export
@Suppress("DataClassPrivateConstructor", "RedundantVisibilityModifier")
public data class SetFeatureSettingRequestProto(
    val featureName: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Value and enabledRatio are nullable, so unset can be told apart from an empty string or 0.0.
     */
    public data class Body(
        val enabledUserAccessCodes: List<String> = emptyList(),
        val value: String? = null,
        val enabledRatio: Double? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merges through the shared implementation; under protobuf merge rules, set fields of
         * other replace these and repeated codes are appended.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        /**
         * Because the data class is immutable, the encoded size is computed once on first access
         * and then reused.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<Body> {
            /**
             * Created lazily, this gives one shared all-default Body.
             */
            public val defaultInstance: Body by lazy { Body() }
            override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

            /**
             * Wire numbers come from this list, not from constructor order: value is 1,
             * enabledRatio is 2 and the access codes are 3. With hasPresence true, a non-null ""
             * or 0.0 is still written.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.backend.featuresettings.SetFeatureSettingRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(
                                hasPresence = true
                            ),
                            jsonName = "value",
                            value = Body::value
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "enabled_ratio",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Double(
                                hasPresence = true
                            ),
                            jsonName = "enabledRatio",
                            value = Body::enabledRatio
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "enabled_user_access_codes",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated(
                                valueType = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = false
                                )
                            ),
                            jsonName = "enabledUserAccessCodes",
                            value = Body::enabledUserAccessCodes
                        )
                    )
                )
        }
    }

    override operator fun plus(other: Message?): SetFeatureSettingRequestProto = protoMergeImpl(other)

    /**
     * Cached for the same reason as in Body.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SetFeatureSettingRequestProto> {
        /**
         * Holds an empty featureName and a null body.
         */
        public val defaultInstance: SetFeatureSettingRequestProto by lazy { SetFeatureSettingRequestProto() }
        override fun decodeWith(u: MessageDecoder): SetFeatureSettingRequestProto = SetFeatureSettingRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<SetFeatureSettingRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.featuresettings.SetFeatureSettingRequestProto",
                messageClass = SetFeatureSettingRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "feature_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "featureName",
                        value = SetFeatureSettingRequestProto::featureName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = SetFeatureSettingRequestProto.Body.Companion
                        ),
                        jsonName = "body",
                        value = SetFeatureSettingRequestProto::body
                    )
                )
            )
    }
}
