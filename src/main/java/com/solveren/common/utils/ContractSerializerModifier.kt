/*
 * Lets Jackson write pbandk protobuf types. For any bean class that is a Message or a
 * Message.Enum, the modifier swaps in a serializer that delegates to pbandk, while every other
 * class keeps the serializer Jackson already built. Messages are written as pbandk's JSON encoding
 * with safeJsonConfig, and enums as their name string.
 */
package com.solveren.common.utils

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.BeanDescription
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializationConfig
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.solveren.contracts.android.proto.safeJsonConfig
import pbandk.Message
import pbandk.json.encodeToJsonString

/**
 * Required to serialize [Message] objects and nested objects.
 */
internal class ContractSerializerModifier : BeanSerializerModifier() {
    override fun modifySerializer(
        config: SerializationConfig, beanDesc: BeanDescription, serializer: JsonSerializer<*>
    ): JsonSerializer<*> = when {
        // The check uses isAssignableFrom, so it matches any generated subclass and not only the
        // Message type itself.
        Message::class.java.isAssignableFrom(beanDesc.beanClass) -> Serializer
        Message.Enum::class.java.isAssignableFrom(beanDesc.beanClass) -> EnumSerializer
        else -> super.modifySerializer(config, beanDesc, serializer)
    }

    /**
     * requireNotNull throws for an enum value with a null name, so serialization fails instead of
     * writing null.
     */
    private object EnumSerializer : StdSerializer<Message.Enum>(Message.Enum::class.java) {
        override fun serialize(value: Message.Enum, gen: JsonGenerator, provider: SerializerProvider) =
            gen.writeString(requireNotNull(value.name))
    }

    private object Serializer : StdSerializer<Message>(Message::class.java) {
        /**
         * writeRawValue inserts pbandk's output verbatim, without Jackson escaping or checking it.
         * A message held as a property of an ordinary bean also gets this serializer, because the
         * modifier is consulted for each bean class.
         */
        override fun serialize(value: Message, gen: JsonGenerator, provider: SerializerProvider) =
            gen.writeRawValue(value.encodeToJsonString(safeJsonConfig))
    }
}
