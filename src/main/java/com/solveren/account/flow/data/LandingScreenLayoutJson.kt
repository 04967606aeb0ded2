package com.solveren.account.flow.data

import com.solveren.account.flow.landing.LandingScreenLayout
import com.solveren.network.json.JsonAdapter
import com.solveren.network.json.fromJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LandingScreenLayoutJson(
    val title: ComponentJson,
    val spacing: Int,
    val components: List<ComponentJson>,
) {
    /**
     * All three fields are non-null here, so a payload missing any of them fails in Moshi before
     * this lambda runs; an empty components list maps to an empty list.
     */
    companion object : JsonAdapter<LandingScreenLayoutJson, LandingScreenLayout> by fromJson({ json: LandingScreenLayoutJson ->
        LandingScreenLayout(
            title = json.title.toDomain(),
            spacing = json.spacing,
            components = json.components.map { it.toDomain() },
        )
    })
}
