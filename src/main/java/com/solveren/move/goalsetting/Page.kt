package com.solveren.move.goalsetting

/**
 * @param number The associative page number
 */
enum class Page(val number: Int) {
	/**
	 * Numbers are zero-based page positions and must stay unique, because lookup returns the first
	 * match.
	 */
	ActivityDuration(0),
	GoalDuration(1),
	Schedule(2);

	/**
	 * Any unlisted number, such as 3 or -1, throws.
	 */
	companion object {
		/**
		 * Translates the page number into the __associative__ enum value
		 *
		 * @param value The page number to translate
		 * @return The associative enum value
		 * @throws RuntimeException if a page number unknown to [Page] is passed
		 */
		fun fromPageNumber(value: Int) = entries.firstOrNull { it.number == value } ?: throw RuntimeException("Unknown page number")
	}
}
