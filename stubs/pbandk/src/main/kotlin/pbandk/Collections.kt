// Stand-in for the pbandk runtime (no registry serves it): the list, map and bytes holders that
// generated messages build while decoding.
package pbandk

/** Protobuf bytes, compared by content. */
class ByteArr(val array: ByteArray) {
    override fun equals(other: Any?): Boolean = other is ByteArr && array.contentEquals(other.array)
    override fun hashCode(): Int = array.contentHashCode()
    override fun toString(): String = "ByteArr(${array.joinToString(",")})"

    companion object {
        val empty = ByteArr(ByteArray(0))
    }
}

/** A decoded repeated field; equal to any list with the same elements. */
class ListWithSize<T>(private val list: List<T>) : List<T> by list {
    override fun equals(other: Any?): Boolean = list == other
    override fun hashCode(): Int = list.hashCode()
    override fun toString(): String = list.toString()

    class Builder<T> : ArrayList<T>() {
        fun fixed(): ListWithSize<T> = ListWithSize(ArrayList(this))

        companion object {
            fun <T> fixed(bldr: Builder<T>?): ListWithSize<T> = bldr?.fixed() ?: ListWithSize(emptyList())
        }
    }
}

/** A decoded map field; later entries for a key replace earlier ones. */
class MessageMap<K, V>(private val map: Map<K, V>) : Map<K, V> by map {
    override fun equals(other: Any?): Boolean = map == other
    override fun hashCode(): Int = map.hashCode()
    override fun toString(): String = map.toString()

    class Builder<K, V> {
        val entries: MutableList<Map.Entry<K, V>> = ArrayList()

        fun fixed(): MessageMap<K, V> = MessageMap(LinkedHashMap<K, V>().also { m -> entries.forEach { m[it.key] = it.value } })

        companion object {
            fun <K, V> fixed(bldr: Builder<K, V>?): MessageMap<K, V> = bldr?.fixed() ?: MessageMap(emptyMap())
        }
    }

    /** One key/value pair as it travels on the wire: field 1 is the key, field 2 the value. */
    data class Entry<K, V>(
        override val key: K,
        override val value: V,
        val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Map.Entry<K, V>
}

/** A field that the message's descriptor does not name, kept as it came. */
data class UnknownField(val fieldNum: Int, val values: List<Value>) {
    /** One occurrence: its wire type and its payload (a length-delimited payload without its length). */
    class Value(val wireType: Int, val rawBytes: ByteArray) {
        constructor(wireType: Int, rawBytes: ByteArr) : this(wireType, rawBytes.array)

        override fun equals(other: Any?): Boolean =
            other is Value && wireType == other.wireType && rawBytes.contentEquals(other.rawBytes)
        override fun hashCode(): Int = 31 * wireType + rawBytes.contentHashCode()
        override fun toString(): String = "Value(wireType=$wireType, rawBytes=${rawBytes.joinToString(",")})"
    }
}
