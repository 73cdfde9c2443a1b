package com.lorbevia.dictionary.ui.activity;

/**
 * The launcher screen of this flavour: the main screen as MainActivityBase builds it.
 */
public class MainActivity extends MainActivityBase {
}
