/*
 * Common map type for UpsellAdContent values, accepted by UpsellAdDataBuilder.content.
 */
package com.solveren.contracts.graphql.android.schema.type

interface UpsellAdContentMap : Map<String, Any?>
