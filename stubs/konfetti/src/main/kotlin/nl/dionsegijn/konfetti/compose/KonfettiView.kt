/* Stand-in for the Konfetti renderer (nl.dionsegijn:konfetti, not served by Maven Central): a renderer is not
 * rebuilt. Only the members the body-scan SDK calls; KonfettiView draws each party once, as still pieces where
 * it would start. */
package nl.dionsegijn.konfetti.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size as GeometrySize
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.models.Shape

@Composable
fun KonfettiView(modifier: Modifier = Modifier, parties: List<Party>) {
    Canvas(modifier) {
        parties.forEach { party ->
            val (from, to) = when (val p = party.position) {
                is Position.Relative -> p to p
                is Position.Between -> p.min to p.max
            }
            party.colors.forEachIndexed { i, color ->
                val t = if (party.colors.size > 1) i.toDouble() / (party.colors.size - 1) else 0.5
                val x = (from.x + (to.x - from.x) * t) * size.width
                val y = (from.y + (to.y - from.y) * t) * size.height
                val side = party.sizes[i % party.sizes.size].sizeInDp.dp.toPx()
                val fill = Color(color or (0xFF shl 24))
                val at = Offset(x.toFloat(), y.toFloat() + side)
                when (party.shapes[i % party.shapes.size]) {
                    Shape.Circle -> drawCircle(fill, side / 2, at)
                    Shape.Square -> drawRect(fill, at, GeometrySize(side, side))
                }
            }
        }
    }
}
