/*
 * Lists the six food categories a FoodEntry can be given.
 */
package com.solveren.usertasks

enum class FoodType {
	Green,
	Yellow,
	Red,
	Water,
	Complex,
	NoNutrient,
}
