/*
 * Wraps a field map so loading-screen tips read as ordinary map entries.
 */
package com.solveren.contracts.graphql.android.schema.type

class FaceScanLoadingScreenTipsMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
