/*
 * Holds the shared prefix that begins every meal image file name.
 */
package com.solveren.foodlogging.ai

internal const val MEAL_IMAGE_PREFIX = "meal_img_"
