/*
 * The screens the Move feature can open first: details or slides.
 */
package com.solveren.move

enum class MoveLaunchTarget {
	MoveDetails,
	MoveSlides,
}
