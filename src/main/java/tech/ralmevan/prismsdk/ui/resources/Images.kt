/*
 * Resolves a Painter from a category and a string key. Default, Filled and Outlined keys are enum
 * constant names mapped to drawable ids, while Other keys map to composable lambdas. A missing key
 * makes getPainter throw IllegalStateException through error().
 */
package tech.ralmevan.prismsdk.ui.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import tech.ralmevan.prismsdk.R

object Images {
    enum class Category {
        Default,
        Filled,
        Outlined,
        Other
    }

    /**
     * The constant's name is its lookup key, so renaming a constant changes the string callers
     * must pass to getPainter.
     */
    enum class DefaultImages(val resourceId: Int) {
        Alert(R.drawable.prism_alert),
        ArrowDown(R.drawable.prism_arrow_down),
        ArrowLeft(R.drawable.prism_arrow_left),
        ArrowRight(R.drawable.prism_arrow_right),
        ArrowUp(R.drawable.prism_arrow_up),
        BodyScan(R.drawable.prism_body_scan),
        Check(R.drawable.prism_check),
        Close(R.drawable.prism_close),
        DirectionDown(R.drawable.prism_direction_down),
        DirectionLeft(R.drawable.prism_direction_left),
        DirectionRight(R.drawable.prism_direction_right),
        DirectionUp(R.drawable.prism_direction_up),
        Minus(R.drawable.prism_minus),
        Pose(R.drawable.prism_pose),
        Play(R.drawable.prism_play),
        Plus(R.drawable.prism_plus),
        PreferredVolumeLevelArrow(R.drawable.prism_preferred_volume_level_bottom_arrow),
        Refresh(R.drawable.prism_refresh),
        Rotate(R.drawable.prism_rotate),
        Ruler(R.drawable.prism_ruler),
        Spin(R.drawable.prism_spin),
        VolumeOn(R.drawable.prism_volume_on_true),
        VolumeOff(R.drawable.prism_volume_on_false)
    }

    enum class FilledImages(val resourceId: Int) {
        Help(R.drawable.prism_help),
        Info(R.drawable.prism_info),
        MoveCameraDown(R.drawable.prism_move_cam_down_filled),
        MoveCameraUp(R.drawable.prism_tilt_cam_up_filled)
    }

    enum class OutlinedImages(val resourceId: Int) {
        Help(R.drawable.prism_help_outline),
        MoveCameraDown(R.drawable.prism_move_cam_down),
        MoveCameraUp(R.drawable.prism_tilt_cam_up)
    }

    /**
     * Built once from each enum's entries. Being a var, the whole mapping can be replaced at
     * runtime, and getPainter reads whatever map is current.
     */
    var defaultImageMappings = mapOf(
        Category.Default to DefaultImages.entries.associate {
            it.name to it.resourceId
        },
        Category.Filled to FilledImages.entries.associate {
            it.name to it.resourceId
        },
        Category.Outlined to OutlinedImages.entries.associate {
            it.name to it.resourceId
        },
    )

    /**
     * Values are lambdas because painterResource is composable and can only run inside a
     * composition, when getPainter invokes them.
     */
    val otherImages = mapOf<String, @Composable () -> Painter>(
        "LevelPhone" to @Composable { painterResource(id = R.drawable.prism_level_phone) },
    )

    @Composable
    fun getPainter(category: Category, imageKey: String): Painter {
        when(category) {
            // For example, getPainter(Category.Filled, "Help") resolves prism_help, while the same
            // key under Outlined resolves prism_help_outline.
            Category.Default, Category.Outlined, Category.Filled -> {
                return painterResource(
                    defaultImageMappings[category]?.get(imageKey) ?: error(
                        "Image not found for category: $category, key: $imageKey"
                    )
                )
            }
            Category.Other -> {
                // Other keys are looked up only here, never in defaultImageMappings.
                return otherImages[imageKey]?.invoke() ?: error(
                    "Image not found for category: $category, key: $imageKey"
                )
            }
        }
    }

}
