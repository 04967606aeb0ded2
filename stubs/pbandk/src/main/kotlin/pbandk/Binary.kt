// Stand-in for the pbandk runtime (no registry serves it): the protobuf binary wire format, written
// and read field by field from each message's descriptor.
package pbandk

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction

/** Hands each field that a message's descriptor names to the generated decoder, and keeps the rest. */
abstract class MessageDecoder {
    abstract fun <T : Message> readMessage(
        messageCompanion: Message.Companion<T>,
        fieldFn: (Int, Any) -> Unit
    ): Map<Int, UnknownField>
}

internal object WireType {
    const val VARINT = 0
    const val FIXED64 = 1
    const val LENGTH_DELIMITED = 2
    const val START_GROUP = 3
    const val END_GROUP = 4
    const val FIXED32 = 5
}

internal class WireWriter {
    private val out = ByteArrayOutputStream()

    fun tag(number: Int, wireType: Int) = varint(((number shl 3) or wireType).toLong())

    fun varint(v: Long) {
        var x = v
        while (x and 0x7FL.inv() != 0L) {
            out.write(((x and 0x7F) or 0x80).toInt())
            x = x ushr 7
        }
        out.write(x.toInt())
    }

    fun fixed32(v: Int) = out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array())
    fun fixed64(v: Long) = out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array())
    fun raw(b: ByteArray) = out.write(b)
    fun lengthDelimited(b: ByteArray) {
        varint(b.size.toLong())
        out.write(b)
    }

    fun toByteArray(): ByteArray = out.toByteArray()
}

internal object BinaryEncoder {
    fun encode(message: Message): ByteArray {
        val w = WireWriter()
        for (fd in message.descriptor.fields) writeField(w, fd, fd.getFrom(message))
        for (uf in message.unknownFields.values) for (v in uf.values) {
            w.tag(uf.fieldNum, v.wireType)
            if (v.wireType == WireType.LENGTH_DELIMITED) w.lengthDelimited(v.rawBytes) else w.raw(v.rawBytes)
        }
        return w.toByteArray()
    }

    private fun writeField(w: WireWriter, fd: FieldDescriptor<*, *>, v: Any?) {
        if (v == null) return
        when (val type = fd.type) {
            is FieldDescriptor.Type.Repeated<*> -> {
                val list = v as List<*>
                if (list.isEmpty()) return
                val elem = type.valueType
                if (type.packed && elem.isPackable()) {
                    val inner = WireWriter()
                    for (e in list) writeValue(inner, elem, e!!)
                    w.tag(fd.number, WireType.LENGTH_DELIMITED)
                    w.lengthDelimited(inner.toByteArray())
                } else for (e in list) {
                    w.tag(fd.number, elem.wireType())
                    writeValue(w, elem, e!!)
                }
            }
            is FieldDescriptor.Type.Map<*, *> -> for ((k, value) in v as Map<*, *>) {
                val entry = WireWriter()
                entry.tag(1, type.keyType.wireType()); writeValue(entry, type.keyType, k!!)
                if (value != null) { entry.tag(2, type.valueType.wireType()); writeValue(entry, type.valueType, value) }
                w.tag(fd.number, WireType.LENGTH_DELIMITED)
                w.lengthDelimited(entry.toByteArray())
            }
            else -> {
                if (!type.hasPresence && !fd.oneofMember && type.isDefault(v)) return
                w.tag(fd.number, type.wireType())
                writeValue(w, type, v)
            }
        }
    }

