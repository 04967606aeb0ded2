package com.solveren.commitments.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.util.UUID

/**
 * Reads and writes every constructor property under its Kotlin name, including the internal
 * isSkipped and commitmentPeriodDays.
 */
class UserCommitmentJsonAdapter(moshi: Moshi) : JsonAdapter<UserCommitment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundImageName", "dateStarted", "dateCompleted", "uuid", "isSkipped", "commitmentPeriodDays")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "dateStarted")
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "dateCompleted")
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSkipped")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commitmentPeriodDays")

    /**
     * The reflective lookup is cached. Concurrent first calls may each look it up, and all of them
     * get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserCommitment>? = null
    override fun fromJson(reader: JsonReader): UserCommitment {
        var mask0: Int
        // Bit n set means constructor parameter n was absent and takes its default. The mask
        // starts with every bit set.
        var mask0_1 = -1
        var tmp0_string: String? = null
        var tmp1_string: String? = null
        var tmp2_localDate: LocalDate? = null
        var tmp3_localDate: LocalDate? = null
        var tmp4_uUID: UUID? = null
        // These are placeholders only: while their mask bits stay set, the defaults constructor
        // ignores them.
        var tmp5_boolean: Boolean? = false
        var tmp6_int: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options, which matches the constructor parameter
            // order.
            when (reader.selectName(options)) {
                0 -> {
                    tmp0_string = stringAdapter.fromJson(reader)
                    if (tmp0_string == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    tmp1_string = stringAdapter.fromJson(reader)
                    if (tmp1_string == null) {
                        throw Util.unexpectedNull("backgroundImageName", "backgroundImageName", reader)
                    }
                }
                2 -> {
                    tmp2_localDate = localDateAdapter.fromJson(reader)
                    if (tmp2_localDate == null) {
                        throw Util.unexpectedNull("dateStarted", "dateStarted", reader)
                    }
                }
                3 -> {
                    tmp3_localDate = nullableLocalDateAdapter.fromJson(reader)
                    // An explicit JSON null still counts as present. The result is null either
                    // way.
                    mask0_1 = mask0_1 and 0xfffffff7.toInt()
                }
                4 -> {
                    tmp4_uUID = uUIDAdapter.fromJson(reader)
                    if (tmp4_uUID == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                    mask0_1 = mask0_1 and 0xffffffef.toInt()
                }
                5 -> {
                    tmp5_boolean = booleanAdapter.fromJson(reader)
                    if (tmp5_boolean == null) {
                        throw Util.unexpectedNull("isSkipped", "isSkipped", reader)
                    }
                    mask0_1 = mask0_1 and 0xffffffdf.toInt()
                }
                6 -> {
                    tmp6_int = intAdapter.fromJson(reader)
                    if (tmp6_int == null) {
                        throw Util.unexpectedNull("commitmentPeriodDays", "commitmentPeriodDays", reader)
                    }
                    mask0_1 = mask0_1 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        mask0 = mask0_1
        var localConstructor: Constructor<UserCommitment>? = constructorRef
        // 0xffffff87 means bits 3 to 6 are all cleared, so every defaulted parameter was read and
        // the plain constructor is enough. Bits 0 to 2 stay set, but those parameters have no
        // defaults.
        if (mask0_1 == 0xffffff87.toInt()) {
            if (tmp0_string == null) {
                throw Util.missingProperty("text", "text", reader)
            }
            if (tmp1_string == null) {
                throw Util.missingProperty("backgroundImageName", "backgroundImageName", reader)
            }
            if (tmp2_localDate == null) {
                throw Util.missingProperty("dateStarted", "dateStarted", reader)
            }
            // The uuid, isSkipped and commitmentPeriodDays casts hold because their mask bits are
            // cleared only after their non-null checks.
            return UserCommitment(
                text = tmp0_string,
                backgroundImageName = tmp1_string,
                dateStarted = tmp2_localDate,
                dateCompleted = tmp3_localDate,
                uuid = tmp4_uUID as UUID,
                isSkipped = tmp5_boolean as Boolean,
                commitmentPeriodDays = tmp6_int as Int,
            )
        } else {
            if (localConstructor == null) {
                // This is Kotlin's synthetic defaults constructor: the seven parameters, then the
                // bit mask and a marker argument.
                localConstructor = UserCommitment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        LocalDate::class.java, LocalDate::class.java, UUID::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            if (tmp0_string == null) {
                throw Util.missingProperty("text", "text", reader)
            }
            if (tmp1_string == null) {
                throw Util.missingProperty("backgroundImageName", "backgroundImageName", reader)
            }
            if (tmp2_localDate == null) {
                throw Util.missingProperty("dateStarted", "dateStarted", reader)
            }
            return localConstructor!!.newInstance(
                tmp0_string, // 0
                tmp1_string, // 1
                tmp2_localDate, // 2
                tmp3_localDate, // 3
                tmp4_uUID, // 4
                tmp5_boolean, // 5
                tmp6_int, // 6
                mask0, // 7
                null // 8
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserCommitment?) {
        // Nulls are rejected here. Wrapping with nullSafe() writes null before this adapter is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("backgroundImageName")
        stringAdapter.toJson(writer, value_.backgroundImageName)
        writer.name("dateStarted")
        localDateAdapter.toJson(writer, value_.dateStarted)
        writer.name("dateCompleted")
        nullableLocalDateAdapter.toJson(writer, value_.dateCompleted)
        writer.name("uuid")
        uUIDAdapter.toJson(writer, value_.uuid)
        writer.name("isSkipped")
        booleanAdapter.toJson(writer, value_.isSkipped)
        writer.name("commitmentPeriodDays")
        intAdapter.toJson(writer, value_.commitmentPeriodDays)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "UserCommitment" + ")"
    }
}
