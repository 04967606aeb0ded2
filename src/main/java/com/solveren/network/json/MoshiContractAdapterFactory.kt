package com.solveren.network.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType
import java.lang.reflect.Type
import pbandk.Message

/**
 * A factory which will dispatch internally to the correct [MoshiContractAdapter] or
 * [MoshiContractEnumAdapter] needed to serialize and deserialize the give type.
 *
 * @property companionMap a map or protobuf message types to message companions that can be used to
 *   serialize and deserialize those message.
 * @property enumCompanionMap a map or protobuf enum types to enum companions that can be used to
 * serialize and deserialize those enums.
 */
class MoshiContractAdapterFactory private constructor(
    private val companionMap: Map<Class<out Message>, Message.Companion<*>>,
    private val enumCompanionMap: Map<Class<out Message.Enum>, Message.Enum.Companion<*>>
) : com.squareup.moshi.JsonAdapter.Factory {

    /**
     * A second add for the same class replaces the first.
     */
    class Builder {
        private val companionMap = mutableMapOf<Class<out Message>, Message.Companion<*>>()
        private val enumCompanionMap = mutableMapOf<Class<out Message.Enum>, Message.Enum.Companion<*>>()

        /**
         * The class comes from the reified T, so callers only pass the companion.
         */
        inline fun <reified T : Message> add(companion: Message.Companion<T>): Builder = add(T::class.java, companion)
        inline fun <reified T : Message.Enum> add(companion: Message.Enum.Companion<T>): Builder = add(T::class.java, companion)
        fun <T : Message> add(klass: Class<T>, companion: Message.Companion<T>) = apply { companionMap[klass] = companion }
        fun <T : Message.Enum> add(klass: Class<T>, companion: Message.Enum.Companion<T>) = apply { enumCompanionMap[klass] = companion }
        fun build() = MoshiContractAdapterFactory(companionMap, enumCompanionMap)
    }

    /**
     * Returning null lets Moshi try its other factories, so unregistered types fall through to
     * other adapters.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): com.squareup.moshi.JsonAdapter<*>? {
        // Lookup uses the exact raw class, and annotations are ignored. A subclass of a registered
        // message gets no adapter.
        return if (Message::class.java.isAssignableFrom(type.rawType)) {
            @Suppress("UNCHECKED_CAST")
            val companion = companionMap[type.rawType as Class<out Message>] as? Message.Companion<Message>
            if (companion != null) MoshiContractAdapter(companion) else null
        } else if (Message.Enum::class.java.isAssignableFrom(type.rawType)) {
            @Suppress("UNCHECKED_CAST")
            val companion = enumCompanionMap[type.rawType as Class<out Message.Enum>] as? Message.Enum.Companion<Message.Enum>
            if (companion != null) MoshiContractEnumAdapter(companion) else null
        } else {
            null
        }
    }
}
