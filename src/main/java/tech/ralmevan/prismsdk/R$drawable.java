/*
 * Maps the prism SDK's drawable names to integer resource identifiers, one public static int per
 * name, in the form of Android's generated R class. Code can then refer to a drawable by field
 * rather than by a literal number.
 */
package tech.ralmevan.prismsdk;

public abstract class R$drawable {
    /**
     * The values rise by one from each field to the next, in the same alphabetical order as the
     * names.
     */
    public static int prism_alert = 2131232369;

    public static int prism_arrow_down = 2131232370;

    public static int prism_arrow_left = 2131232371;

    public static int prism_arrow_right = 2131232372;

    public static int prism_arrow_up = 2131232373;

    public static int prism_body_scan = 2131232374;

    public static int prism_check = 2131232375;

    public static int prism_close = 2131232376;

    public static int prism_direction_down = 2131232377;

    public static int prism_direction_left = 2131232378;

    public static int prism_direction_right = 2131232379;

    public static int prism_direction_up = 2131232380;

    public static int prism_help = 2131232381;

    public static int prism_help_outline = 2131232382;

    public static int prism_info = 2131232383;

    public static int prism_level_phone = 2131232384;

    public static int prism_minus = 2131232385;

    /**
     * Camera-move and camera-tilt icons come in pairs, a plain form and a _filled form.
     */
    public static int prism_move_cam_down = 2131232386;

    public static int prism_move_cam_down_filled = 2131232387;

    public static int prism_play = 2131232388;

    public static int prism_plus = 2131232389;

    public static int prism_pose = 2131232390;

    public static int prism_preferred_volume_level_bottom_arrow = 2131232391;

    public static int prism_refresh = 2131232392;

    public static int prism_rotate = 2131232393;

    public static int prism_ruler = 2131232394;

    public static int prism_spin = 2131232395;

    public static int prism_tilt_cam_up = 2131232396;

    public static int prism_tilt_cam_up_filled = 2131232397;

    /**
     * The two volume_on drawables differ only by a false or true suffix, one per state.
     */
    public static int prism_volume_on_false = 2131232398;

    public static int prism_volume_on_true = 2131232399;
}
