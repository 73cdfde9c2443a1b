/*
 * Holds identifiers of menu resources with 0x7F11 in their top 16 bits, entries 0 (main_menu) to 6
 * in listed order, for use with MenuInflater.inflate.
 */
package com.lorbevia.dictionary;

public final class R$menu {
    public static final int main_menu = 2131820544;
    public static final int menu_bottom_navigation = 2131820545;
    public static final int menu_navigation_drawer = 2131820546;
    public static final int menu_word_search_view = 2131820547;
    public static final int plus_menu = 2131820548;
    public static final int random_word_more_options = 2131820549;
    public static final int word_detail_more_options = 2131820550;
}
