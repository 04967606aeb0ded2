/*
 * Collects PartnerMapping fields into the inherited __fields store, then wraps that store in a
 * PartnerMappingMap when build is called.
 */
package com.solveren.contracts.graphql.android.schema.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectBuilder
import com.solveren.contracts.graphql.android.schema.type.adapter.PartnerSlug_ResponseAdapter

class PartnerMappingBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<PartnerMappingMap>(customScalarAdapters) {
    init {
        // Set first so every built map carries this typename unless the caller overwrites it.
        __typename = "PartnerMapping"
    }

    /**
     * Passes through the enum's response adapter, while partnerUserId is stored as given.
     */
    var partnerSlug: PartnerSlug by BuilderProperty(PartnerSlug_ResponseAdapter)

    var partnerUserId: String by __fields

    override fun build(): PartnerMappingMap = PartnerMappingMap(__fields)
}
