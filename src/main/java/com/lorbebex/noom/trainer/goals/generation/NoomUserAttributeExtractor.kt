/*
 * Resolves a name into a NoomUserAttribute. When the lookup returns null, it throws one of two
 * UserAttributeExtractorException subclasses, so callers can tell excluded names from unknown
 * ones.
 */
package com.lorbebex.noom.trainer.goals.generation

import com.solveren.program.curriculum.NoomUserAttribute

class NoomUserAttributeExtractor {
    /**
     * Built once, on first access, from every enum value.
     */
    private val excludedUserAttributeNames: List<String> by lazy {
        ExcludedNoomUserAttribute.values().map { it.value }
    }

    private fun isExcluded(value: String) = excludedUserAttributeNames.contains(value)

    fun extractAttribute(elementPart: String): NoomUserAttribute {
        val userAttribute = NoomUserAttribute.getNoomUserAttributeByName(elementPart)

        // Exclusion is checked only after the lookup fails, so a name that resolves is returned
        // even if it is also listed.
        if (userAttribute == null && isExcluded(elementPart)) {
            throw UserAttributeExcludedException()
        } else if (userAttribute == null) {
            throw UserAttributeNotFoundException()
        }

        return userAttribute
    }
}
