/*
 * Named TypeToken subclass so Gson can parse JSON into List<Integer>.
 */
package com.lorbevia.dictionary.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

final class IntegerListTypeToken extends TypeToken<List<Integer>>{
}
