/*
 * Models a protobuf message with three optional boolean flags on the pbandk runtime. Each flag is
 * nullable, so an unset flag stays distinct from an explicit false. The companion's descriptor
 * ties each property to its field number, wire type and JSON name. The runtime reads that
 * descriptor to encode, decode, size and merge instances. Decoding enters through the companion's
 * decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * unknownFields holds any decoded field numbers outside 1 to 3, keyed by number, so they are not
 * lost.
 */
@Export
public data class OnboardingProto(
    val introductionViewed: Boolean? = null,
    val moduleSwitchPromptViewed: Boolean? = null,
    val shouldNotify: Boolean? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates merging with another message to the runtime's protoMergeImpl.
     */
    override operator fun plus(other: Message?): OnboardingProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<OnboardingProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached; all properties are vals, so the cached size stays
     * valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<OnboardingProto> {
        override fun decodeWith(u: MessageDecoder): OnboardingProto = decodeWithImpl(u)
        /**
         * The field numbers must stay fixed, because changing one breaks compatibility with
         * already encoded data. hasPresence lets an absent field decode as null rather than false.
         */
        override val descriptor: MessageDescriptor<OnboardingProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.baselined.features.OnboardingProto",
                messageClass = OnboardingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "introduction_viewed",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "introductionViewed",
                        value = OnboardingProto::introductionViewed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "module_switch_prompt_viewed",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "moduleSwitchPromptViewed",
                        value = OnboardingProto::moduleSwitchPromptViewed
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "should_notify",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "shouldNotify",
                        value = OnboardingProto::shouldNotify
                    )
                )
            )

        /**
         * Built lazily, with all three flags null and no unknown fields.
         */
        public val defaultInstance: OnboardingProto by lazy { OnboardingProto() }
    }
}
