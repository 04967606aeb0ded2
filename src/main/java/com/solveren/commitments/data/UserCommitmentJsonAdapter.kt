/*
 * Reads and writes UserCommitment as a JSON object through Moshi, one property per constructor
 * parameter, handing each value to an adapter taken from the Moshi instance. fromJson records in a
 * bit mask which of the four defaulted parameters appeared. It then either calls the constructor
 * directly or, when any of them is absent, reflects on the constructor that takes the mask so
 * those parameters get their declared defaults. toJson passes every property to the writer,
 * including the internal skip flag and raw period days, so skip entries and custom periods survive
 * a round trip.
 */
package com.solveren.commitments.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.util.UUID

class UserCommitmentJsonAdapter(moshi: Moshi) : JsonAdapter<UserCommitment>() {
    /**
     * Indexes 0 to 6 follow constructor parameter order; selectName returns the index that
     * fromJson's branches and mask bits rely on, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "backgroundImageName", "dateStarted", "dateCompleted", "uuid", "isSkipped", "commitmentPeriodDays")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(), "dateStarted")
    /**
     * fromJson never rejects a null from this adapter, so a JSON null for dateCompleted becomes a
     * null field.
     */
    private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet(), "dateCompleted")
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "uuid")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSkipped")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "commitmentPeriodDays")

    @Volatile
    private var constructorRef: Constructor<UserCommitment>? = null
    override fun fromJson(reader: JsonReader): UserCommitment {
        var mask0: Int
        // Starts with every bit set; bits 3 to 6 belong to dateCompleted, uuid, isSkipped and
        // commitmentPeriodDays and are cleared as each is read, so a bit still set marks a
        // parameter to default.
        var mask0_1 = -1
        var text: String? = null
        var backgroundImageName: String? = null
        var dateStarted: LocalDate? = null
        var dateCompleted: LocalDate? = null
        var uuid: UUID? = null
        var isSkipped: Boolean? = false
        var commitmentPeriodDays: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    backgroundImageName = stringAdapter.fromJson(reader)
                    if (backgroundImageName == null) {
                        throw Util.unexpectedNull("backgroundImageName", "backgroundImageName", reader)
                    }
                }
                2 -> {
                    dateStarted = localDateAdapter.fromJson(reader)
                    if (dateStarted == null) {
                        throw Util.unexpectedNull("dateStarted", "dateStarted", reader)
                    }
                }
                3 -> {
                    dateCompleted = nullableLocalDateAdapter.fromJson(reader)
                    // Bit 3 (value 8) is cleared even for a null value, so an explicit null counts
                    // as present and is passed as given.
                    mask0_1 = mask0_1 and 0xfffffff7.toInt()
                }
                4 -> {
                    uuid = uUIDAdapter.fromJson(reader)
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                    mask0_1 = mask0_1 and 0xffffffef.toInt()
                }
                5 -> {
                    isSkipped = booleanAdapter.fromJson(reader)
                    if (isSkipped == null) {
                        throw Util.unexpectedNull("isSkipped", "isSkipped", reader)
                    }
                    mask0_1 = mask0_1 and 0xffffffdf.toInt()
                }
                6 -> {
                    commitmentPeriodDays = intAdapter.fromJson(reader)
                    if (commitmentPeriodDays == null) {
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
        // -121 is -1 minus 8, 16, 32 and 64, so this holds only when all four defaulted properties
        // were read. Example: JSON with only text, backgroundImageName and dateStarted leaves the
        // mask at -1 and takes the else branch, which yields a random uuid and the configured
        // period.
        if (mask0_1 == 0xffffff87.toInt()) {
            // Required properties have no default, so absence throws on either path, naming the
            // property.
            if (text == null) {
                throw Util.missingProperty("text", "text", reader)
            }
            if (backgroundImageName == null) {
                throw Util.missingProperty("backgroundImageName", "backgroundImageName", reader)
            }
            if (dateStarted == null) {
                throw Util.missingProperty("dateStarted", "dateStarted", reader)
            }
            // The uuid, isSkipped and commitmentPeriodDays casts hold because their mask bits are
            // cleared only after their non-null checks.
            return UserCommitment(
                text = text,
                backgroundImageName = backgroundImageName,
                dateStarted = dateStarted,
                dateCompleted = dateCompleted,
                uuid = uuid as UUID,
                isSkipped = isSkipped as Boolean,
                commitmentPeriodDays = commitmentPeriodDays as Int,
            )
        } else {
            if (localConstructor == null) {
                // The signature is the seven parameters plus the Int mask and the marker type;
                // primitive classes match the non-null Kotlin Boolean and Int parameters.
                localConstructor = UserCommitment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        LocalDate::class.java, LocalDate::class.java, UUID::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            if (text == null) {
                throw Util.missingProperty("text", "text", reader)
            }
            if (backgroundImageName == null) {
                throw Util.missingProperty("backgroundImageName", "backgroundImageName", reader)
            }
            if (dateStarted == null) {
                throw Util.missingProperty("dateStarted", "dateStarted", reader)
            }
            // The mask in slot 7 makes each parameter whose bit is still set take its declared
            // default; slot 8 takes null for the marker.
            return localConstructor!!.newInstance(
                text, // 0
                backgroundImageName, // 1
                dateStarted, // 2
                dateCompleted, // 3
                uuid, // 4
                isSkipped, // 5
                commitmentPeriodDays, // 6
                mask0, // 7
                null // 8
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserCommitment?) {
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
