/*
 * Packs components into a Long document id by shifting the id left by numberOfBits and OR-ing the
 * component in. For example, id 3 with component 5 and 4 bits gives 53.
 */
package com.solveren.android.foodlogging.fooddatabase

object SearchableDocumentIdentifierUtils {
    @JvmStatic
    fun addDocumentIdComponent(
        documentId: Long,
        component: Int,
        numberOfBits: Int,
        maxAllowedValue: Int
    ): Long {
        if (component > maxAllowedValue) {
            throw IllegalArgumentException(
                "Component ($component) exceeds the maximum number of bits ($numberOfBits) for docId: $documentId",
            )
        }
        return (documentId shl numberOfBits) or component.toLong()
    }
}
