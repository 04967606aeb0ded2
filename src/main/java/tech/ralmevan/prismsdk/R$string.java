/*
 * Maps each of the prism SDK's string resource names to an integer identifier, in the form of
 * Android's generated R class, so code can refer to a string by field instead of a literal. The
 * fields fall into groups by name prefix. These cover capture and button labels, detection errors
 * in matching text and voice sets, levelling prompts, step titles and prompts for posing,
 * positioning and recording, and alerts about permission, unsupported devices and volume.
 */
package tech.ralmevan.prismsdk;

public abstract class R$string {
    /**
     * The capture_complete strings come as a title and message pair.
     */
    public static int capture_complete_message = 2132018191;

    public static int capture_complete_title = 2132018193;

    public static int close_button = 2132018237;

    public static int continue_button = 2132018391;

    /**
     * Each detection_error_text_ field has a detection_error_voice_ field with the same suffix
     * further down. The only exception is one voice entry that has no text partner.
     */
    public static int detection_error_text_bad_arm_alignment = 2132018630;

    public static int detection_error_text_bad_arm_pose = 2132018631;

    public static int detection_error_text_bad_left_arm_raised = 2132018632;

    public static int detection_error_text_bad_left_arm_too_high = 2132018633;

    public static int detection_error_text_bad_left_arm_too_low = 2132018634;

    public static int detection_error_text_bad_leg_pose = 2132018635;

    public static int detection_error_text_bad_right_arm_raised = 2132018636;

    public static int detection_error_text_bad_right_arm_too_high = 2132018637;

    public static int detection_error_text_bad_right_arm_too_low = 2132018638;

    public static int detection_error_text_camera_too_high = 2132018639;

    public static int detection_error_text_camera_too_low = 2132018640;

    public static int detection_error_text_empty_space_bottom = 2132018641;

    public static int detection_error_text_empty_space_top = 2132018642;

    public static int detection_error_text_face_forward = 2132018643;

    public static int detection_error_text_incomplete_data = 2132018644;

    public static int detection_error_text_move_back = 2132018645;

    public static int detection_error_text_move_close = 2132018646;

    public static int detection_error_text_move_left = 2132018647;

    public static int detection_error_text_move_right = 2132018648;

    public static int detection_error_text_not_in_frame = 2132018650;

    public static int detection_error_text_not_upright = 2132018651;

    /**
     * The voice entries follow the same alphabetical order as the text entries above, so a suffix
     * such as move_left appears once in each set.
     */
    public static int detection_error_voice_bad_arm_alignment = 2132018652;

    public static int detection_error_voice_bad_arm_pose = 2132018653;

    public static int detection_error_voice_bad_left_arm_raised = 2132018654;

    public static int detection_error_voice_bad_left_arm_too_high = 2132018655;

    public static int detection_error_voice_bad_left_arm_too_low = 2132018656;

    public static int detection_error_voice_bad_leg_pose = 2132018657;

    public static int detection_error_voice_bad_right_arm_raised = 2132018658;

    public static int detection_error_voice_bad_right_arm_too_high = 2132018659;

    public static int detection_error_voice_bad_right_arm_too_low = 2132018660;

    public static int detection_error_voice_camera_too_high = 2132018661;

    public static int detection_error_voice_camera_too_low = 2132018662;

    public static int detection_error_voice_empty_space_bottom = 2132018663;

    public static int detection_error_voice_empty_space_top = 2132018664;

    public static int detection_error_voice_face_forward = 2132018665;

    public static int detection_error_voice_incomplete_data = 2132018666;

    public static int detection_error_voice_move_back = 2132018667;

    public static int detection_error_voice_move_close = 2132018668;

    public static int detection_error_voice_move_left = 2132018669;

    public static int detection_error_voice_move_right = 2132018670;

    public static int detection_error_voice_not_in_frame = 2132018672;

    public static int detection_error_voice_not_upright = 2132018673;

    /**
     * occluded_feet appears only in the voice set; no detection_error_text_ field here carries
     * that suffix.
     */
    public static int detection_error_voice_occluded_feet = 2132018674;

    /**
     * The level_alert_ fields form a title and subtitle pair. The level_bar_ pair covers both
     * states, is_level and is_not_level.
     */
    public static int level_alert_subtitle = 2132019705;

    public static int level_alert_title = 2132019706;

    public static int level_bar_is_level = 2132019707;

    public static int level_bar_is_not_level = 2132019708;

    public static int leveling_level = 2132019709;

    /**
     * The two tilt prompts name opposite directions, away from the user and towards the user.
     */
    public static int leveling_tilt_your_device_away = 2132019710;

    public static int leveling_tilt_your_device_towards_you = 2132019711;

    public static int missing_permission_message = 2132020486;

    /**
     * Posing and positioning each have a prepare_voice prompt and a step title. Positioning also
     * has a text and a voice completion message.
     */
    public static int posing_prepare_voice = 2132021142;

    public static int posing_step_title = 2132021143;

    public static int positioning_prepare_voice = 2132021144;

    public static int positioning_step_title = 2132021145;

    public static int positioning_text_complete_message = 2132021146;

    public static int positioning_voice_complete_message = 2132021148;

    public static int processing_button = 2132021205;

    /**
     * The recording fields cover the preparation, ready, spin and finished states and a step
     * title, plus a prepare_voice prompt like the posing and positioning groups.
     */
    public static int recording_finished = 2132021546;

    public static int recording_preparation_ready = 2132021547;

    public static int recording_preparation_spin = 2132021548;

    public static int recording_prepare_voice = 2132021549;

    public static int recording_ready = 2132021550;

    public static int recording_spin = 2132021551;

    public static int recording_step_title = 2132021552;

    /**
     * The unsupported-device strings come as a title and message pair, like the level alert pair
     * above.
     */
    public static int unsupported_device_alert_message = 2132022667;

    public static int unsupported_device_alert_title = 2132022668;

    /**
     * The volume_level fields give a title, a description and a play_chime label. R$raw holds a
     * separate prism_chime resource with a matching name.
     */
    public static int volume_level_description = 2132022776;

    public static int volume_level_play_chime = 2132022777;

    public static int volume_level_title = 2132022778;
}
