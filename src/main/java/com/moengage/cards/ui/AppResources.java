/*
 * Collects integer resource identifiers for the card screens in nested classes named after Android
 * resource types, so code can refer to a color, layout, view id or style by a named constant.
 * Nothing here is computed at run time, because every member is a static final constant. No
 * instance of any of these classes can be created.
 */
package com.moengage.cards.ui;

/**
 * The private constructor here, like the one in each nested class, blocks instances and leaves the
 * class as a namespace for constants.
 */
public final class AppResources {


    private AppResources() {

    }

    /**
     * Holds attribute identifiers. The single value here also appears as the only element of
     * styleable.MoEUnClickedIndicator, so the two hold the same value.
     */
    public static final class attr {

        public static final int indicatorColor = 0x7f04039e;

        private attr() {

        }
    }

    /**
     * Color resource identifiers for the card feed: general black and white, card background and
     * theme colors, text colors for the header, message, timestamp and toolbar, and colors for
     * tabs, separators and the unclicked indicator.
     */
    public static final class color {

        public static final int moe_black = 0x7f0603be;
        public static final int moe_card_background_color = 0x7f0603bf;
        public static final int moe_card_color_accent = 0x7f0603c0;
        public static final int moe_card_color_primary = 0x7f0603c1;
        public static final int moe_card_color_primary_dark = 0x7f0603c2;
        public static final int moe_card_control_color = 0x7f0603c3;
        public static final int moe_card_cta_color = 0x7f0603c4;
        public static final int moe_card_header_color = 0x7f0603c5;
        public static final int moe_card_message_color = 0x7f0603c6;
        public static final int moe_card_new_updates_color = 0x7f0603c7;
        public static final int moe_card_separator_color = 0x7f0603c8;
        public static final int moe_card_tab_background_selected = 0x7f0603c9;
        public static final int moe_card_tab_background_unselected = 0x7f0603ca;
        public static final int moe_card_tab_selected_text_color = 0x7f0603cb;
        public static final int moe_card_tab_unselected_text_color = 0x7f0603cc;
        public static final int moe_card_timestamp_color = 0x7f0603cd;
        public static final int moe_card_toolbar_text_color = 0x7f0603ce;
        public static final int moe_card_unclicked_indicator_color = 0x7f0603cf;
        /**
         * The values are not contiguous, as the gap before this entry shows, so look each one up
         * by name and never by an offset from another.
         */
        public static final int moe_white = 0x7f0603d7;

        private color() {

        }
    }

    /**
     * Dimension identifiers for font sizes, margins, spacings, pin and indicator sizes, and guide
     * positions used by the card layouts.
     */
    public static final class dimen {

        public static final int basic_card_horizontal_start_guide = 0x7f070054;
        public static final int moe_card_basic_image_spacing = 0x7f0702c4;
        public static final int moe_card_content_font_size = 0x7f0702c5;
        public static final int moe_card_cta_font_size = 0x7f0702c6;
        public static final int moe_card_header_font_size = 0x7f0702c7;
        public static final int moe_card_horizontal_spacing_cta = 0x7f0702c8;
        public static final int moe_card_margin_horizontal = 0x7f0702c9;
        public static final int moe_card_margin_vertical = 0x7f0702ca;
        public static final int moe_card_max_button_width = 0x7f0702cb;
        public static final int moe_card_message_line_spacing = 0x7f0702cc;
        public static final int moe_card_new_update_font_size = 0x7f0702cd;
        public static final int moe_card_not_available_font_size = 0x7f0702ce;
        public static final int moe_card_pin_height = 0x7f0702cf;
        public static final int moe_card_pin_margin = 0x7f0702d0;
        public static final int moe_card_pin_margin_top = 0x7f0702d1;
        public static final int moe_card_pin_width = 0x7f0702d2;
        public static final int moe_card_separator_height = 0x7f0702d3;
        public static final int moe_card_separator_margin = 0x7f0702d4;
        public static final int moe_card_separator_top_margin = 0x7f0702d5;
        public static final int moe_card_tab_font_size = 0x7f0702d6;
        public static final int moe_card_time_font_size = 0x7f0702d7;
        public static final int moe_card_un_clicked_indicator_size = 0x7f0702d8;
        public static final int moe_card_vertical_end_guide = 0x7f0702d9;
        public static final int moe_card_vertical_spacing_time = 0x7f0702da;
        public static final int moe_card_vertical_start_guide = 0x7f0702db;

        private dimen() {

        }

    }

    /**
     * Drawable identifiers for the empty-inbox image, the new-update button background, the pin
     * icon, the image placeholder and the tab selector.
     */
    public static final class drawable {

        public static final int moe_card_empty_inbox = 0x7f080395;
        public static final int moe_card_new_update_button_background = 0x7f080396;
        public static final int moe_card_pin = 0x7f080397;
        public static final int moe_card_placeholder = 0x7f080398;
        public static final int moe_card_tab_selector = 0x7f080399;

