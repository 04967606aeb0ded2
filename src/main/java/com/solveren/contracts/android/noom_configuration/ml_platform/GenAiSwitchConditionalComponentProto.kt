/*
 * Holds one case of a switch-style conditional as an immutable protobuf message: a match string
 * paired with an optional model component, plus any unrecognized wire fields kept in
 * unknownFields. The companion object builds the descriptor that ties each Kotlin property to its
 * field number and JSON name, and it is also where pbandk decodes this type.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export

/**
 * @property matchValue A property name from the given input.
 * @property component The component to run when the input matches.
 */
@Export
public data class GenAiSwitchConditionalComponentProto(
    val matchValue: String = "",
    val component: GenAiModelComponentProto? = null,
    public override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to protoMergeImpl, and the receiver stays unchanged because every property is a
     * val.
     */
    public override operator fun plus(other: pbandk.Message?): GenAiSwitchConditionalComponentProto =
        protoMergeImpl(other)

    public override val descriptor: pbandk.MessageDescriptor<GenAiSwitchConditionalComponentProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then cached, which works because no property can change after
     * construction.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        pbandk.Message.Companion<GenAiSwitchConditionalComponentProto> {
        /**
         * The default has an empty matchValue, a null component and no unknown fields, and it is
         * built only on first request.
         */
        public val defaultInstance: GenAiSwitchConditionalComponentProto by lazy {
                GenAiSwitchConditionalComponentProto() }

        /**
         * This is the decode entry point that pbandk calls for this type, and the work is
         * delegated to decodeWithImpl.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder): GenAiSwitchConditionalComponentProto =
            GenAiSwitchConditionalComponentProto.decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 fix the wire format, so renumbering them would make existing
         * encoded data land in the wrong field.
         */
        public override val descriptor: pbandk.MessageDescriptor<GenAiSwitchConditionalComponentProto> =
                pbandk.MessageDescriptor(
                    fullName =
                        "noom_contracts.noom_configuration.ml_platform.GenAiSwitchConditionalComponentProto",
                    messageClass = GenAiSwitchConditionalComponentProto::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // The descriptor is passed as a property reference, not a value, because
                        // descriptor is still being initialized while this list is built.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "match_value",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(),
                                jsonName = "matchValue",
                                value = GenAiSwitchConditionalComponentProto::matchValue
                            )
                        )
                        // Encoding and decoding of the nested component go through
                        // GenAiModelComponentProto's own companion.
                        add(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "component",
                                number = 2,
                                type =
                                pbandk.FieldDescriptor.Type.Message(messageCompanion = GenAiModelComponentProto.Companion),
                                jsonName = "component",
                                value = GenAiSwitchConditionalComponentProto::component
                            )
                        )
                    }
                )
    }
}
