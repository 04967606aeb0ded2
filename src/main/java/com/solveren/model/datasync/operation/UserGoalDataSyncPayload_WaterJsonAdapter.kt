/*
 * Converts a water goal between JSON and its Kotlin value, where targetGlasses and targetInLiters
 * are both optional nullable doubles. fromJson records in a bitmask which keys appeared. When both
 * appeared it calls the primary constructor; otherwise it calls Kotlin's default-arguments
 * constructor through reflection, so omitted fields get the class's defaults instead of null. That
 * constructor is looked up once and cached in constructorRef.
 */
package com.solveren.model.datasync.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class UserGoalDataSyncPayload_WaterJsonAdapter(moshi: Moshi) : JsonAdapter<UserGoalDataSyncPayload.Water>() {
    private val options: JsonReader.Options = JsonReader.Options.of("targetGlasses", "targetInLiters")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "targetGlasses"
    )

    @Volatile
    private var constructorRef: Constructor<UserGoalDataSyncPayload.Water>? = null

    override fun fromJson(reader: JsonReader): UserGoalDataSyncPayload.Water {
        var targetGlasses: Double? = null
        var targetInLiters: Double? = null
        // Starts with every bit set. Bit 0 is cleared when targetGlasses is read and bit 1 when
        // targetInLiters is read, even when the JSON value is null, so an explicit null replaces
        // the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    targetGlasses = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    targetInLiters = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. If only
        // targetGlasses is present, the mask is -1 and 1.inv() = 0xfffffffe, which fails this test
        // and takes the reflective path with bit 1 still set.
        return if (mask0 == 0xfffffffc.toInt()) {
            UserGoalDataSyncPayload.Water(
                targetGlasses = targetGlasses,
                targetInLiters = targetInLiters
            )
        } else {
            // Concurrent first calls may each do the lookup, and whichever constructor a call
            // obtains is used.
            val localConstructor: Constructor<UserGoalDataSyncPayload.Water> = this.constructorRef ?: run {
                UserGoalDataSyncPayload.Water::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            }
            // The bits still set in mask0 tell this constructor which parameters to replace with
            // their declared defaults, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                targetGlasses,
                targetInLiters,
                mask0,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserGoalDataSyncPayload.Water?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetGlasses")
        nullableDoubleAdapter.toJson(writer, value_.targetGlasses)
        writer.name("targetInLiters")
        nullableDoubleAdapter.toJson(writer, value_.targetInLiters)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UserGoalDataSyncPayload.Water").append(')')
    }
}
