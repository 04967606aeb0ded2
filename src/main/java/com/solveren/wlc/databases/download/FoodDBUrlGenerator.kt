/*
 * Builds a food-database zip URL by joining locale, schema, version and type with dots.
 */
package com.solveren.wlc.databases.download

object FoodDBUrlGenerator {
    fun generate(locale: String, schema: String, version: String, type: String) =
        "https://appdata.vendor.example/db/foods/foods.${locale}.${schema}.${version}.${type}.dat.zip"
}
