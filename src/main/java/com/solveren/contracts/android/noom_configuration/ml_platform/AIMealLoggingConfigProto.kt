/*
 * Immutable AI meal logging configuration message with an optional nested photo config, an
 * optional model version and any unrecognised fields. The companion descriptor tells the pbandk
 * runtime how to serialize and read it. Decoding is delegated to decodeWithImpl and merging to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class AIMealLoggingConfigProto(
    val photoMealLoggingConfig: PhotoMealLoggingConfigProto? = null,
    val modelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then cached. The properties are vals, so the size only changes
     * when a new instance is built.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AIMealLoggingConfigProto> {
        /**
         * Shared all-null instance, created on first use, that orDefault returns for a null
         * receiver.
         */
        val defaultInstance by lazy { AIMealLoggingConfigProto() }
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(this, u)

        /**
         * Wire numbers differ from constructor order: model_version is field 1 and
         * photo_meal_logging_config is field 2. Changing a number breaks compatibility with data
         * already encoded.
         */
        override val descriptor: MessageDescriptor<AIMealLoggingConfigProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.ml_platform.AIMealLoggingConfigProto",
                messageClass = AIMealLoggingConfigProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "modelVersion",
                        value = AIMealLoggingConfigProto::modelVersion
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "photo_meal_logging_config",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = PhotoMealLoggingConfigProto.Companion),
                        jsonName = "photoMealLoggingConfig",
                        value = AIMealLoggingConfigProto::photoMealLoggingConfig
                    )
                )
            )
    }
}
