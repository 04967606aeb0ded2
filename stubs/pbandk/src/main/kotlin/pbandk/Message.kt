// Stand-in for the pbandk runtime (no registry serves it): the message, enum and oneof types that
// generated messages implement, with the binary encoding entry points.
package pbandk

/** A protobuf message: its fields are read through [descriptor]. */
interface Message {
    val unknownFields: Map<Int, UnknownField>

    /** The descriptor of this message's type; by default the one its companion object holds. */
    val descriptor: MessageDescriptor<out Message> get() = companionOf(this::class.java).descriptor

    /** The encoded size in bytes. */
    val protoSize: Int get() = BinaryEncoder.encode(this).size

    /**
     * Protobuf merge: fields set in [other] replace this message's, repeated fields and maps are
     * joined. By default done as the wire format defines it, by decoding both encodings one after
     * the other.
     */
    operator fun plus(other: Message?): Message {
        if (other == null || other::class != this::class) return this
        return companionOf(this::class.java).decodeFromByteArray(encodeToByteArray() + other.encodeToByteArray())
    }

    interface Companion<T : Message> {
        val descriptor: MessageDescriptor<T>
        fun decodeWith(u: MessageDecoder): T
    }

    interface Enum {
        val value: Int
        val name: String?

        interface Companion<T : Enum> {
            fun fromValue(value: Int): T
            fun fromName(name: String): T
        }
    }

    /** One case of a oneof; equal when of the same case and value. */
    abstract class OneOf<out V>(val value: V) {
        override fun equals(other: Any?): Boolean =
            other != null && other::class == this::class && valueEquals(value, (other as OneOf<*>).value)
        override fun hashCode(): Int = value?.hashCode() ?: 0
        override fun toString(): String = "${this::class.simpleName}(value=$value)"
    }
}

private val companions = java.util.concurrent.ConcurrentHashMap<Class<*>, Message.Companion<*>>()

/** The companion object of a generated message class, found once per class. */
internal fun companionOf(type: Class<*>): Message.Companion<*> = companions.getOrPut(type) {
    type.declaredFields
        .filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && Message.Companion::class.java.isAssignableFrom(it.type) }
        .let { fields -> fields.firstOrNull { it.name == "Companion" } ?: fields.firstOrNull() }
        ?.also { it.isAccessible = true }
        ?.get(null) as? Message.Companion<*>
        ?: throw IllegalStateException("${type.name} has no Message.Companion")
}

private fun valueEquals(a: Any?, b: Any?): Boolean =
    if (a is ByteArray && b is ByteArray) a.contentEquals(b) else a == b

/** Thrown when input does not hold a valid message of the expected type. */
class InvalidProtocolBufferException(message: String, cause: Throwable? = null) :
    IllegalArgumentException(message, cause)

fun Message.encodeToByteArray(): ByteArray = BinaryEncoder.encode(this)

fun <T : Message> Message.Companion<T>.decodeFromByteArray(arr: ByteArray): T =
    decodeWith(BinaryMessageDecoder(arr, 0, arr.size))