        private drawable() {

        }
    }

    /**
     * Holds the one font identifier exposed here.
     */
    public static final class font {

        public static final int roboto = 0x7f090001;

        private font() {

        }
    }

    /**
     * View identifiers for the toolbar, tabs, list and refresh container, for card parts such as
     * header, message, time, pin and CTA button, and for the empty-state views.
     */
    public static final class id {

        public static final int barrier = 0x7f0a0112;
        public static final int categoryContainer = 0x7f0a01cc;
        public static final int ctaButton = 0x7f0a02ef;
        public static final int feedFragment = 0x7f0a044d;
        public static final int guideHorizontal = 0x7f0a05c7;
        public static final int guideStart = 0x7f0a05c8;
        public static final int header = 0x7f0a05cd;
        public static final int imageView = 0x7f0a0631;
        public static final int message = 0x7f0a07e4;
        public static final int newUpdates = 0x7f0a0879;
        public static final int noCardAvailableImage = 0x7f0a088f;
        public static final int noCardAvailableMessage = 0x7f0a0890;
        public static final int noCards = 0x7f0a0891;
        public static final int pin = 0x7f0a0957;
        public static final int recyclerView = 0x7f0a09fb;
        public static final int separator = 0x7f0a0aec;
        public static final int swipeRefresh = 0x7f0a0bad;
        public static final int tabs = 0x7f0a0bbd;
        public static final int textGuideEnd = 0x7f0a0bdd;
        public static final int textGuideStart = 0x7f0a0bde;
        public static final int time = 0x7f0a0cf3;
        public static final int toolbar = 0x7f0a0d17;
        public static final int unClickedIndicator = 0x7f0a0d90;

        private id() {

        }
    }

    /**
     * Integer resource identifiers. The one here names the message line limit, and its value is
     * the resource id, not the line count itself.
     */
    public static final class integer {

        public static final int moe_card_message_max_lines = 0x7f0b0037;

        private integer() {

        }
    }

    /**
     * Layout identifiers for the card activity, the card and category fragments, the basic and
     * illustration card rows, and the no-cards view.
     */
    public static final class layout {

        public static final int moe_activity_card = 0x7f0d0213;
        public static final int moe_basic_card = 0x7f0d0214;
        public static final int moe_fragment_card = 0x7f0d0215;
        public static final int moe_fragment_category = 0x7f0d0216;
        public static final int moe_illustration_card = 0x7f0d0217;
        public static final int moe_no_cards_available = 0x7f0d0218;

        private layout() {

        }

    }

    /**
     * String resource identifiers for the feed title, the delete title, the new-updates and
     * no-new-updates texts, and the no-message text.
     */
    public static final class string {

        public static final int moe_card_delete_title = 0x7f1402d3;
        public static final int moe_card_feed_title = 0x7f1402d4;
        public static final int moe_card_new_updates = 0x7f1402d5;
        public static final int moe_card_no_message_available = 0x7f1402d6;
        public static final int moe_card_no_new_updates = 0x7f1402d7;

        private string() {

        }
    }

    /**
     * Style and theme identifiers. An underscore in a name such as MoECardTheme_NoActionBar stands
     * where Android resource names use a dot, since a Java identifier cannot contain one.
     */
    public static final class style {

        public static final int MoECardCtaStyle = 0x7f15015f;
        public static final int MoECardHeaderTextStyle = 0x7f150160;
        public static final int MoECardMessageTextStyle = 0x7f150161;
        public static final int MoECardNewUpdatesButtonStyle = 0x7f150162;
        public static final int MoECardSeparatorStyle = 0x7f150163;
        public static final int MoECardStyle = 0x7f150164;
        public static final int MoECardTabTextStyle = 0x7f150165;
        public static final int MoECardTheme = 0x7f150166;
        public static final int MoECardTheme_NoActionBar = 0x7f150167;
        public static final int MoECardTimeTextStyle = 0x7f150168;
        public static final int MoECardToolbarTextStyle = 0x7f150169;
        public static final int MoENoCardAvailableTextStyle = 0x7f15016e;
        public static final int MoETheme_AppBarOverlay = 0x7f15018c;
        public static final int MoETheme_PopupOverlay = 0x7f15018d;

        private style() {

        }
    }

    /**
     * Attribute arrays for custom views in Android's styleable pattern: each array lists attribute
     * identifiers, and each companion constant is an index into that array.
     */
    public static final class styleable {

        /**
         * Its one element equals attr.indicatorColor, so styled attributes read with this array
         * return that attribute at position 0.
         */
        public static final int[] MoEUnClickedIndicator = {
                0x7f04039e
        };

        /**
         * This is an index into MoEUnClickedIndicator, not a resource id. The value 0 picks the
         * first and only element, the indicatorColor attribute.
         */
        public static final int MoEUnClickedIndicator_indicatorColor = 0;

        private styleable() {

        }

    }

}
