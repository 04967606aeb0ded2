/*
 * Draws a skeleton overlay that follows the latest pose and position readiness. Both distributors'
 * readiness flows are collected as lifecycle-aware state, and `colorBones` turns the pose's bones
 * into a list of colored bones. The canvas then draws each bone as a line with a dot at both ends,
 * sized to the box's measured dimensions. Position readiness decides the colors whenever it is
 * present and not approved; otherwise the pose result decides. `colorBoneByFailure` maps one
 * detection failure to the bone groups drawn in the unacceptable color.
 */
package tech.ralmevan.prismsdk.ui.readiness.pose

import android.graphics.PointF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFailure
import tech.ralmevan.prismsdk.capture.readiness.detection.DetectionFeedback
import tech.ralmevan.prismsdk.capture.readiness.pose.Bone
import tech.ralmevan.prismsdk.capture.readiness.pose.BoneGroup
import tech.ralmevan.prismsdk.capture.readiness.pose.detectionFeedback
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadiness
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.pose.PoseResult
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadiness
import tech.ralmevan.prismsdk.capture.readiness.position.PositionReadinessDistributor
import tech.ralmevan.prismsdk.capture.readiness.position.PositioningResult
import tech.ralmevan.prismsdk.capture.readiness.position.detectionFailure

/**
 * Shows an overlay to provide visual feedback for what the underlying camera is seeing. Displays
 * skeleton lines over top of the user's pose.
 *
 * @param poseReadinessDistributor Supplies an updated [PoseReadiness] object, which this overlay
 * uses to determine if the user is in the correct position.
 * @param positionReadinessDistributor Supplies an updated [PositionReadiness] object. If the
 * position isn't correct, this can change the colors of the skeleton lines to give
 * more detailed feedback.
 * @param theme See [PoseTheme] for more information.
 */
@Composable
public fun PrismPoseOverlay(
  modifier: Modifier = Modifier,
  theme: PoseTheme,
  poseReadinessDistributor: PoseReadinessDistributor,
  positionReadinessDistributor: PositionReadinessDistributor
) {
  // The size is kept in state so the draw lambda reads the latest layout size. Both start at 0, so
  // before the first layout every joint maps to the origin.
  val componentHeight = remember { mutableIntStateOf(0) }
  val componentWidth = remember { mutableIntStateOf(0) }
  val lifecycle = LocalLifecycleOwner.current.lifecycle

  // Both flows start as null and are collected only while the lifecycle is at least STARTED. Until
  // a pose readiness arrives, `colorBones` returns null and nothing is drawn.
  val positionReadiness by positionReadinessDistributor.readiness.collectAsStateWithLifecycle(
    initialValue = null, lifecycle = lifecycle
  )
  val poseReadiness by poseReadinessDistributor.readiness.collectAsStateWithLifecycle(
    initialValue = null, lifecycle = lifecycle
  )

  // This is recomputed on each recomposition, so any change in either readiness state recolors the
  // skeleton.
  val coloredBones = colorBones(positionReadiness, poseReadiness, theme)

  Box(
    modifier = modifier.onGloballyPositioned {
      componentHeight.intValue = it.size.height
      componentWidth.intValue = it.size.width
    },
    contentAlignment = Alignment.TopStart
  ) {
    // A null list means no pose yet, so no canvas is added. An empty list still adds a canvas, but
    // it draws nothing.
    coloredBones?.let {
      // Joint coordinates are treated as fractions of the box and mirrored on both axes. For
      // example, width 1000 and x 0.2 give 1000 - 200 = 800; height 2000 and y 0.25 give 1500.
      Canvas(
        modifier = Modifier.fillMaxSize(),
        onDraw = {
          it.forEach { cb ->
            val jointA = PointF(
              componentWidth.intValue - (componentWidth.intValue * cb.bone.jointA.x),
              componentHeight.intValue - (componentHeight.intValue * cb.bone.jointA.y)
            )

            val jointB = PointF(
              componentWidth.intValue - (componentWidth.intValue * cb.bone.jointB.x),
              componentHeight.intValue - (componentHeight.intValue * cb.bone.jointB.y)
            )
            // The line is drawn before its two dots so the dots sit on top of the line ends. A
            // joint shared by several bones gets a dot drawn once per bone.
            drawLine(
              color = cb.color,
              start = Offset(jointA.x, jointA.y),
              end = Offset(jointB.x, jointB.y),
              strokeWidth = theme.lineWidth
            )
            drawCircle(theme.pointFillColor, theme.landmarkSize, Offset(jointA.x, jointA.y))
            drawCircle(theme.pointFillColor, theme.landmarkSize, Offset(jointB.x, jointB.y))
          }
        }
      )
    }
  }
}

/**
 * Failures about distance, side offset, facing backward, camera height or empty framing color
 * every bone as unacceptable. Posture failures flag only the affected groups. Because the when is
 * an expression, each new `DetectionFailure` value needs a branch here.
 */
