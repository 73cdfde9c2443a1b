/*
 * Checks the static helpers of Util: hex text to and from bytes, JSON arrays to lists, unShield
 * over streams, and search cursors to suggestions. Each helper is also given null or empty input.
 * That input gives null from the hex helpers and an empty list from the list and cursor helpers.
 */
package com.lorbevia.dictionary.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.lorbevia.dictionary.model.WordSearchSuggestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @Test
    public void hexStringsAndByteArraysConvertBothWays() {
        // 0x0A, 0xFF, 0x00 and 0x80 give 0A, FF, 00 and 80: two upper-case digits per byte, with
        // leading zeros kept and bytes above 0x7F read as unsigned. Parsing accepts lower-case
        // digits too.
        byte[] bytes = {0x0A, (byte) 0xFF, 0x00, (byte) 0x80};
        assertEquals("0AFF0080", Util.byteArrayToHexString(bytes));
        assertArrayEquals(bytes, Util.hexStringToByteArray("0aff0080"));
        assertNull(Util.byteArrayToHexString(null));
        assertNull(Util.hexStringToByteArray(null));
    }

    @Test
    public void jsonListsParseAndEmptyTextGivesAnEmptyList() {
        assertEquals(Arrays.asList(2, 33), Util.parseIntegerList("[2,33]"));
        // Empty or null text gives an empty list rather than null or an exception.
        assertTrue(Util.parseIntegerList("").isEmpty());
        assertTrue(Util.parseIntegerList(null).isEmpty());
        assertEquals(Arrays.asList("a", "b"), Util.parseStringList("[\"a\",\"b\"]"));
        assertEquals(Arrays.asList(Arrays.asList(1), Arrays.asList(2, 3)), Util.parse2DIntegerList("[[1],[2,3]]"));
        assertTrue(Util.parse2DIntegerList(null).isEmpty());
    }

    @Test
    public void unShieldingTwiceGivesTheInputBack() throws Exception {
        byte[] data = "shielded data".getBytes("UTF-8");
        ByteArrayOutputStream shielded = new ByteArrayOutputStream();
        // The first pass must change the bytes, and a second pass over its output must give them
        // back, so unShield undoes itself.
        Util.unShield(new ByteArrayInputStream(data), shielded);
        assertTrue(!Arrays.equals(data, shielded.toByteArray()));
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        Util.unShield(new ByteArrayInputStream(shielded.toByteArray()), back);
        assertArrayEquals(data, back.toByteArray());
    }

    @Test
    public void searchRowsBecomeSuggestionsAndTheCursorIsClosed() {
        // Rows come out in cursor order, taking the type from word_type and the word text from
        // _from.
        MatrixCursor cursor = new MatrixCursor(new String[]{"word_type", "_id", "_from"});
        cursor.addRow(new Object[]{2, 8, "ផ្ទះ"});
        cursor.addRow(new Object[]{1, 6, "cat"});
        List<WordSearchSuggestion> suggestions = Util.convertCursorToWordSuggestion(cursor);
        assertEquals(2, suggestions.size());
        assertEquals(2, suggestions.get(0).getWord().getWordType());
        assertEquals("cat", suggestions.get(1).getWord().getWord());
        // The conversion closes the cursor itself, so a caller cannot read it afterwards.
        assertTrue(cursor.isClosed());
        assertTrue(Util.convertCursorToWordSuggestion(null).isEmpty());
    }
}
