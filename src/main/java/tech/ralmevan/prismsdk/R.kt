/*
 * Gives the SDK's Kotlin code the names R.string.x, R.drawable.x and R.raw.x for Int resource ids.
 * R is an object whose three properties each hold one of the id objects below, and each name on
 * those objects resolves to an id. All but four ids are getters that read the same-named member of
 * the top-level R$string, R$drawable or R$raw class on each access, so those values come from
 * those classes and nothing is cached. The first four string ids are literal numbers stored on
 * StringIds instead. The objects share no state, and no call order matters.
 */
package tech.ralmevan.prismsdk

/**
 * The SDK's resource ids as its Kotlin code names them (R.string.x, R.drawable.x, R.raw.x). The ids stay in
 * the first commit's top-level classes R$string, R$drawable and R$raw (a nested class R.string would take their
 * JVM names), so each group here reads them from there.
 */
object R {
    /**
     * Holds the StringIds object itself, so R.string resolves to it and the next name to one of
     * its members; callers write R.string.x as if R had a nested class.
     */
    val string = StringIds
    /**
     * The same chain serves R.drawable.x through DrawableIds.
     */
    val drawable = DrawableIds
    /**
     * The same chain serves R.raw.x through RawIds.
     */
    val raw = RawIds
}

/**
 * The string ids run in alphabetical order after the first four, so a new one goes where its name
 * sorts.
 */
