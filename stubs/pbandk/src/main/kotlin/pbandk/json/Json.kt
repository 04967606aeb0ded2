// Stand-in for the pbandk runtime (no registry serves it): proto3 JSON, written and read field by
// field from each message's descriptor, with the well-known types in their JSON string forms.
package pbandk.json

import pbandk.ByteArr
import pbandk.FieldDescriptor
import pbandk.InvalidProtocolBufferException
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap
import pbandk.UnknownField
import pbandk.defaultValue
import pbandk.isDefault
import pbandk.wkt.Duration
import pbandk.wkt.FieldMask
import pbandk.wkt.StringValue
import pbandk.wkt.Timestamp
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Base64

/**
 * Has no typeRegistry parameter, unlike pbandk's JsonConfig, so no type registry can be passed in.
 */
data class JsonConfig(
    /** Fields that the message does not name are skipped rather than refused. */
    val ignoreUnknownFieldsInInput: Boolean = true,
    /** Fields holding their default value are written too. */
    val outputDefaultValues: Boolean = false,
    /** Keys are the proto field names rather than the lowerCamelCase JSON names. */
    val outputProtoFieldNames: Boolean = false,
    /** No line breaks or indentation. */
    val compactOutput: Boolean = false
) {
    companion object {
        val DEFAULT = JsonConfig()
    }
}

fun Message.encodeToJsonString(jsonConfig: JsonConfig = JsonConfig.DEFAULT): String {
    val sb = StringBuilder()
    JsonWriter(jsonConfig, sb).writeMessage(this, 0)
    return sb.toString()
}

fun <T : Message> Message.Companion<T>.decodeFromJsonString(
    data: String,
    jsonConfig: JsonConfig = JsonConfig.DEFAULT
): T {
    val tree = try {
        JsonParser(data).parseDocument()
    } catch (e: InvalidProtocolBufferException) {
        throw e
    } catch (e: RuntimeException) {
        throw InvalidProtocolBufferException("Malformed JSON: ${e.message}", e)
    }
    @Suppress("UNCHECKED_CAST")
    return JsonDecoding(jsonConfig).readMessageValue(this, tree) as T
}

private fun fail(what: String, cause: Throwable? = null): Nothing = throw InvalidProtocolBufferException(what, cause)

private const val TIMESTAMP = "google.protobuf.Timestamp"
private const val DURATION = "google.protobuf.Duration"
private const val FIELD_MASK = "google.protobuf.FieldMask"
private const val STRING_VALUE = "google.protobuf.StringValue"

private class JsonWriter(val config: JsonConfig, val sb: StringBuilder) {
    fun newline(depth: Int) {
        if (config.compactOutput) return
        sb.append('\n')
        repeat(depth) { sb.append("  ") }
    }

    fun writeMessage(m: Message, depth: Int) {
        // This stub gives only Timestamp, Duration, FieldMask and StringValue their proto3 JSON
        // string forms, both when writing here and when reading in readMessageValue. pbandk also
        // writes the other wrapper types, such as Int32Value or BoolValue, as bare JSON values.
        // Here any other message is written as an object of its fields.
        when (m) {
            is Timestamp -> return string(formatTimestamp(m))
            is Duration -> return string(formatDuration(m))
            is FieldMask -> return string(m.paths.joinToString(",") { snakeToCamel(it) })
            is StringValue -> return string(m.value)
        }
        sb.append('{')
        var first = true
        for (fd in m.descriptor.fields) {
            val v = fd.getFrom(m) ?: continue
            val type = fd.type
            if (!config.outputDefaultValues && !type.hasPresence && !fd.oneofMember && type.isDefault(v)) continue
            if (!first) sb.append(',')
            first = false
            newline(depth + 1)
            string(fd.jsonKey(config.outputProtoFieldNames))
            sb.append(if (config.compactOutput) ":" else ": ")
            writeValue(type, v, depth + 1)
        }
        if (!first) newline(depth)
        sb.append('}')
    }

