/*
 * Builds the AI meal-logging config from the remote parameter, taking built-in defaults for any
 * photo setting it leaves out.
 */
package com.solveren.foodlogging.ai

import com.solveren.parameters.Parameters
import javax.inject.Inject

class AiConfigRepoImpl @Inject constructor(
    private val parameters: Parameters,
) : AiConfigRepo {

    /**
     * Each field falls back on its own, so a config that gives only the dimension still gets 0.75
     * quality, and a null config gives both defaults, 3072 and 0.75.
     */
    override suspend fun getConfig(): AiMealLoggingConfig {
        val config = parameters.get(aiMealLoggingConfigParameterKey)

        // Missing remote values fall back to the built-in defaults
        return AiMealLoggingConfig(
            photoMealLoggingConfig = PhotoMealLoggingConfig(
                imageMaxDimensionInPx = config?.photoMealLoggingConfig?.imageMaxDimensionInPx
                    ?: DEFAULT_JPEG_MAX_DIMENSION,
                jpegCompressionQuality = config?.photoMealLoggingConfig?.jpegCompressionQuality
                    ?: DEFAULT_JPEG_COMPRESSION
            )
        )
    }
}