object StringIds {
    // Named by the SDK's code but absent from R$string: pinned in res/values/prismsdk.xml.
    val discard_and_retake: Int = 0x7f141f00
    /**
     * These are stored once when StringIds loads, unlike the getters below, so a change to a
     * pinned id has to be made here as well.
     */
    val posing_step_message: Int = 0x7f141f01
    val record_your_face_to_style: Int = 0x7f141f02
    val submit_recording_for_review: Int = 0x7f141f03
    /**
     * Each getter reads the R$string member on every access and StringIds keeps no copy; a name
     * that R$string lacks stops the build instead of failing when the app runs.
     */
    val capture_complete_message: Int get() = `R$string`.capture_complete_message
    val capture_complete_title: Int get() = `R$string`.capture_complete_title
    val close_button: Int get() = `R$string`.close_button
    val continue_button: Int get() = `R$string`.continue_button
    /**
     * The text and voice detection entries pair up by suffix, one of each per detection case.
     */
    val detection_error_text_bad_arm_alignment: Int get() = `R$string`.detection_error_text_bad_arm_alignment
    val detection_error_text_bad_arm_pose: Int get() = `R$string`.detection_error_text_bad_arm_pose
    val detection_error_text_bad_left_arm_raised: Int get() = `R$string`.detection_error_text_bad_left_arm_raised
    val detection_error_text_bad_left_arm_too_high: Int get() = `R$string`.detection_error_text_bad_left_arm_too_high
    val detection_error_text_bad_left_arm_too_low: Int get() = `R$string`.detection_error_text_bad_left_arm_too_low
    val detection_error_text_bad_leg_pose: Int get() = `R$string`.detection_error_text_bad_leg_pose
    val detection_error_text_bad_right_arm_raised: Int get() = `R$string`.detection_error_text_bad_right_arm_raised
    val detection_error_text_bad_right_arm_too_high: Int get() = `R$string`.detection_error_text_bad_right_arm_too_high
    val detection_error_text_bad_right_arm_too_low: Int get() = `R$string`.detection_error_text_bad_right_arm_too_low
    val detection_error_text_camera_too_high: Int get() = `R$string`.detection_error_text_camera_too_high
    val detection_error_text_camera_too_low: Int get() = `R$string`.detection_error_text_camera_too_low
    val detection_error_text_empty_space_bottom: Int get() = `R$string`.detection_error_text_empty_space_bottom
    val detection_error_text_empty_space_top: Int get() = `R$string`.detection_error_text_empty_space_top
    val detection_error_text_face_forward: Int get() = `R$string`.detection_error_text_face_forward
    val detection_error_text_incomplete_data: Int get() = `R$string`.detection_error_text_incomplete_data
    val detection_error_text_move_back: Int get() = `R$string`.detection_error_text_move_back
    val detection_error_text_move_close: Int get() = `R$string`.detection_error_text_move_close
    val detection_error_text_move_left: Int get() = `R$string`.detection_error_text_move_left
    val detection_error_text_move_right: Int get() = `R$string`.detection_error_text_move_right
    val detection_error_text_not_in_frame: Int get() = `R$string`.detection_error_text_not_in_frame
    val detection_error_text_not_upright: Int get() = `R$string`.detection_error_text_not_upright
    /**
     * The voice entries follow in the same suffix order as the text entries above.
     */
    val detection_error_voice_bad_arm_alignment: Int get() = `R$string`.detection_error_voice_bad_arm_alignment
    val detection_error_voice_bad_arm_pose: Int get() = `R$string`.detection_error_voice_bad_arm_pose
    val detection_error_voice_bad_left_arm_raised: Int get() = `R$string`.detection_error_voice_bad_left_arm_raised
    val detection_error_voice_bad_left_arm_too_high: Int get() = `R$string`.detection_error_voice_bad_left_arm_too_high
    val detection_error_voice_bad_left_arm_too_low: Int get() = `R$string`.detection_error_voice_bad_left_arm_too_low
    val detection_error_voice_bad_leg_pose: Int get() = `R$string`.detection_error_voice_bad_leg_pose
    val detection_error_voice_bad_right_arm_raised: Int get() = `R$string`.detection_error_voice_bad_right_arm_raised
    val detection_error_voice_bad_right_arm_too_high: Int get() = `R$string`.detection_error_voice_bad_right_arm_too_high
    val detection_error_voice_bad_right_arm_too_low: Int get() = `R$string`.detection_error_voice_bad_right_arm_too_low
    val detection_error_voice_camera_too_high: Int get() = `R$string`.detection_error_voice_camera_too_high
    val detection_error_voice_camera_too_low: Int get() = `R$string`.detection_error_voice_camera_too_low
    val detection_error_voice_empty_space_bottom: Int get() = `R$string`.detection_error_voice_empty_space_bottom
    val detection_error_voice_empty_space_top: Int get() = `R$string`.detection_error_voice_empty_space_top
    val detection_error_voice_face_forward: Int get() = `R$string`.detection_error_voice_face_forward
    val detection_error_voice_incomplete_data: Int get() = `R$string`.detection_error_voice_incomplete_data
    val detection_error_voice_move_back: Int get() = `R$string`.detection_error_voice_move_back
    val detection_error_voice_move_close: Int get() = `R$string`.detection_error_voice_move_close
    val detection_error_voice_move_left: Int get() = `R$string`.detection_error_voice_move_left
    val detection_error_voice_move_right: Int get() = `R$string`.detection_error_voice_move_right
    val detection_error_voice_not_in_frame: Int get() = `R$string`.detection_error_voice_not_in_frame
    val detection_error_voice_not_upright: Int get() = `R$string`.detection_error_voice_not_upright
    /**
     * This is the one suffix with a voice entry but no text entry above.
     */
    val detection_error_voice_occluded_feet: Int get() = `R$string`.detection_error_voice_occluded_feet
    val level_alert_subtitle: Int get() = `R$string`.level_alert_subtitle
    val level_alert_title: Int get() = `R$string`.level_alert_title
    val level_bar_is_level: Int get() = `R$string`.level_bar_is_level
    val level_bar_is_not_level: Int get() = `R$string`.level_bar_is_not_level
    val leveling_level: Int get() = `R$string`.leveling_level
    val leveling_tilt_your_device_away: Int get() = `R$string`.leveling_tilt_your_device_away
    val leveling_tilt_your_device_towards_you: Int get() = `R$string`.leveling_tilt_your_device_towards_you
    val missing_permission_message: Int get() = `R$string`.missing_permission_message
    val posing_prepare_voice: Int get() = `R$string`.posing_prepare_voice
    val posing_step_title: Int get() = `R$string`.posing_step_title
    val positioning_prepare_voice: Int get() = `R$string`.positioning_prepare_voice
    val positioning_step_title: Int get() = `R$string`.positioning_step_title
    val positioning_text_complete_message: Int get() = `R$string`.positioning_text_complete_message
    val positioning_voice_complete_message: Int get() = `R$string`.positioning_voice_complete_message
    val processing_button: Int get() = `R$string`.processing_button
    val recording_finished: Int get() = `R$string`.recording_finished
    val recording_preparation_ready: Int get() = `R$string`.recording_preparation_ready
    val recording_preparation_spin: Int get() = `R$string`.recording_preparation_spin
    val recording_prepare_voice: Int get() = `R$string`.recording_prepare_voice
    val recording_ready: Int get() = `R$string`.recording_ready
    val recording_spin: Int get() = `R$string`.recording_spin
    val recording_step_title: Int get() = `R$string`.recording_step_title
    val unsupported_device_alert_message: Int get() = `R$string`.unsupported_device_alert_message
    val unsupported_device_alert_title: Int get() = `R$string`.unsupported_device_alert_title
    val volume_level_description: Int get() = `R$string`.volume_level_description
    val volume_level_play_chime: Int get() = `R$string`.volume_level_play_chime
    val volume_level_title: Int get() = `R$string`.volume_level_title
}

