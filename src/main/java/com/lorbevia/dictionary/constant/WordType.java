/*
 * Limits annotated int values to these three constants; with SOURCE retention, only compile-time
 * lint checks enforce it, not the runtime.
 */
package com.lorbevia.dictionary.constant;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({WordType.PRIMARY_WORD, WordType.SECONDARY_WORD, WordType.PRIMARY_AND_SECONDARY})
public @interface WordType {
    int PRIMARY_WORD = 1;
    int SECONDARY_WORD = 2;
    int PRIMARY_AND_SECONDARY = 3;
}
