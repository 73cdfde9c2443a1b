/*
 * Declares a single operation that filters content by a query string.
 */
package com.lorbevia.dictionary.ui.adapter;

public interface Filterable {
    void filter(String queryText);
}
