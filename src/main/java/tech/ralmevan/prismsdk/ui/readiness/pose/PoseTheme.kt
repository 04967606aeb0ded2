package tech.ralmevan.prismsdk.ui.readiness.pose

import androidx.compose.ui.graphics.Color
import tech.ralmevan.prismsdk.ui.session.PrismColors

/**
 * Creates a class that holds preferences based on how the overlay should visually appear.
 *
 * @param acceptableColor The [Color] of the skeleton lines while the user's position is acceptable.
 * @param unacceptableColor The [Color] of the skeleton lines while the user's position isn't
 * acceptable.
 * @param lineWidth The thickness of the pose lines.
 * @param landmarkSize The size of the landmark dots corresponding to muscle joints and body
 * landmarks.
 * @param pointFillColor The fill color of the dots corresponding to muscle joints and body
 * landmarks.
 */
public class PoseTheme(
  public val acceptableColor: Color = PrismColors.PrismAlternateGreen,
  public val unacceptableColor: Color = PrismColors.prismWhite,
  public val lineWidth: Float = 45f,
  public val landmarkSize: Float = 25f,
  public val pointFillColor: Color = PrismColors.prismWhite
)