    fun writeValue(w: WireWriter, type: FieldDescriptor.Type<*>, v: Any) {
        when (type) {
            is FieldDescriptor.Type.Primitive.Double -> w.fixed64((v as Double).toRawBits())
            is FieldDescriptor.Type.Primitive.Float -> w.fixed32((v as Float).toRawBits())
            is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.UInt64 -> w.varint(v as Long)
            is FieldDescriptor.Type.Primitive.Int32 -> w.varint((v as Int).toLong())
            is FieldDescriptor.Type.Primitive.UInt32 -> w.varint((v as Int).toLong() and 0xFFFFFFFFL)
            is FieldDescriptor.Type.Primitive.Fixed64, is FieldDescriptor.Type.Primitive.SFixed64 -> w.fixed64(v as Long)
            is FieldDescriptor.Type.Primitive.Fixed32, is FieldDescriptor.Type.Primitive.SFixed32 -> w.fixed32(v as Int)
            is FieldDescriptor.Type.Primitive.Bool -> w.varint(if (v as Boolean) 1 else 0)
            is FieldDescriptor.Type.Primitive.String -> w.lengthDelimited((v as String).toByteArray(Charsets.UTF_8))
            is FieldDescriptor.Type.Primitive.Bytes -> w.lengthDelimited((v as ByteArr).array)
            is FieldDescriptor.Type.Primitive.SInt32 -> (v as Int).let { w.varint(((it shl 1) xor (it shr 31)).toLong() and 0xFFFFFFFFL) }
            is FieldDescriptor.Type.Primitive.SInt64 -> (v as Long).let { w.varint((it shl 1) xor (it shr 63)) }
            is FieldDescriptor.Type.Enum<*> -> w.varint((v as Message.Enum).value.toLong())
            is FieldDescriptor.Type.Message<*> -> w.lengthDelimited(encode(v as Message))
            else -> throw IllegalStateException("A ${type::class.simpleName} cannot be one value")
        }
    }
}

internal fun FieldDescriptor.Type<*>.wireType(): Int = when (this) {
    is FieldDescriptor.Type.Primitive<*> -> wireType
    is FieldDescriptor.Type.Enum<*> -> WireType.VARINT
    else -> WireType.LENGTH_DELIMITED
}

internal fun FieldDescriptor.Type<*>.isPackable(): Boolean = wireType() != WireType.LENGTH_DELIMITED

internal fun FieldDescriptor.Type<*>.isDefault(v: Any): Boolean = when (this) {
    is FieldDescriptor.Type.Primitive.Double -> (v as Double).toRawBits() == 0L
    is FieldDescriptor.Type.Primitive.Float -> (v as Float).toRawBits() == 0
    is FieldDescriptor.Type.Primitive<*> -> v == defaultValue
    is FieldDescriptor.Type.Enum<*> -> (v as Message.Enum).value == 0
    is FieldDescriptor.Type.Repeated<*> -> (v as List<*>).isEmpty()
    is FieldDescriptor.Type.Map<*, *> -> (v as Map<*, *>).isEmpty()
    is FieldDescriptor.Type.Message<*> -> false
}

/** Reads one message from [buf] between [start] and [end]. */
internal class BinaryMessageDecoder(private val buf: ByteArray, start: Int, private val end: Int) : MessageDecoder() {
    private var pos = start

    private fun fail(what: String): Nothing = throw InvalidProtocolBufferException(what)

    private fun byte(): Int {
        if (pos >= end) fail("Message ends inside a field")
        return buf[pos++].toInt() and 0xFF
    }

