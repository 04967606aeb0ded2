/*
 * Four healthy food categories that food category codes can map to.
 */
package com.solveren.food

enum class HealthyFoodCategory {
    Fruit,
    Salad,
    Soup,
    Vegetable
}
