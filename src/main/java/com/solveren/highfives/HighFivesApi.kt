/*
 * Declares Retrofit suspend endpoints that report a logged food and fetch its log count for a
 * given hour, then maps the count JSON's string type to CountType.
 */
package com.solveren.highfives

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HighFivesApi {
  @POST("food/v1/foods/{foodId}/highFivesFoodLogged")
  suspend fun notifyFoodLogged(
    @Path("foodId") foodId: String,
    @Body body: LoggedFoodRequestBody
  ): Response<Void>

  @GET("food/v1/foods/{foodId}/foodsCount")
  suspend fun loggedFoodCount(
    @Path("foodId") foodId: String,
    @Query("hour") hour: Int
  ): Response<LoggedFoodCountJson>
}

fun LoggedFoodCountJson.toDomainOrNull(): LoggedFoodCount? {
  // Matching is exact and case-sensitive, so any other string, such as "WEEK", yields null rather
  // than throwing.
  val countType = when (countType) {
    "TODAY" -> CountType.Today
    "LAST_HOUR" -> CountType.LastHour
    else -> null
  }
  return countType?.let { LoggedFoodCount(count, it) }
}
