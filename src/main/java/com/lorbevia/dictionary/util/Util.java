/*
 * Static helpers that keep no state beyond a constant hex table and one shared Gson instance. They
 * convert between bytes and hex text, turn a search cursor into a suggestion list, convert between
 * dp and px, copy, LZMA-decompress or byte-XOR streams, and parse JSON arrays into lists through
 * the package-private TypeToken classes. Others read the app version, build a cache image path,
 * make random numbers and check connectivity and overlay permission. The stream helpers close both
 * streams they are given, so callers must not reuse them afterwards.
 */
package com.lorbevia.dictionary.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import com.google.gson.Gson;
import com.lorbevia.dictionary.model.Word;
import com.lorbevia.dictionary.model.WordSearchSuggestion;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.tukaani.xz.LZMAInputStream;

public class Util {

    /**
     * Hex char array for subsequent byte to String conversion
     */
    public static final char[] HEX_CHAR_ARRAY = "0123456789ABCDEF".toCharArray();
    private static final String TAG = Util.class.getSimpleName();
    /**
     * One instance is reused by all three JSON parsing methods.
     */
    private static Gson gson = new Gson();

    /**
     * Convert a byte array to Hex String.
     */
    public static String byteArrayToHexString(byte[] byteArray) {
        // Null input gives null. Otherwise each byte becomes two upper-case digits, so the result
        // is twice as long as the array.
        String hexString = null;
        if (byteArray != null) {
            char[] hexCharArray = new char[byteArray.length << 1];
            for (int i = 0; i < byteArray.length; i++) {
                // Masking with 255 turns the signed byte into 0..255, so -1 becomes 255 and maps
                // to "FF". Without it, the shift below would give a huge index for negative bytes.
                int byteIntVal = byteArray[i] & 255;
                hexCharArray[i << 1] = HEX_CHAR_ARRAY[byteIntVal >>> 4];
                hexCharArray[(i << 1) + 1] = HEX_CHAR_ARRAY[byteIntVal & 15];
            }
            hexString = new String(hexCharArray);
        }
        return hexString;
    }

    /**
     * Reads from the cursor's current position to its end and then closes it, so the caller must
     * not use it again. A null cursor gives an empty list.
     */
    public static List<WordSearchSuggestion> convertCursorToWordSuggestion(Cursor searchedWordCursor) {
        List<WordSearchSuggestion> wordSearchSuggestionList;
        if (searchedWordCursor != null) {
            wordSearchSuggestionList = new ArrayList<>(searchedWordCursor.getCount());
            // Each row becomes a Word built from the word_type, _id and _from columns.
            int wordTypeIndex = searchedWordCursor.getColumnIndex("word_type");
            int wordIdIndex = searchedWordCursor.getColumnIndex("_id");
            int wordIndex = searchedWordCursor.getColumnIndex("_from");
            while (searchedWordCursor.moveToNext()) {
                wordSearchSuggestionList.add(new WordSearchSuggestion(new Word
                        (searchedWordCursor.getInt(wordTypeIndex),
                                searchedWordCursor.getInt(wordIdIndex),
                                searchedWordCursor.getString(wordIndex))));
            }
            searchedWordCursor.close();
        } else {
            wordSearchSuggestionList = new ArrayList<>();
        }
        return wordSearchSuggestionList;
    }
    /**
     * Uses the given resources' display metrics and truncates the result to an int.
     */
    public static int convertDpToPixel(long dpValue, Resources resources) {
        return (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
    }

    /**
     * Copies in 1 KB chunks until read returns 0 or less, then flushes and closes both streams.
     */
    public static void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int length = 0;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    public static void decompress(String in, String out) throws IOException {
        // The second argument caps the memory the LZMA decoder may use.
        InputStream inputStream = new LZMAInputStream(new BufferedInputStream(new FileInputStream(in)), 9 * 1024);
        OutputStream outputStream = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }

    /**
     * Uses the system display density and truncates, so 16 dp at density 2.0 gives 32.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns -1 when the app's own package cannot be found.
     */
    public static int findApplicationVersionCode(Context context) {
        int versionCode = -1;
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        }
        return versionCode;
    }

