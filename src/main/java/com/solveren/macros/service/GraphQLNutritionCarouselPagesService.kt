package com.solveren.macros.service

import androidx.compose.runtime.internal.StabilityInferred
import com.solveren.account.AccessCodeRepo
import com.solveren.graphql.GraphqlService
import com.solveren.macros.HomeScreenCarouselStateQuery
import com.solveren.macros.mapper.toState
import com.solveren.macros.model.NutritionCarouselPagesState
import javax.inject.Inject

@StabilityInferred(parameters = 0)
public class GraphQLNutritionCarouselPagesService @Inject constructor(
  private val graphqlService: GraphqlService,
  private val accessCodeRepo: AccessCodeRepo
) : NutritionCarouselPagesService {
  override suspend fun carouselPages(): Result<NutritionCarouselPagesState> = try {
      val accessCode = checkNotNull(accessCodeRepo.accessCode())
      // A missing access code, a missing response or any GraphQL error in the response throws.
      // The catch below returns each as a failure.
      val carouselPages = checkNotNull(
        graphqlService.query(
          HomeScreenCarouselStateQuery(
            accessCode = accessCode.value
          )
        )
      ) { "No carousel response" }
      .dataAssertNoErrors
      .homeScreenCarouselState
      .toState()

      Result.success(carouselPages)
  } catch (e: Throwable) {
      Result.failure(e)
  }
}