    fun writeValue(type: FieldDescriptor.Type<*>, v: Any, depth: Int) {
        when (type) {
            is FieldDescriptor.Type.Repeated<*> -> {
                sb.append('[')
                (v as List<*>).forEachIndexed { i, e ->
                    if (i > 0) sb.append(',')
                    newline(depth + 1)
                    writeValue(type.valueType, e!!, depth + 1)
                }
                if (v.isNotEmpty()) newline(depth)
                sb.append(']')
            }
            is FieldDescriptor.Type.Map<*, *> -> {
                sb.append('{')
                var first = true
                for ((k, value) in v as Map<*, *>) {
                    if (!first) sb.append(',')
                    first = false
                    newline(depth + 1)
                    string(k.toString())
                    sb.append(if (config.compactOutput) ":" else ": ")
                    if (value == null) sb.append("null") else writeValue(type.valueType, value, depth + 1)
                }
                if (!first) newline(depth)
                sb.append('}')
            }
            is FieldDescriptor.Type.Message<*> -> writeMessage(v as Message, depth)
            is FieldDescriptor.Type.Enum<*> -> (v as Message.Enum).let { e ->
                if (e.name != null) string(e.name!!) else sb.append(e.value)
            }
            is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.SInt64,
            is FieldDescriptor.Type.Primitive.SFixed64 -> string(v.toString())
            is FieldDescriptor.Type.Primitive.UInt64, is FieldDescriptor.Type.Primitive.Fixed64 ->
                string(java.lang.Long.toUnsignedString(v as Long))
            is FieldDescriptor.Type.Primitive.UInt32, is FieldDescriptor.Type.Primitive.Fixed32 ->
                sb.append(Integer.toUnsignedString(v as Int))
            is FieldDescriptor.Type.Primitive.Double, is FieldDescriptor.Type.Primitive.Float -> {
                val d = (v as Number).toDouble()
                when {
                    d.isNaN() -> string("NaN")
                    d == Double.POSITIVE_INFINITY -> string("Infinity")
                    d == Double.NEGATIVE_INFINITY -> string("-Infinity")
                    else -> sb.append(v.toString())
                }
            }
            is FieldDescriptor.Type.Primitive.String -> string(v as String)
            is FieldDescriptor.Type.Primitive.Bytes -> string(Base64.getEncoder().encodeToString((v as ByteArr).array))
            else -> sb.append(v.toString())
        }
    }

    fun string(s: String) {
        sb.append('"')
        for (c in s) when {
            c == '"' -> sb.append("\\\"")
            c == '\\' -> sb.append("\\\\")
            c == '\n' -> sb.append("\\n")
            c == '\r' -> sb.append("\\r")
            c == '\t' -> sb.append("\\t")
            c < ' ' -> sb.append(String.format("\\u%04x", c.code))
            else -> sb.append(c)
        }
        sb.append('"')
    }
}

/** Reads one parsed JSON value into a message, through the generated decoder. */
private class JsonDecoding(val config: JsonConfig) {
    fun readMessageValue(companion: Message.Companion<*>, json: Any?): Message {
        when (companion.descriptor.fullName) {
            TIMESTAMP -> return parseTimestamp(json as? String ?: fail("Timestamp must be a string"))
            DURATION -> return parseDuration(json as? String ?: fail("Duration must be a string"))
            FIELD_MASK -> return FieldMask((json as? String ?: fail("FieldMask must be a string"))
                .split(',').filter { it.isNotEmpty() }.map { camelToSnake(it) })
            STRING_VALUE -> return StringValue(json as? String ?: fail("StringValue must be a string"))
        }
        val obj = json as? Map<*, *> ?: fail("${companion.descriptor.fullName} must be a JSON object")
        return companion.decodeWith(ObjectDecoder(obj))
    }

    inner class ObjectDecoder(val obj: Map<*, *>) : MessageDecoder() {
        override fun <T : Message> readMessage(
            messageCompanion: Message.Companion<T>,
            fieldFn: (Int, Any) -> Unit
        ): Map<Int, UnknownField> {
            val fields = messageCompanion.descriptor.fields
            val byKey = HashMap<String, FieldDescriptor<*, *>>()
            for (fd in fields) {
                byKey[fd.name] = fd
                fd.jsonName?.let { byKey[it] = fd }
            }
            for ((k, v) in obj) {
                val fd = byKey[k as String]
                if (fd == null) {
                    if (config.ignoreUnknownFieldsInInput) continue
                    fail("Unknown field $k in ${messageCompanion.descriptor.fullName}")
                }
                if (v == null) continue
                fieldFn(fd.number, readField(fd.type, v, fd.name))
            }
            return emptyMap()
        }
    }