private fun colorBoneByFailure(bone: Bone, failure: DetectionFailure, theme: PoseTheme): ColoredBone =
  when (failure) {
    DetectionFailure.TOO_FAR, DetectionFailure.TOO_CLOSE, DetectionFailure.TOO_FAR_LEFT, DetectionFailure.TOO_FAR_RIGHT, DetectionFailure.BACKWARD, DetectionFailure.CAMERA_TOO_HIGH, DetectionFailure.CAMERA_TOO_LOW, DetectionFailure.EMPTY_SPACE_BOTTOM, DetectionFailure.EMPTY_SPACE_TOP -> ColoredBone(
      bone = bone, color = theme.unacceptableColor
    )

    // Only torso bones are flagged; limbs stay acceptable.
    DetectionFailure.NOT_UPRIGHT -> if (bone.group == BoneGroup.Torso) {
      ColoredBone(
        bone = bone, color = theme.unacceptableColor
      )
    } else {
      ColoredBone(
        bone = bone, color = theme.acceptableColor
      )
    }

    // Both legs are flagged together, whichever foot or leg is at fault.
    DetectionFailure.OCCLUDED_FEET, DetectionFailure.BAD_LEG_POSE -> if (bone.group != BoneGroup.LeftLeg && bone.group != BoneGroup.RightLeg) {
      ColoredBone(
        bone = bone, color = theme.acceptableColor
      )
    } else {
      ColoredBone(
        bone = bone, color = theme.unacceptableColor
      )
    }

    // Both arms are flagged together for general arm pose or alignment failures.
    DetectionFailure.BAD_ARM_POSE, DetectionFailure.BAD_ARM_ALIGNMENT -> if (bone.group != BoneGroup.LeftArm && bone.group != BoneGroup.RightArm) {
      ColoredBone(
        bone = bone, color = theme.acceptableColor
      )
    } else {
      ColoredBone(
        bone = bone, color = theme.unacceptableColor
      )
    }

    // Only the right arm group is flagged for right-arm specific failures.
    DetectionFailure.RIGHT_ARM_RAISED, DetectionFailure.RIGHT_ARM_TOO_HIGH, DetectionFailure.RIGHT_ARM_TOO_LOW -> if (bone.group == BoneGroup.RightArm) {
      ColoredBone(
        bone = bone, color = theme.unacceptableColor
      )
    } else {
      ColoredBone(
        bone = bone, color = theme.acceptableColor
      )
    }

    // Only the left arm group is flagged for left-arm specific failures.
    DetectionFailure.LEFT_ARM_RAISED, DetectionFailure.LEFT_ARM_TOO_HIGH, DetectionFailure.LEFT_ARM_TOO_LOW -> if (bone.group == BoneGroup.LeftArm) {
      ColoredBone(
        bone = bone, color = theme.unacceptableColor
      )
    } else {
      ColoredBone(
        bone = bone, color = theme.acceptableColor
      )
    }
  }

/**
 * Colors every bone of the pose. A non-approved position takes precedence over the pose result;
 * returns null while no pose is available.
 */
private fun colorBones(
  positionReadiness: PositionReadiness?,
  poseReadiness: PoseReadiness?,
  theme: PoseTheme
): List<ColoredBone>? {
  // Returning null rather than an empty list tells the overlay to omit the canvas entirely.
  if (poseReadiness == null) {
    return null
  }
  val bones = poseReadiness.bones
  val colored = mutableListOf<ColoredBone>()
  // A failed, incomplete or empty-frame position result overrides the pose result for every bone.
  // A null position readiness falls through to the pose branch.
  if (positionReadiness != null && positionReadiness.result != PositioningResult.Approved) {
    for (bone in bones) {
      // Incomplete data and an empty frame mark every bone unacceptable. A failure is routed
      // through `colorBoneByFailure` so only the relevant groups are flagged.
      when (positionReadiness.result) {
        is PositioningResult.Failed -> colored.add(
          colorBoneByFailure(
            bone, positionReadiness.result.failure.detectionFailure, theme
          )
        )

        is PositioningResult.IncompleteData, PositioningResult.EmptyFrame -> colored.add(
          ColoredBone(
            bone = bone, color = theme.unacceptableColor
          )
        )

        is PositioningResult.Approved -> colored.add(
          ColoredBone(
            bone = bone, color = theme.acceptableColor
          )
        )
      }
    }
  } else {
    // This branch runs when position readiness is null or approved, so the pose result alone
    // decides the colors.
    for (bone in bones) {
      when (poseReadiness.result) {
        is PoseResult.Failed -> {
          // Only `DetectionFeedback.Failed` carries a failure that can be mapped to bone groups.
          // Any other feedback leaves every bone acceptable despite the failed pose.
          poseReadiness.result.failure.detectionFeedback.let { feedback ->
            when (feedback) {
              is DetectionFeedback.Failed -> colored.add(
                colorBoneByFailure(
                  bone, feedback.failure, theme
                )
              )

              else -> colored.add(
                ColoredBone(
                  bone = bone, color = theme.acceptableColor
                )
              )
            }
          }
        }

        is PoseResult.IncompleteData, PoseResult.EmptyFrame -> colored.add(
          ColoredBone(
            bone = bone, color = theme.unacceptableColor
          )
        )

        is PoseResult.Approved -> colored.add(
          ColoredBone(
            bone = bone, color = theme.acceptableColor
          )
        )
      }
    }
  }
  // The result holds one entry per bone, in the pose's bone order, as a read-only list.
  return colored.toList()
}
