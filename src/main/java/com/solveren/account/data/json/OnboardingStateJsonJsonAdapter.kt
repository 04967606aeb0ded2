/*
 * Reads and writes the six boolean onboarding flags of OnboardingStateJson with Moshi. fromJson
 * walks the object once, storing each recognised flag and clearing that flag's bit in an int mask.
 * If every bit is cleared, it calls the normal constructor. Otherwise it uses Kotlin's synthetic
 * defaults constructor, found by reflection and cached, so absent flags take the class's declared
 * defaults. toJson always writes all six keys in a fixed order.
 */
package com.solveren.account.data.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingStateJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingStateJson>() {
    /**
     * The index that selectName returns from these options chooses the branch in fromJson. Index i
     * matches mask bit i, so this order has to stay in line with the mask constants.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("restoreRequired",
        "profileSyncRequired", "legacyOpenPingRequired", "enrollmentRequired",
        "userAppStatusFetchRequired", "programIntroRequired")

    /**
     * One boolean adapter serves all six fields. Its fromJson can return null for a JSON null, and
     * each branch turns that into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "restoreRequired")

    @Volatile
    private var constructorRef: Constructor<OnboardingStateJson>? = null

    override fun fromJson(reader: JsonReader): OnboardingStateJson {
        var restoreRequired: Boolean? = false
        var profileSyncRequired: Boolean? = false
        var legacyOpenPingRequired: Boolean? = false
        var enrollmentRequired: Boolean? = false
        var userAppStatusFetchRequired: Boolean? = false
        var programIntroRequired: Boolean? = false
        // All 32 bits start set. Each field that is read clears one low bit, so after the loop the
        // set bits among the low six mark the parameters that were missing.
        var mask = -1 // Initialize # of parameters in mask

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped together with the name, so the reader stays aligned for
                    // the next key.
                    reader.skipValue()
                }
                0 -> {
                    // restoreRequired
                    restoreRequired = booleanAdapter.fromJson(reader)
                                                     ?: throw Util.unexpectedNull("restoreRequired",
                                                                                  "restoreRequired", reader)
                    // -2 clears bit 0. The other branches clear bits 1 through 5 with -3, -5, -9,
                    // -17 and -33.
                    mask = mask and -2
                }
                1 -> {
                    // profileSyncRequired
                    profileSyncRequired = booleanAdapter.fromJson(reader)
                                                         ?: throw Util.unexpectedNull("profileSyncRequired",
                                                                                      "profileSyncRequired", reader)
                    mask = mask and -3
                }
                2 -> {
                    // legacyOpenPingRequired
                    legacyOpenPingRequired = booleanAdapter.fromJson(reader)
                                                            ?: throw Util.unexpectedNull("legacyOpenPingRequired",
                                                                                         "legacyOpenPingRequired", reader)
                    mask = mask and -5
                }
                3 -> {
                    // enrollmentRequired
                    enrollmentRequired = booleanAdapter.fromJson(reader)
                                                        ?: throw Util.unexpectedNull("enrollmentRequired",
                                                                                     "enrollmentRequired", reader)
                    mask = mask and -9
                }
                4 -> {
                    // userAppStatusFetchRequired
                    userAppStatusFetchRequired = booleanAdapter.fromJson(reader)
                                                                ?: throw Util.unexpectedNull("userAppStatusFetchRequired",
                                                                                             "userAppStatusFetchRequired", reader)
                    mask = mask and -17
                }
                5 -> {
                    // programIntroRequired
                    programIntroRequired = booleanAdapter.fromJson(reader)
                                                           ?: throw Util.unexpectedNull("programIntroRequired",
                                                                                        "programIntroRequired", reader)
                    mask = mask and -33
                }
            }
        }
        reader.endObject()

        // -1 with its low six bits cleared gives -64, so this branch runs only when all six keys
        // were read. If only restoreRequired is present, mask is -2 and the else branch runs.
        return if (mask == -64) {
            // All parameters present, invoke constructor directly
            OnboardingStateJson(
                restoreRequired = restoreRequired!!,
                profileSyncRequired = profileSyncRequired!!,
                legacyOpenPingRequired = legacyOpenPingRequired!!,
                enrollmentRequired = enrollmentRequired!!,
                userAppStatusFetchRequired = userAppStatusFetchRequired!!,
                programIntroRequired = programIntroRequired!!
            )
        } else {
            // Some parameters missing, use constructor with default values
            @Suppress("UNCHECKED_CAST")
            var constructor = this.constructorRef
            // The defaults constructor takes the six booleans, then the int mask, then a
            // DefaultConstructorMarker argument.
            if (constructor == null) {
                constructor =
                    OnboardingStateJson::class.java.getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }

            // For each parameter whose mask bit is still set, the defaults constructor ignores the
            // passed false and uses the declared default.
            constructor.newInstance(
                restoreRequired,
                profileSyncRequired,
                legacyOpenPingRequired,
                enrollmentRequired,
                userAppStatusFetchRequired,
                programIntroRequired,
                    mask,
                null
            )
        }
    }

    /**
     * A null value is rejected here, not written as JSON null. The message points callers to
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OnboardingStateJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("restoreRequired")
        booleanAdapter.toJson(writer, value_.restoreRequired)
        writer.name("profileSyncRequired")
        booleanAdapter.toJson(writer, value_.profileSyncRequired)
        writer.name("legacyOpenPingRequired")
        booleanAdapter.toJson(writer, value_.legacyOpenPingRequired)
        writer.name("enrollmentRequired")
        booleanAdapter.toJson(writer, value_.enrollmentRequired)
        writer.name("userAppStatusFetchRequired")
        booleanAdapter.toJson(writer, value_.userAppStatusFetchRequired)
        writer.name("programIntroRequired")
        booleanAdapter.toJson(writer, value_.programIntroRequired)
        writer.endObject()
    }

    /**
     * Gives a fixed label that names the adapter and its target type.
     */
    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter").append('(').append("OnboardingStateJson").append(')')
        }
    }
}
