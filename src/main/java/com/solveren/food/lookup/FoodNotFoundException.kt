/*
 * Unchecked exception with no message or cause; only its type carries meaning.
 */
package com.solveren.food.lookup

class FoodNotFoundException : RuntimeException()
