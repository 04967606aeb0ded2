/* Stand-in for the Konfetti renderer (nl.dionsegijn:konfetti, not served by Maven Central): a renderer is not
 * rebuilt. Only the members the body-scan SDK calls; KonfettiView draws each party once, as still pieces where
 * it would start. */
package nl.dionsegijn.konfetti.core.models

sealed interface Shape {
    object Circle : Shape
    object Square : Shape
}
