/*
 * Supplies a Cursor to the support Loader framework without a background thread. onStartLoading
 * calls forceLoad, which calls onForceLoad, so buildCursor runs on the thread that starts the
 * loader. Its result goes through deliverResult, the only place the kept cursor changes; onReset
 * closes that cursor and clears it. Subclasses implement only buildCursor.
 */
package com.lorbevia.dictionary.database;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;

/**
 * A loader whose cursor comes from buildCursor. Each start or forced load builds a fresh cursor
 * and delivers it; the cursor it replaces is closed once the new one has been delivered.
 */
public abstract class AbstractCursorLoader extends Loader<Cursor> {

    /**
     * The last delivered cursor. It is owned here until a newer one replaces it or the loader is
     * reset.
     */
    private Cursor cursor;

    public AbstractCursorLoader(Context context) {
        super(context);
    }

    protected abstract Cursor buildCursor();

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    protected void onForceLoad() {
        deliverResult(buildCursor());
    }

    @Override
    public void deliverResult(Cursor newCursor) {
        // After a reset nobody will take the cursor, so it is closed at once instead of being
        // kept.
        if (isReset()) {
            closeCursor(newCursor);
            return;
        }
        Cursor oldCursor = cursor;
        cursor = newCursor;
        if (isStarted()) {
            super.deliverResult(newCursor);
        }
        // The same cursor delivered twice must not be closed, since it is still the one being
        // shown.
        if (oldCursor != newCursor) {
            closeCursor(oldCursor);
        }
    }

    @Override
    protected void onReset() {
        closeCursor(cursor);
        cursor = null;
    }

    private static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
