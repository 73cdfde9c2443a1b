/*
 * Named TypeToken subclass so Gson can parse JSON into List<String>.
 */
package com.lorbevia.dictionary.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class StringListTypeToken extends TypeToken<List<String>>{
}
