/*
 * Holds one raw-resource identifier, 0x7F080000 (entry 0), usable with Resources.openRawResource.
 */
package com.lorbevia.dictionary;

public final class R$raw {
    public static final int garbage = 2131230720;
}
