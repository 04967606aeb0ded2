/*
 * Jackson module that reads and writes pbandk protobuf types. Each message class registered
 * through the Builder gets a deserializer that reparses its JSON with the message's companion.
 * Each registered enum class gets one that looks the value up by name. setupModule also installs
 * ContractSerializerModifier, so only registered classes can be read, but any Message or
 * Message.Enum can be written.
 */
package com.solveren.common.utils

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.node.TextNode
import com.solveren.contracts.android.proto.safeJsonConfig
import pbandk.Message
import pbandk.json.decodeFromJsonString

/**
 * The unchecked casts in init hold because Builder.add only pairs a class with a companion of the
 * same type.
 */
@Suppress("UNCHECKED_CAST")
class ContractsModule private constructor(
    private val companionMap: Map<Class<out Message>, Message.Companion<*>>,
    private val enumCompanionMap: Map<Class<out Message.Enum>, Message.Enum.Companion<*>>
) : SimpleModule("contracts") {

    /**
     * Deserializers are registered once, at construction. A class added to the Builder after
     * build() is not picked up by a module that already exists.
     */
    init {
        companionMap.forEach {
            val klass = it.key as Class<Message>
            val companion = it.value as Message.Companion<Message>
            addDeserializer(klass, Deserializer(companion, klass))
        }

        enumCompanionMap.forEach {
            val klass = it.key as Class<Message.Enum>
            val companion = it.value as Message.Enum.Companion<Message.Enum>
            addDeserializer(klass, EnumDeserializer(companion, klass))
        }
    }

    /**
     * super.setupModule registers the deserializers added in init. The serializer modifier is then
     * added so the same types are also written through pbandk.
     */
    override fun setupModule(context: Module.SetupContext) {
        super.setupModule(context)

        context.addBeanSerializerModifier(ContractSerializerModifier())
    }

    class Builder {
        private val companionMap = mutableMapOf<Class<out Message>, Message.Companion<*>>()
        private val enumCompanionMap = mutableMapOf<Class<out Message.Enum>, Message.Enum.Companion<*>>()

        /**
         * Takes the class from the type argument, so add(SomeMessage) registers
         * SomeMessage::class.java with its companion object.
         */
        inline fun <reified T : Message> add(companion: Message.Companion<T>) = add(T::class.java, companion)

        inline fun <reified T : Message.Enum> add(companion: Message.Enum.Companion<T>) = add(T::class.java, companion)

        /**
         * Returns the Builder for chaining. Adding the same class again replaces its earlier
         * companion.
         */
        fun <T : Message> add(klass: Class<T>, companion: Message.Companion<T>) = also {
            companionMap[klass] = companion
        }

        fun <T : Message.Enum> add(klass: Class<T>, companion: Message.Enum.Companion<T>) = also {
            enumCompanionMap[klass] = companion
        }

        fun build() = ContractsModule(companionMap, enumCompanionMap)
    }

    private class Deserializer<T : Message>(
        private val companion: Message.Companion<T>, klass: Class<T>
    ) : StdDeserializer<T>(klass) {
        /**
         * Reads the whole JSON value as a tree and turns it back into text for pbandk's parser.
         * This parses the value twice but leaves the Jackson parser positioned after it.
         */
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext) =
            companion.decodeFromJsonString(p.readValueAsTree<JsonNode>().toString(), safeJsonConfig)
    }

    private class EnumDeserializer<T : Message.Enum>(
        private val companion: Message.Enum.Companion<T>, klass: Class<T>
    ) : StdDeserializer<T>(klass) {
        /**
         * Expects the value to be a JSON string holding the enum name. What happens with an
         * unknown name is left to fromName.
         */
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext) =
            companion.fromName(p.readValueAsTree<TextNode>().textValue())
    }
}
