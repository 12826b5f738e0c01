package com.longtailvideo.jwplayer.common;

public final class R {

    public static final class attr {
        public static final int jw_allow_cross_protocol_redirects = 2130968980;
        public static final int jw_autostart = 2130968981;
        public static final int jw_captions_backgroundColor = 2130968982;
        public static final int jw_captions_backgroundOpacity = 2130968983;
        public static final int jw_captions_color = 2130968984;
        public static final int jw_captions_edgeStyle = 2130968985;
        public static final int jw_captions_fontFamily = 2130968986;
        public static final int jw_captions_fontOpacity = 2130968987;
        public static final int jw_captions_fontSize = 2130968988;
        public static final int jw_captions_windowColor = 2130968989;
        public static final int jw_captions_windowOpacity = 2130968990;
        public static final int jw_controls = 2130968991;
        public static final int jw_display_description = 2130968992;
        public static final int jw_display_title = 2130968993;
        public static final int jw_file = 2130968994;
        public static final int jw_image = 2130968995;
        public static final int jw_logo_file = 2130968996;
        public static final int jw_logo_hide = 2130968997;
        public static final int jw_logo_link = 2130968998;
        public static final int jw_logo_margin = 2130968999;
        public static final int jw_logo_position = 2130969000;
        public static final int jw_mute = 2130969001;
        public static final int jw_nextUpDisplay = 2130969002;
        public static final int jw_nextUpOffset = 2130969003;
        public static final int jw_preload = 2130969004;
        public static final int jw_related_autoplayMessage = 2130969005;
        public static final int jw_related_autoplayTimer = 2130969006;
        public static final int jw_related_displayMode = 2130969007;
        public static final int jw_related_file = 2130969008;
        public static final int jw_related_onClick = 2130969009;
        public static final int jw_related_onComplete = 2130969010;
        public static final int jw_repeat = 2130969011;
        public static final int jw_sharing_code = 2130969012;
        public static final int jw_sharing_heading = 2130969013;
        public static final int jw_sharing_link = 2130969014;
        public static final int jw_skin_controlbar_background = 2130969015;
        public static final int jw_skin_controlbar_icons = 2130969016;
        public static final int jw_skin_controlbar_iconsActive = 2130969017;
        public static final int jw_skin_controlbar_text = 2130969018;
        public static final int jw_skin_menus_background = 2130969019;
        public static final int jw_skin_menus_text = 2130969020;
        public static final int jw_skin_menus_textActive = 2130969021;
        public static final int jw_skin_name = 2130969022;
        public static final int jw_skin_timeslider_progress = 2130969023;
        public static final int jw_skin_timeslider_rail = 2130969024;
        public static final int jw_skin_tooltips_background = 2130969025;
        public static final int jw_skin_tooltips_text = 2130969026;
        public static final int jw_skin_url = 2130969027;
        public static final int jw_stretching = 2130969028;
    }

    public static final class styleable {
        public static final int[] JWPlayerView = new int[]{2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028};
        public static final int JWPlayerView_jw_allow_cross_protocol_redirects = 0;
        public static final int JWPlayerView_jw_autostart = 1;
        public static final int JWPlayerView_jw_captions_backgroundColor = 2;
        public static final int JWPlayerView_jw_captions_backgroundOpacity = 3;
        public static final int JWPlayerView_jw_captions_color = 4;
        public static final int JWPlayerView_jw_captions_edgeStyle = 5;
        public static final int JWPlayerView_jw_captions_fontFamily = 6;
        public static final int JWPlayerView_jw_captions_fontOpacity = 7;
        public static final int JWPlayerView_jw_captions_fontSize = 8;
        public static final int JWPlayerView_jw_captions_windowColor = 9;
        public static final int JWPlayerView_jw_captions_windowOpacity = 10;
        public static final int JWPlayerView_jw_controls = 11;
        public static final int JWPlayerView_jw_display_description = 12;
        public static final int JWPlayerView_jw_display_title = 13;
        public static final int JWPlayerView_jw_file = 14;
        public static final int JWPlayerView_jw_image = 15;
        public static final int JWPlayerView_jw_logo_file = 16;
        public static final int JWPlayerView_jw_logo_hide = 17;
        public static final int JWPlayerView_jw_logo_link = 18;
        public static final int JWPlayerView_jw_logo_margin = 19;
        public static final int JWPlayerView_jw_logo_position = 20;
        public static final int JWPlayerView_jw_mute = 21;
        public static final int JWPlayerView_jw_nextUpDisplay = 22;
        public static final int JWPlayerView_jw_nextUpOffset = 23;
        public static final int JWPlayerView_jw_preload = 24;
        public static final int JWPlayerView_jw_related_autoplayMessage = 25;
        public static final int JWPlayerView_jw_related_autoplayTimer = 26;
        public static final int JWPlayerView_jw_related_displayMode = 27;
        public static final int JWPlayerView_jw_related_file = 28;
        public static final int JWPlayerView_jw_related_onClick = 29;
        public static final int JWPlayerView_jw_related_onComplete = 30;
        public static final int JWPlayerView_jw_repeat = 31;
        public static final int JWPlayerView_jw_sharing_code = 32;
        public static final int JWPlayerView_jw_sharing_heading = 33;
        public static final int JWPlayerView_jw_sharing_link = 34;
        public static final int JWPlayerView_jw_skin_controlbar_background = 35;
        public static final int JWPlayerView_jw_skin_controlbar_icons = 36;
        public static final int JWPlayerView_jw_skin_controlbar_iconsActive = 37;
        public static final int JWPlayerView_jw_skin_controlbar_text = 38;
        public static final int JWPlayerView_jw_skin_menus_background = 39;
        public static final int JWPlayerView_jw_skin_menus_text = 40;
        public static final int JWPlayerView_jw_skin_menus_textActive = 41;
        public static final int JWPlayerView_jw_skin_name = 42;
        public static final int JWPlayerView_jw_skin_timeslider_progress = 43;
        public static final int JWPlayerView_jw_skin_timeslider_rail = 44;
        public static final int JWPlayerView_jw_skin_tooltips_background = 45;
        public static final int JWPlayerView_jw_skin_tooltips_text = 46;
        public static final int JWPlayerView_jw_skin_url = 47;
        public static final int JWPlayerView_jw_stretching = 48;
    }
    public static final class string {
        public static final int invalid_key_edition = 2131820780;
        public static final int jw_error_bad_connection = 2131820781;
        public static final int jw_error_cant_load_player = 2131820782;
        public static final int jw_error_cant_play_video = 2131820783;
        public static final int jw_error_live_stream_down = 2131820784;
        public static final int jw_error_protected_content = 2131820785;
        public static final int jw_error_technical_error = 2131820786;
        public static final int license_contains_expiration = 2131820787;
        public static final int license_edition_not_valid_for_player = 2131820788;
        public static final int license_error = 2131820789;
        public static final int license_has_expired = 2131820790;
    }

}
