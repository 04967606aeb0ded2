/*
 * Appends a component by shifting the id left by numberOfBits and ORing the component in,
 * rejecting components above maxAllowedValue.
 */
package com.lorbebex.noom.fooddatabase;

public class SearchableDocumentIdentifierUtils {

    public static long addDocumentIdComponent(long documentId, int component, int numberOfBits, int maxAllowedValue) {
        if (component > maxAllowedValue) {
            throw new IllegalArgumentException("Component (" + component + ") exceeds the maximum number of bits (" + numberOfBits + ")");
        }

        return (documentId << numberOfBits) | component;
    }

}
