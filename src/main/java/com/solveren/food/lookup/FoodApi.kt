/*
 * Retrofit endpoint that fetches one food's details as NetworkFoodJson, with the locale, food
 * database major and minor versions and food UUID filling the URL path.
 */
package com.solveren.food.lookup

import retrofit2.http.GET
import retrofit2.http.Path

interface FoodApi {
    @GET("/foods/{locale}/{foodDbMajorVersion}/{foodDbMinorVersion}/{uuid}/food.json")
    suspend fun getFoodDetails(
        @Path("locale") locale: String,
        @Path("foodDbMajorVersion") foodDbMajorVersion: Int,
        @Path("foodDbMinorVersion") foodDbMinorVersion: Int,
        @Path("uuid") foodUUID: String
    ): NetworkFoodJson?
}
