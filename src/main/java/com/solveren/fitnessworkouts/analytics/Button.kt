/*
 * Wraps an analytics button name string in a value class, with named instances for the three Zumba
 * entry points.
 */
package com.solveren.fitnessworkouts.analytics

@Suppress("InlineClassDeprecated")
@JvmInline
value class Button(val name: String) {
    companion object {
        val ZumbaInPersonClass = Button("ZumbaInPersonClass")
        val ZumbaLibrary = Button("ZumbaLibrary")
        val ZumbaAd = Button("ZumbaAd")
    }
}
