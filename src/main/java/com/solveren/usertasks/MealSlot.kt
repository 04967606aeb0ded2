package com.solveren.usertasks

sealed interface MealSlot {

	enum class Main : MealSlot {
		Breakfast,
		Lunch,
		Dinner,
	}

	enum class Snack : MealSlot {
		Morning,
		Afternoon,
		Evening,
	}

	companion object {
		// Alternates main meals and snacks: Breakfast, Morning, Lunch, Afternoon, Dinner, Evening
		fun values(): Array<MealSlot> {
			val mains = Main.values()
			val snacks = Snack.values()
			// Assumes Main and Snack have equal sizes; otherwise indexing goes out of bounds.
			return Array<MealSlot>(mains.size + snacks.size) { i ->
				if (i % 2 == 0) mains[i / 2] else snacks[i / 2]
			}
		}
	}
}