    fun readField(type: FieldDescriptor.Type<*>, v: Any, name: String): Any = when (type) {
        is FieldDescriptor.Type.Repeated<*> -> (v as? List<*> ?: fail("Field $name must be a JSON array"))
            .map { readValue(type.valueType, it ?: fail("null in array $name"), name) }.asSequence()
        is FieldDescriptor.Type.Map<*, *> -> (v as? Map<*, *> ?: fail("Field $name must be a JSON object"))
            .map { (k, value) ->
                MessageMap.Entry(
                    readValue(type.keyType, k!!, name),
                    if (value == null) type.valueType.defaultValue() else readValue(type.valueType, value, name)
                )
            }.asSequence()
        else -> readValue(type, v, name)
    }

    fun readValue(type: FieldDescriptor.Type<*>, v: Any, name: String): Any = try {
        when (type) {
            is FieldDescriptor.Type.Message<*> -> readMessageValue(type.messageCompanion, v)
            is FieldDescriptor.Type.Enum<*> -> when (v) {
                is String -> type.enumCompanion.fromName(v)
                is Number -> type.enumCompanion.fromValue(integral(v).toInt())
                else -> fail("Field $name must be an enum name or number")
            }
            is FieldDescriptor.Type.Primitive.String -> v as? String ?: fail("Field $name must be a string")
            is FieldDescriptor.Type.Primitive.Bool -> when (v) {
                is Boolean -> v
                "true" -> true
                "false" -> false
                else -> fail("Field $name must be true or false")
            }
            is FieldDescriptor.Type.Primitive.Bytes -> ByteArr(
                Base64.getMimeDecoder().decode((v as? String ?: fail("Field $name must be base64"))
                    .replace('-', '+').replace('_', '/'))
            )
            is FieldDescriptor.Type.Primitive.Double -> floating(v)
            is FieldDescriptor.Type.Primitive.Float -> floating(v).toFloat()
            is FieldDescriptor.Type.Primitive.Int32, is FieldDescriptor.Type.Primitive.SInt32,
            is FieldDescriptor.Type.Primitive.SFixed32 -> integral(v).let {
                if (it < Int.MIN_VALUE || it > Int.MAX_VALUE) fail("Field $name is out of range") else it.toInt()
            }
            is FieldDescriptor.Type.Primitive.UInt32, is FieldDescriptor.Type.Primitive.Fixed32 -> integral(v).let {
                if (it < 0 || it > 0xFFFFFFFFL) fail("Field $name is out of range") else it.toInt()
            }
            is FieldDescriptor.Type.Primitive.UInt64, is FieldDescriptor.Type.Primitive.Fixed64 ->
                (if (v is String) v else bigText(v)).let { java.lang.Long.parseUnsignedLong(it) }
            is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.SInt64,
            is FieldDescriptor.Type.Primitive.SFixed64 -> integral(v)
            else -> fail("Field $name cannot hold one value")
        }
    } catch (e: InvalidProtocolBufferException) {
        throw e
    } catch (e: IllegalArgumentException) {
        throw InvalidProtocolBufferException("Field $name: ${e.message}", e)
    } catch (e: ArithmeticException) {
        throw InvalidProtocolBufferException("Field $name: ${e.message}", e)
    }

    fun bigText(v: Any): String = when (v) {
        is Number -> java.math.BigDecimal(v.toString()).toBigIntegerExact().toString()
        else -> fail("Expected a number")
    }

    fun integral(v: Any): Long = when (v) {
        is String -> java.math.BigDecimal(v.trim()).longValueExact()
        is Number -> java.math.BigDecimal(v.toString()).longValueExact()
        else -> fail("Expected an integer")
    }

    fun floating(v: Any): Double = when (v) {
        "NaN" -> Double.NaN
        "Infinity" -> Double.POSITIVE_INFINITY
        "-Infinity" -> Double.NEGATIVE_INFINITY
        is String -> v.toDouble()
        is Number -> v.toDouble()
        else -> fail("Expected a number")
    }
}

private fun snakeToCamel(s: String): String =
    s.split('_').mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercaseChar() } }.joinToString("")

private fun camelToSnake(s: String): String =
    s.fold(StringBuilder()) { sb, c -> if (c.isUpperCase()) sb.append('_').append(c.lowercaseChar()) else sb.append(c) }.toString()

private fun formatTimestamp(t: Timestamp): String =
    DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(t.seconds, t.nanos.toLong()))

