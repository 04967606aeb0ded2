/* Stand-in for the Konfetti renderer (nl.dionsegijn:konfetti, not served by Maven Central): a renderer is not
 * rebuilt. Only the members the body-scan SDK calls; KonfettiView draws each party once, as still pieces where
 * it would start. */
package nl.dionsegijn.konfetti.core

sealed class Position {
    /** Fractions of the view's width and height. */
    data class Relative(val x: Double, val y: Double) : Position() {
        fun between(value: Relative): Position = Between(this, value)
    }

    data class Between(val min: Relative, val max: Relative) : Position()
}
