/*
 * Reads and writes ComponentJson values through one Moshi polymorphic adapter, built once in the
 * constructor. The adapter uses the object's "type" field to choose a subtype adapter, and that
 * adapter handles the rest of the object.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Artificial simplified concrete implementation of compiler generated adapter that handles deserializing Component sealed classes
 */
class ComponentJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentJson>() {
    /**
     * Each label maps one "type" string to one subtype, for example "login_button" to
     * LoginButtonJson. Because no default or fallback is registered, reading a label not listed
     * here fails with an exception.
     */
    private val runtimeAdapter: JsonAdapter<ComponentJson> =
        PolymorphicJsonAdapterFactory
            .of(ComponentJson::class.java, "type")
            .withSubtype(ComponentJson.ImageJson::class.java, "image")
            .withSubtype(ComponentJson.LoginButtonJson::class.java, "login_button")
            .withSubtype(ComponentJson.LogoJson::class.java, "logo")
            .withSubtype(ComponentJson.SignUpButtonJson::class.java, "sign_up_button")
            .withSubtype(ComponentJson.SpacerJson::class.java, "spacer")
            .withSubtype(ComponentJson.TextJson::class.java, "text")
            .create(ComponentJson::class.java, setOf<Annotation>(), moshi) as JsonAdapter<ComponentJson>

    override fun fromJson(reader: JsonReader) = runtimeAdapter.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: ComponentJson?) = runtimeAdapter.toJson(writer, value)
}
