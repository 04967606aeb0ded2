package com.solveren.imageselect;

public final class R {
    private R() {
    }

    public static final class string {
        public static int image_select_dialog_pick_from_gallery = 2132035817;
        public static int image_select_dialog_take_photo = 2132035818;
        public static int image_select_dialog_take_video = 2132035819;

        private string() {
        }
    }
}
