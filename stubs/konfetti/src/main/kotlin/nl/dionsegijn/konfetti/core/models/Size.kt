/* Stand-in for the Konfetti renderer (nl.dionsegijn:konfetti, not served by Maven Central): a renderer is not
 * rebuilt. Only the members the body-scan SDK calls; KonfettiView draws each party once, as still pieces where
 * it would start. */
package nl.dionsegijn.konfetti.core.models

data class Size(val sizeInDp: Int, val mass: Float = 5f) {
    companion object {
        val SMALL = Size(6, mass = 4f)
        val MEDIUM = Size(8)
        val LARGE = Size(10, mass = 6f)
    }
}