    fun varint(): Long {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            val b = byte()
            result = result or ((b and 0x7F).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
        fail("Malformed varint")
    }

    private fun bytes(n: Int): ByteArray {
        if (n < 0 || n > end - pos) fail("Length $n runs past the end of the message")
        return buf.copyOfRange(pos, pos + n).also { pos += n }
    }

    private fun fixed32(): Int = ByteBuffer.wrap(bytes(4)).order(ByteOrder.LITTLE_ENDIAN).int
    private fun fixed64(): Long = ByteBuffer.wrap(bytes(8)).order(ByteOrder.LITTLE_ENDIAN).long
    private fun lengthDelimited(): ByteArray = bytes(checkedLength())
    private fun checkedLength(): Int = varint().let { if (it < 0 || it > Int.MAX_VALUE) fail("Bad length $it") else it.toInt() }

    /** Reads every occurrence of field [number] as [type], handing each decoded value to [fn]. */
    internal fun readFields(number: Int, type: FieldDescriptor.Type<*>, fn: (Any) -> Unit) {
        while (pos < end) {
            val tag = varint()
            val wireType = (tag and 7).toInt()
            if ((tag ushr 3).toInt() != number) { skipValue(wireType); continue }
            fn(readField(type, wireType))
        }
    }

    override fun <T : Message> readMessage(
        messageCompanion: Message.Companion<T>,
        fieldFn: (Int, Any) -> Unit
    ): Map<Int, UnknownField> {
        val fields = messageCompanion.descriptor.fields.associateBy { it.number }
        val unknown = LinkedHashMap<Int, MutableList<UnknownField.Value>>()
        while (pos < end) {
            val tag = varint()
            val number = (tag ushr 3).toInt()
            val wireType = (tag and 7).toInt()
            if (number <= 0) fail("Invalid field number $number")
            val fd = fields[number]
            if (fd == null) {
                unknown.getOrPut(number) { ArrayList() } += UnknownField.Value(wireType, skipValue(wireType))
                continue
            }
            fieldFn(number, readField(fd.type, wireType))
        }
        return unknown.mapValues { (n, vs) -> UnknownField(n, vs) }
    }

    private fun skipValue(wireType: Int): ByteArray = when (wireType) {
        WireType.VARINT -> { val s = pos; varint(); buf.copyOfRange(s, pos) }
        WireType.FIXED64 -> bytes(8)
        WireType.LENGTH_DELIMITED -> lengthDelimited()
        WireType.FIXED32 -> bytes(4)
        WireType.START_GROUP -> { val s = pos; skipGroup(); buf.copyOfRange(s, pos) }
        else -> fail("Invalid wire type $wireType")
    }

    private fun skipGroup() {
        while (true) {
            val wt = (varint() and 7).toInt()
            if (wt == WireType.END_GROUP) return
            skipValue(wt)
        }
    }

    private fun readField(type: FieldDescriptor.Type<*>, wireType: Int): Any = when (type) {
        is FieldDescriptor.Type.Repeated<*> -> {
            val elem = type.valueType
            if (wireType == WireType.LENGTH_DELIMITED && elem.isPackable()) {
                val n = checkedLength()
                if (n > end - pos) fail("Length $n runs past the end of the message")
                val sub = BinaryMessageDecoder(buf, pos, pos + n)
                pos += n
                val items = ArrayList<Any>()
                while (sub.pos < sub.end) items += sub.readValue(elem)
                items.asSequence()
            } else {
                expectWireType(elem, wireType)
                sequenceOf(readValue(elem))
            }
        }
        is FieldDescriptor.Type.Map<*, *> -> {
            if (wireType != WireType.LENGTH_DELIMITED) fail("Map entry with wire type $wireType")
            sequenceOf(readEntry(type))
        }
        else -> {
            expectWireType(type, wireType)
            readValue(type)
        }
    }

    private fun expectWireType(type: FieldDescriptor.Type<*>, wireType: Int) {
        if (type.wireType() != wireType) fail("Wire type $wireType where ${type.wireType()} was expected")
    }

    private fun readEntry(type: FieldDescriptor.Type.Map<*, *>): MessageMap.Entry<Any?, Any?> {
        val n = checkedLength()
        if (n > end - pos) fail("Length $n runs past the end of the message")
        val sub = BinaryMessageDecoder(buf, pos, pos + n)
        pos += n
        var key: Any? = null
        var value: Any? = null
        val unknown = LinkedHashMap<Int, MutableList<UnknownField.Value>>()
        while (sub.pos < sub.end) {
            val tag = sub.varint()
            val wt = (tag and 7).toInt()
            when ((tag ushr 3).toInt()) {
                1 -> { sub.expectWireType(type.keyType, wt); key = sub.readValue(type.keyType) }
                2 -> { sub.expectWireType(type.valueType, wt); value = sub.readValue(type.valueType) }
                else -> unknown.getOrPut((tag ushr 3).toInt()) { ArrayList() } += UnknownField.Value(wt, sub.skipValue(wt))
            }
        }
        return MessageMap.Entry(
            key ?: type.keyType.defaultValue(),
            value ?: type.valueType.defaultValue(),
            unknown.mapValues { (k, vs) -> UnknownField(k, vs) }
        )
    }

    fun readValue(type: FieldDescriptor.Type<*>): Any = when (type) {
        is FieldDescriptor.Type.Primitive.Double -> Double.fromBits(fixed64())
        is FieldDescriptor.Type.Primitive.Float -> Float.fromBits(fixed32())
        is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.UInt64 -> varint()
        is FieldDescriptor.Type.Primitive.Int32, is FieldDescriptor.Type.Primitive.UInt32 -> varint().toInt()
        is FieldDescriptor.Type.Primitive.Fixed64, is FieldDescriptor.Type.Primitive.SFixed64 -> fixed64()
        is FieldDescriptor.Type.Primitive.Fixed32, is FieldDescriptor.Type.Primitive.SFixed32 -> fixed32()
        is FieldDescriptor.Type.Primitive.Bool -> varint() != 0L
        is FieldDescriptor.Type.Primitive.String -> decodeUtf8(lengthDelimited())
        is FieldDescriptor.Type.Primitive.Bytes -> ByteArr(lengthDelimited())
        is FieldDescriptor.Type.Primitive.SInt32 -> varint().toInt().let { (it ushr 1) xor -(it and 1) }
        is FieldDescriptor.Type.Primitive.SInt64 -> varint().let { (it ushr 1) xor -(it and 1) }
        is FieldDescriptor.Type.Enum<*> -> type.enumCompanion.fromValue(varint().toInt())
        is FieldDescriptor.Type.Message<*> -> {
            val n = checkedLength()
            if (n > end - pos) fail("Length $n runs past the end of the message")
            val sub = BinaryMessageDecoder(buf, pos, pos + n)
            pos += n
            type.messageCompanion.decodeWith(sub)
        }
        else -> fail("A ${type::class.simpleName} cannot be one value")
    }

    private fun decodeUtf8(b: ByteArray): String = try {
        Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
            .decode(ByteBuffer.wrap(b)).toString()
    } catch (e: CharacterCodingException) {
        throw InvalidProtocolBufferException("String field is not valid UTF-8", e)
    }
}

/** The value a field holds when the input leaves it out. */
internal fun FieldDescriptor.Type<*>.defaultValue(): Any? = when (this) {
    is FieldDescriptor.Type.Primitive<*> -> defaultValue
    is FieldDescriptor.Type.Enum<*> -> enumCompanion.fromValue(0)
    is FieldDescriptor.Type.Message<*> -> messageCompanion.decodeWith(BinaryMessageDecoder(ByteArray(0), 0, 0))
    is FieldDescriptor.Type.Repeated<*> -> emptyList<Any>()
    is FieldDescriptor.Type.Map<*, *> -> emptyMap<Any, Any>()
}

/**
 * The value of an extension field kept in [unknownFields]: decoded by the extension's type, the
 * last occurrence winning for a single value and all occurrences joined for a repeated one. An
 * absent extension gives the type's default (null for a message).
 */
@Suppress("UNCHECKED_CAST")
fun <T> readExtension(unknownFields: Map<Int, UnknownField>, extension: FieldDescriptor<*, T>): T {
    val type = extension.type
    val field = unknownFields[extension.number]
        ?: return (if (type is FieldDescriptor.Type.Message<*>) null else type.defaultValue()) as T
    val w = WireWriter()
    for (v in field.values) {
        w.tag(extension.number, v.wireType)
        if (v.wireType == WireType.LENGTH_DELIMITED) w.lengthDelimited(v.rawBytes) else w.raw(v.rawBytes)
    }
    val bytes = w.toByteArray()
    val decoder = BinaryMessageDecoder(bytes, 0, bytes.size)
    var result: Any? = if (type is FieldDescriptor.Type.Repeated<*>) ArrayList<Any>() else null
    decoder.readFields(extension.number, type) { value ->
        result = when (type) {
            is FieldDescriptor.Type.Repeated<*> -> (result as ArrayList<Any>).apply { addAll(value as Sequence<Any>) }
            is FieldDescriptor.Type.Map<*, *> -> ((result as? Map<Any?, Any?>) ?: emptyMap()) +
                (value as Sequence<MessageMap.Entry<Any?, Any?>>).map { it.key to it.value }
            else -> value
        }
    }
    return result as T
}
