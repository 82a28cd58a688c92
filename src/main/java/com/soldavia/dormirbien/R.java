package com.soldavia.dormirbien;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class array {
        public static final int spinnerItems=0x7f060000;
        public static final int spinnerItemstiempo=0x7f060001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_switch_off=0x7f020000;
        public static final int btn_switch_on=0x7f020001;
        public static final int clock=0x7f020002;
        public static final int dormir=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int panda=0x7f020005;
        public static final int panda_zzz=0x7f020006;
        public static final int panda_zzz_1=0x7f020007;
        public static final int panda_zzz_2=0x7f020008;
        public static final int panda_zzz_3=0x7f020009;
        public static final int radial_background=0x7f02000a;
    }
    public static final class id {
        public static final int ad=0x7f090006;
        public static final int btnSwitch=0x7f090000;
        public static final int imagenMono=0x7f090001;
        public static final int imagenTimer=0x7f090002;
        public static final int menu_settings=0x7f090007;
        public static final int spinner1=0x7f090004;
        public static final int spinnerTiempo=0x7f090005;
        public static final int volbar=0x7f090003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class menu {
         public static final int activity_main=0x7f080000;
    }
    public static final class raw {
        public static final int babbling=0x7f040000;
        public static final int babbling_brook=0x7f040001;
        public static final int brahms_lullaby=0x7f040002;
        public static final int brahms_lullaby2=0x7f040003;
        public static final int brahms_lullaby_guitar=0x7f040004;
        public static final int brahms_waltz=0x7f040005;
        public static final int bubbles=0x7f040006;
        public static final int chopin_nocturne20=0x7f040007;
        public static final int clair_de_lune=0x7f040008;
        public static final int crickets=0x7f040009;
        public static final int fire=0x7f04000a;
        public static final int frogs=0x7f04000b;
        public static final int fur_elise=0x7f04000c;
        public static final int having_a_shower=0x7f04000d;
        public static final int light_switch_off=0x7f04000e;
        public static final int moonlight_movement=0x7f04000f;
        public static final int nature_sounds=0x7f040010;
        public static final int pachelbels_canon=0x7f040011;
        public static final int peeper_frogs=0x7f040012;
        public static final int rain=0x7f040013;
        public static final int rainforest=0x7f040014;
        public static final int sea2=0x7f040015;
        public static final int sea3=0x7f040016;
        public static final int sea_waves=0x7f040017;
        public static final int shorebirds_on_beach=0x7f040018;
        public static final int sugar_plum_fairy=0x7f040019;
        public static final int sunny_day=0x7f04001a;
        public static final int tallis_canon=0x7f04001b;
        public static final int tchaikovsky_chanson_triste=0x7f04001c;
        public static final int the_entertainer=0x7f04001d;
        public static final int underwater=0x7f04001e;
        public static final int water=0x7f04001f;
        public static final int whale=0x7f040020;
        public static final int wind=0x7f040021;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int menu_settings=0x7f050001;
        public static final int spinner_prompt=0x7f050003;
        public static final int spinner_promptTiempo=0x7f050004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
