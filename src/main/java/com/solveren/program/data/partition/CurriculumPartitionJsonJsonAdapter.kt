/*
 * Reads and writes CurriculumPartitionJson as an object with optional "levels" and "modules" maps,
 * each handled by a map adapter obtained from Moshi. fromJson records in a bit mask which keys
 * were present. When both were present, it calls the constructor directly; otherwise it calls the
 * Kotlin defaults constructor by reflection, so absent maps get their declared defaults. toJson
 * always writes both keys.
 */
package com.solveren.program.data.partition

import com.solveren.program.partition.ProgramLevel
import com.solveren.program.partition.ProgramModule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CurriculumPartitionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CurriculumPartitionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("levels", "modules")
    private val mapOfStringProgramLevelAdapter: JsonAdapter<Map<String, ProgramLevel>> = moshi.adapter<Map<String, ProgramLevel>>(Types.newParameterizedType(Map::class.java, String::class.java, ProgramLevel::class.java), kotlin.collections.emptySet(), "levels")
    private val mapOfStringProgramModuleAdapter: JsonAdapter<Map<String, ProgramModule>> = moshi.adapter<Map<String, ProgramModule>>(Types.newParameterizedType(Map::class.java, String::class.java, ProgramModule::class.java), kotlin.collections.emptySet(), "modules")

    @Volatile
    private var constructorRef: Constructor<CurriculumPartitionJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CurriculumPartitionJson"})"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CurriculumPartitionJson {
        var levels: Map<String, ProgramLevel>? = null
        var modules: Map<String, ProgramModule>? = null
        // Each set bit marks a parameter that still takes its default: bit 0 is levels and bit 1
        // is modules.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    levels = mapOfStringProgramLevelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("levels", "levels", reader)
                    // Clears bit 0. A JSON null still throws above instead of falling back to the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    modules = mapOfStringProgramModuleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("modules", "modules", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both maps were read and the casts cannot meet
        // null. For example, if only "levels" is present, the mask stays -2 (0xfffffffe), so the
        // reflective path runs and modules becomes emptyMap.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            CurriculumPartitionJson(
                levels = levels as Map<String, ProgramLevel>,
                modules = modules as Map<String, ProgramModule>)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CurriculumPartitionJson> = this.constructorRef ?:
            CurriculumPartitionJson::class.java.getDeclaredConstructor(Map::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The mask tells that constructor which arguments to replace with their defaults. The
            // null passed for a missing map is replaced by its default, and the final null fills
            // the marker parameter.
            localConstructor.newInstance(
                levels,
                modules,
                mask0,
                null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CurriculumPartitionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("levels")
        mapOfStringProgramLevelAdapter.toJson(writer, value_.levels)
        writer.name("modules")
        mapOfStringProgramModuleAdapter.toJson(writer, value_.modules)
        writer.endObject()
    }
}