    /**
     * Returns null when the app's own package cannot be found.
     */
    public static String findApplicationVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
        }
        return versionName;
    }

    /**
     * Creates an images folder under the cache directory when it is missing, and always returns
     * the same barcode.png file inside it.
     */
    public static File getSharedImageLocation(Context context) {
        File cacheFile = context.getCacheDir();
        File cacheDir = new File(cacheFile, "images");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir + "/barcode.png");
    }

    /**
     * The drawable is wrapped so DrawableCompat can tint it.
     */
    public static Drawable getWrappedDrawable(Context context, @DrawableRes int drawableRes) {
        return DrawableCompat.wrap(ResourcesCompat.getDrawable(context.getResources(), drawableRes,
                null));
    }

    /**
     * Expects an even-length string of hex digits, with two characters per byte. For example
     * "3CFF" gives the bytes 0x3C and 0xFF, and null gives null.
     */
    public static byte[] hexStringToByteArray(String data) {
        byte[] dataByteArray = null;
        if (data != null) {
            int dataLength = data.length();
            dataByteArray = new byte[dataLength / 2];
            for (int i = 0; i < dataLength; i += 2) {
                dataByteArray[i / 2] = (byte) ((Character.digit(data.charAt(i), 16) << 4) +
                        Character.digit(data.charAt(i + 1), 16));
            }
        }
        return dataByteArray;
    }

    /**
     * Before Android M no runtime overlay check exists, so the result is true there.
     */
    public static boolean isDrawingPermittedOverOtherApp(Context context) {
        boolean isDrawingPermitted = true;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(context)) {
                isDrawingPermitted = false;
            }
        }
        return isDrawingPermitted;
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Gives a number from 0 up to, but not including, 10 to the power numberOfDigit. For example 3
     * gives 0..999, and 0 gives only 0.
     */
    public static int nextRandom(int numberOfDigit) {
        int digitToExponentTen = 1;
        for (int i = 0; i < numberOfDigit; i++) {
            digitToExponentTen *= 10;
        }
        // A new Random seeded with the current time is made on each call.
        return new Random(System.currentTimeMillis()).nextInt(digitToExponentTen);
    }

    /**
     * A zero or negative bound makes Random.nextInt throw IllegalArgumentException.
     */
    public static int nextRandomValue(int maxRangeExclusive) {
        return new Random(System.currentTimeMillis()).nextInt(maxRangeExclusive);
    }

    /**
     * Null or empty text gives a new empty list, and any other text is parsed as a JSON array of
     * integer arrays.
     */
    public static List<List<Integer>> parse2DIntegerList(String integerListListStringInJson) {
        List<List<Integer>> listList;
        if (TextUtils.isEmpty(integerListListStringInJson)) {
            listList = new ArrayList<>();
        } else {
            listList = gson.fromJson(integerListListStringInJson, new IntegerListListTypeToken().getType());
        }
        return listList;
    }

    /**
     * Null or empty text gives a new empty list, and any other text is parsed as a JSON integer
     * array.
     */
    public static List<Integer> parseIntegerList(String integerListStringInJson) {
        List<Integer> list;
        if (TextUtils.isEmpty(integerListStringInJson)) {
            list = new ArrayList<>();
        } else {
            list = gson.fromJson(integerListStringInJson, new IntegerListTypeToken().getType());
        }
        return list;
    }

    /**
     * Null or empty text gives a new empty list, and any other text is parsed as a JSON string
     * array.
     */
    public static List<String> parseStringList(String wordListStringInJson) {
        List<String> list;
        if (TextUtils.isEmpty(wordListStringInJson)) {
            list = new ArrayList<>();
        } else {
            list = gson.fromJson(wordListStringInJson, new StringListTypeToken().getType());
        }
        return list;
    }

    /**
     * Divides by the system density and truncates, so 45 px at density 2.0 gives 22.
     */
    public static int pxToDp(int px) {
        float densityDpi = Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / densityDpi);
    }

    /**
     * Writes the bitmap as PNG, the format of the file from getSharedImageLocation.
     */
    public static void saveBitmapForSharing(Bitmap bitmap, File file) throws IOException {
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (IOException ioException) {
            Log.d(TAG, "BitmapSaveException", ioException);
            // The caller must not share a missing or partial image.
            throw ioException;
        }
    }

    /**
     * Each byte read is XORed with the same fixed value before it is written, so running the
     * output through again restores the input. It reads in 1 MB chunks and closes both streams at
     * the end.
     */
    public static void unShield(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bufferByte = new byte[1048576];
        int l;

        while ((l = inputStream.read(bufferByte)) > 0) {
            for (int i = 0; i < l; i++) {
                bufferByte[i] = (byte) (bufferByte[i] ^ 205);
            }
            outputStream.write(bufferByte, 0, l);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }
}
