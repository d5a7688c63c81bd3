package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903380;
        public static final int cardCornerRadius = 2130903381;
        public static final int cardElevation = 2130903382;
        public static final int cardMaxElevation = 2130903384;
        public static final int cardPreventCornerOverlap = 2130903385;
        public static final int cardUseCompatPadding = 2130903386;
        public static final int cardViewStyle = 2130903387;
        public static final int contentPadding = 2130903555;
        public static final int contentPaddingBottom = 2130903556;
        public static final int contentPaddingLeft = 2130903558;
        public static final int contentPaddingRight = 2130903559;
        public static final int contentPaddingTop = 2130903561;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034472;
        public static final int cardview_light_background = 2131034473;
        public static final int cardview_shadow_end_color = 2131034474;
        public static final int cardview_shadow_start_color = 2131034475;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099829;
        public static final int cardview_default_elevation = 2131099830;
        public static final int cardview_default_radius = 2131099831;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886097;
        public static final int CardView = 2131886368;
        public static final int CardView_Dark = 2131886369;
        public static final int CardView_Light = 2131886370;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130903380, 2130903381, 2130903382, 2130903384, 2130903385, 2130903386, 2130903555, 2130903556, 2130903558, 2130903559, 2130903561};

        private styleable() {
        }
    }
}
