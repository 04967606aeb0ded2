/*
 * Stores ProgramProgress in a text column as JSON through the injected Moshi instance. decode
 * looks up the adapter anew on every call, and a stored JSON null makes the !! throw instead of
 * returning null.
 */
package com.solveren.program.data.program

import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.program.ProgramProgress
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.sqldelight.ColumnAdapter
import javax.inject.Inject
import kotlin.reflect.typeOf

class ProgramProgressAdapter @Inject constructor(
    private val moshi: Moshi,
) : ColumnAdapter<ProgramProgress, String> {
    override fun decode(databaseValue: String): ProgramProgress {
        val adapter: JsonAdapter<ProgramProgress> = moshi.adapter(typeOf<ProgramProgress>().toMoshiType())
        return adapter.fromJson(databaseValue)!!
    }

    override fun encode(value: ProgramProgress): String {
        return moshi.toJson(value)
    }
}
