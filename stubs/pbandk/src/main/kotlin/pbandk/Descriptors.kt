// Stand-in for the pbandk runtime (no registry serves it): the descriptors through which the
// encoders and decoders read and build each generated message.
package pbandk

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

class MessageDescriptor<M : Message>(
    val fullName: String,
    val messageClass: KClass<M>,
    val messageCompanion: Message.Companion<M>,
    fields: Collection<FieldDescriptor<M, *>>
) {
    val name: String get() = fullName.substringAfterLast('.')
    val fields: List<FieldDescriptor<M, *>> = fields.sortedBy { it.number }
}

class FieldDescriptor<M : Message, FieldType>(
    messageDescriptor: () -> MessageDescriptor<M>,
    val name: String,
    val number: Int,
    val type: Type<*>,
    val value: KProperty1<M, FieldType>,
    val oneofMember: Boolean = false,
    val jsonName: String? = null,
    val options: pbandk.wkt.FieldOptions = pbandk.wkt.FieldOptions.defaultInstance
) {
    private val descriptorRef = messageDescriptor
    val messageDescriptor: MessageDescriptor<M> get() = descriptorRef()

    /** The JSON key: the lowerCamelCase name unless the config asks for proto names. */
    fun jsonKey(protoNames: Boolean): String = if (protoNames) name else jsonName ?: name

    @Suppress("UNCHECKED_CAST")
    internal fun getFrom(message: Message): Any? = (value as KProperty1<Message, Any?>).get(message)

    /** The kind of value a field holds; [T] is the Kotlin type of one value. */
    sealed class Type<out T>(val hasPresence: kotlin.Boolean) {
        /** Scalars: [wireType] is how one value travels on the wire. */
        sealed class Primitive<T : Any>(val defaultValue: T, val wireType: Int, hasPresence: kotlin.Boolean) :
            Type<T>(hasPresence) {
            class Double(hasPresence: kotlin.Boolean = false) : Primitive<kotlin.Double>(0.0, 1, hasPresence)
            class Float(hasPresence: kotlin.Boolean = false) : Primitive<kotlin.Float>(0.0f, 5, hasPresence)
            class Int64(hasPresence: kotlin.Boolean = false) : Primitive<Long>(0L, 0, hasPresence)
            class UInt64(hasPresence: kotlin.Boolean = false) : Primitive<Long>(0L, 0, hasPresence)
            class Int32(hasPresence: kotlin.Boolean = false) : Primitive<Int>(0, 0, hasPresence)
            class Fixed64(hasPresence: kotlin.Boolean = false) : Primitive<Long>(0L, 1, hasPresence)
            class Fixed32(hasPresence: kotlin.Boolean = false) : Primitive<Int>(0, 5, hasPresence)
            class Bool(hasPresence: kotlin.Boolean = false) : Primitive<kotlin.Boolean>(false, 0, hasPresence)
            class String(hasPresence: kotlin.Boolean = false) : Primitive<kotlin.String>("", 2, hasPresence)
            class Bytes(hasPresence: kotlin.Boolean = false) : Primitive<ByteArr>(ByteArr.empty, 2, hasPresence)
            class UInt32(hasPresence: kotlin.Boolean = false) : Primitive<Int>(0, 0, hasPresence)
            class SFixed32(hasPresence: kotlin.Boolean = false) : Primitive<Int>(0, 5, hasPresence)
            class SFixed64(hasPresence: kotlin.Boolean = false) : Primitive<Long>(0L, 1, hasPresence)
            class SInt32(hasPresence: kotlin.Boolean = false) : Primitive<Int>(0, 0, hasPresence)
            class SInt64(hasPresence: kotlin.Boolean = false) : Primitive<Long>(0L, 0, hasPresence)
        }

        class Message<T : pbandk.Message>(val messageCompanion: pbandk.Message.Companion<T>) : Type<T>(true)

        class Enum<T : pbandk.Message.Enum>(
            val enumCompanion: pbandk.Message.Enum.Companion<T>,
            hasPresence: kotlin.Boolean = false
        ) : Type<T>(hasPresence)

        class Repeated<T>(val valueType: Type<T>, val packed: kotlin.Boolean = false) : Type<List<T>>(false)

        class Map<K, V>(val keyType: Type<K>, val valueType: Type<V>) : Type<kotlin.collections.Map<K, V>>(false)
    }
}