/**
 * Drawable ids are all getters on R$drawable, in alphabetical order, with none stored as numbers.
 */
object DrawableIds {
    val prism_alert: Int get() = `R$drawable`.prism_alert
    val prism_arrow_down: Int get() = `R$drawable`.prism_arrow_down
    val prism_arrow_left: Int get() = `R$drawable`.prism_arrow_left
    val prism_arrow_right: Int get() = `R$drawable`.prism_arrow_right
    val prism_arrow_up: Int get() = `R$drawable`.prism_arrow_up
    val prism_body_scan: Int get() = `R$drawable`.prism_body_scan
    val prism_check: Int get() = `R$drawable`.prism_check
    val prism_close: Int get() = `R$drawable`.prism_close
    val prism_direction_down: Int get() = `R$drawable`.prism_direction_down
    val prism_direction_left: Int get() = `R$drawable`.prism_direction_left
    val prism_direction_right: Int get() = `R$drawable`.prism_direction_right
    val prism_direction_up: Int get() = `R$drawable`.prism_direction_up
    val prism_help: Int get() = `R$drawable`.prism_help
    val prism_help_outline: Int get() = `R$drawable`.prism_help_outline
    val prism_info: Int get() = `R$drawable`.prism_info
    val prism_level_phone: Int get() = `R$drawable`.prism_level_phone
    val prism_minus: Int get() = `R$drawable`.prism_minus
    val prism_move_cam_down: Int get() = `R$drawable`.prism_move_cam_down
    /**
     * The plain and _filled names are separate resources with separate ids, as are the two
     * tilt_cam_up entries below.
     */
    val prism_move_cam_down_filled: Int get() = `R$drawable`.prism_move_cam_down_filled
    val prism_play: Int get() = `R$drawable`.prism_play
    val prism_plus: Int get() = `R$drawable`.prism_plus
    val prism_pose: Int get() = `R$drawable`.prism_pose
    val prism_preferred_volume_level_bottom_arrow: Int get() = `R$drawable`.prism_preferred_volume_level_bottom_arrow
    val prism_refresh: Int get() = `R$drawable`.prism_refresh
    val prism_rotate: Int get() = `R$drawable`.prism_rotate
    val prism_ruler: Int get() = `R$drawable`.prism_ruler
    val prism_spin: Int get() = `R$drawable`.prism_spin
    val prism_tilt_cam_up: Int get() = `R$drawable`.prism_tilt_cam_up
    val prism_tilt_cam_up_filled: Int get() = `R$drawable`.prism_tilt_cam_up_filled
    /**
     * These are two separate ids, and nothing here picks between them.
     */
    val prism_volume_on_false: Int get() = `R$drawable`.prism_volume_on_false
    val prism_volume_on_true: Int get() = `R$drawable`.prism_volume_on_true
}

/**
 * Raw resource ids are read from R$raw on each access, like those above.
 */
object RawIds {
    val prism_chime: Int get() = `R$raw`.prism_chime
    val prism_completed: Int get() = `R$raw`.prism_completed
    val prism_success: Int get() = `R$raw`.prism_success
}
