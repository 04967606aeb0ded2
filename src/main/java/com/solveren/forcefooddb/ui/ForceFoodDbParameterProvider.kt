package com.solveren.forcefooddb.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.forcefooddb.reducer.state.ForceFoodDbState
import com.solveren.wlc.databases.forcefooddb.DatabaseType

/**
 * PreviewParameterProvider which provides different ForceFoodDbViewState
 * to fit different use cases.
 */
class ForceFoodDbParameterProvider : PreviewParameterProvider<Int> {

  /**
   * Shared fixtures for the cases below. Each case's comment depends on how these values compare
   * with each other.
   */
  companion object {
    /**
     * All fields are null, so hasEmptyField is true. The force button stays off, the URL is null
     * and the text fields show "".
     */
    private val emptyInputData = ForceFoodDbState.InputForceFoodDbData(
      locale = null,
      schema = null,
      version = null,
      databaseType = null
    )

    /**
     * Compared with nonEmptyStoredData after toIntOrNull ("6" to 6, "195" to 195), this matches,
     * which disables the force button. Changing version to "190" makes it differ and enables the
     * button.
     */
    private val nonEmptyInputData = ForceFoodDbState.InputForceFoodDbData(
      locale = "en",
      schema = "6",
      version = "195",
      databaseType = DatabaseType.Full
    )

    private val nonEmptyStoredData = ForceFoodDbState.StoredForceFoodDbData(
      locale = "en",
      schema = 6,
      version = 195,
      databaseType = DatabaseType.Full
    )

    val previewStates = listOf(
      // both stored and entries are empty
      ForceFoodDbState.ForcedFoodDb(
        stored = null,
        input = emptyInputData
      ).toViewState(),

      // db isn't forced, but fields are filled
      ForceFoodDbState.ForcedFoodDb(
        stored = null,
        input = nonEmptyInputData
      ).toViewState(),

      // db has been forced, but input data is empty
      ForceFoodDbState.ForcedFoodDb(
        stored = nonEmptyStoredData,
        input = emptyInputData
      ).toViewState(),

      // db has been forced and input entries are equal to stored
      ForceFoodDbState.ForcedFoodDb(
        stored = nonEmptyStoredData,
        input = nonEmptyInputData
      ).toViewState(),

      // db has been forced and input entries aren't equal to stored
      ForceFoodDbState.ForcedFoodDb(
        stored = nonEmptyStoredData,
        input = nonEmptyInputData.copy(version = "190")
      ).toViewState(),

      // db is loading
      ForceFoodDbState.Loading.toViewState(),

      // db is finishing
      ForceFoodDbState.Finishing.toViewState()
    )
  }

  /**
   * Previews receive an index into previewStates, not the state itself. Adding a case to the list
   * adds a preview.
   */
  override val values: Sequence<Int> = previewStates.indices.asSequence()
}
