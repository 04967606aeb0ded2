/*
 * Lists the two size variants a home section header can take.
 */
package com.solveren.home.viewstate

enum class HomeSectionHeaderVariant {
	Small,
	Large,
}