private fun parseTimestamp(s: String): Timestamp = try {
    val i = java.time.OffsetDateTime.parse(s).toInstant()
    Timestamp(i.epochSecond, i.nano)
} catch (e: DateTimeParseException) {
    fail("Bad timestamp $s", e)
}

private fun formatDuration(d: Duration): String {
    val neg = d.seconds < 0 || d.nanos < 0
    val secs = Math.abs(d.seconds)
    val nanos = Math.abs(d.nanos)
    val frac = if (nanos == 0) "" else "." + String.format("%09d", nanos).trimEnd('0')
    return (if (neg) "-" else "") + secs + frac + "s"
}

private fun parseDuration(s: String): Duration {
    if (!s.endsWith("s")) fail("Bad duration $s")
    val body = s.dropLast(1)
    val neg = body.startsWith("-")
    val parts = body.removePrefix("-").split('.')
    if (parts.size > 2 || parts[0].isEmpty() || !parts.all { p -> p.all { it.isDigit() } }) fail("Bad duration $s")
    val secs = parts[0].toLong()
    val nanos = if (parts.size == 2) parts[1].padEnd(9, '0').take(9).toInt() else 0
    return if (neg) Duration(-secs, -nanos) else Duration(secs, nanos)
}

/** A small JSON reader: objects become maps, arrays lists, numbers are kept as their text. */
private class JsonParser(val s: String) {
    var i = 0

    fun parseDocument(): Any? {
        val v = value()
        ws()
        if (i != s.length) fail("Trailing characters at $i")
        return v
    }

    fun ws() {
        while (i < s.length && s[i].isWhitespace()) i++
    }

    fun value(): Any? {
        ws()
        if (i >= s.length) fail("Unexpected end of JSON")
        return when (val c = s[i]) {
            '{' -> obj()
            '[' -> arr()
            '"' -> str()
            't' -> word("true", true)
            'f' -> word("false", false)
            'n' -> word("null", null)
            else -> if (c == '-' || c.isDigit()) num() else fail("Unexpected '$c' at $i")
        }
    }

    fun word(w: String, v: Any?): Any? {
        if (!s.startsWith(w, i)) fail("Unexpected token at $i")
        i += w.length
        return v
    }

    fun num(): Number {
        val start = i
        while (i < s.length && (s[i].isDigit() || s[i] in "+-.eE")) i++
        val t = s.substring(start, i)
        return t.toBigDecimalOrNull() ?: fail("Bad number $t")
    }

    fun str(): String {
        i++
        val sb = StringBuilder()
        while (true) {
            if (i >= s.length) fail("Unterminated string")
            val c = s[i++]
            when (c) {
                '"' -> return sb.toString()
                '\\' -> {
                    if (i >= s.length) fail("Unterminated string")
                    when (val e = s[i++]) {
                        'n' -> sb.append('\n'); 't' -> sb.append('\t'); 'r' -> sb.append('\r')
                        'b' -> sb.append('\b'); 'f' -> sb.append('\u000C')
                        'u' -> {
                            if (i + 4 > s.length) fail("Bad escape")
                            sb.append(s.substring(i, i + 4).toIntOrNull(16)?.toChar() ?: fail("Bad escape"))
                            i += 4
                        }
                        '"', '\\', '/' -> sb.append(e)
                        else -> fail("Bad escape \\$e")
                    }
                }
                else -> sb.append(c)
            }
        }
    }

    fun obj(): Map<String, Any?> {
        i++
        val m = LinkedHashMap<String, Any?>()
        ws()
        if (i < s.length && s[i] == '}') { i++; return m }
        while (true) {
            ws()
            if (i >= s.length || s[i] != '"') fail("Expected a key at $i")
            val k = str()
            ws()
            if (i >= s.length || s[i] != ':') fail("Expected ':' at $i")
            i++
            m[k] = value()
            ws()
            if (i >= s.length) fail("Unterminated object")
            when (s[i++]) {
                ',' -> continue
                '}' -> return m
                else -> fail("Expected ',' or '}' at ${i - 1}")
            }
        }
    }

    fun arr(): List<Any?> {
        i++
        val l = ArrayList<Any?>()
        ws()
        if (i < s.length && s[i] == ']') { i++; return l }
        while (true) {
            l += value()
            ws()
            if (i >= s.length) fail("Unterminated array")
            when (s[i++]) {
                ',' -> continue
                ']' -> return l
                else -> fail("Expected ',' or ']' at ${i - 1}")
            }
        }
    }
}
