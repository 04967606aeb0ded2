/*
 * Defines an immutable protobuf message that carries an access code and an optional dietary
 * preferences body. The companion's descriptor is what the pbandk runtime uses to encode, decode
 * and name fields in JSON. Decoding is delegated to decodeWithImpl and merging to protoMergeImpl,
 * both defined in the companion file.
 */
package com.solveren.contracts.android.backend.premium.api

import com.solveren.contracts.android.usermodel.baselined.lifestyle.DietaryPreferencesProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress("DATA_CLASS_COPY_VISIBILITY_WILL_BE_CHANGED_WARNING", "RedundantVisibilityModifierWarning")
@Export data class StoreDietaryPreferencesRequestProto(
    val accessCode: String = "",
    val body: DietaryPreferencesProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * If other is not this message type, this is returned unchanged; otherwise other's access code
     * wins, the two bodies are merged (other's body is used when this one is null), and unknown
     * fields are combined with other's entries winning on duplicate keys.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Computed once per instance, which holds only because every field is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<StoreDietaryPreferencesRequestProto> {
        /**
         * Built on first access and returned by orDefault in place of a null message.
         */
        @JsName("defaultInstance")
        val defaultInstance: StoreDietaryPreferencesRequestProto by lazy { StoreDietaryPreferencesRequestProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * Field numbers 1 and 2 must match the when branches in decodeWithImpl, or decoded values
         * would be dropped or stored in the wrong field.
         */
        override val descriptor: MessageDescriptor<StoreDietaryPreferencesRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.premium.api.StoreDietaryPreferencesRequestProto",
                messageClass = StoreDietaryPreferencesRequestProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = StoreDietaryPreferencesRequestProto::accessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "body",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = DietaryPreferencesProto.Companion),
                            jsonName = "body",
                            value = StoreDietaryPreferencesRequestProto::body
                        )
                    )
                }
            )
    }
}
