/*
 * Holds the custom intent action string for word detail.
 */
package com.lorbevia.dictionary.constant;

public interface IntentAction {
    String ACTION_WORD_DETAIL = "com.lorbevia.english.khmer.app.WORD_DETAIL";
}
