/*
 * Exports favorite groups and favorite words to a UTF-8 JSON file and imports them back. backup
 * wraps a header, the app and platform info, and repository query results in one object and writes
 * it with Gson. restore reads the file twice: a first pass checks only the first top-level name,
 * then a second pass deserializes the whole file and hands the groups and words to the repository.
 * Both directions filter or tag words with language codes cut from string resources, taking the
 * part of each tag before its last '-'.
 */
package com.lorbevia.dictionary.service;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorbevia.dictionary.constant.Constant;
import com.lorbevia.dictionary.constant.WordType;
import com.lorbevia.dictionary.model.backup.ApplicationInfoBk;
import com.lorbevia.dictionary.model.backup.BackupFile;
import com.lorbevia.dictionary.model.backup.FileBodyBk;
import com.lorbevia.dictionary.model.backup.FileHeaderBk;
import com.lorbevia.dictionary.repository.DictionaryRepository;
import com.lorbevia.dictionary.util.Util;
import com.lorbevia.english.khmer.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class BackupServiceImpl implements BackupService {

  private Context context;
  private DictionaryRepository dictionaryRepository;
  private Gson gson;

  public BackupServiceImpl(Context context, DictionaryRepository dictionaryRepository) {
    this.context = context;
    this.dictionaryRepository = dictionaryRepository;
    gson = new Gson();
  }

  @Override
  public void backup(File file) throws IOException {
    // Example: a tag "en-US" gives "en". A tag with no '-' makes lastIndexOf return -1, and
    // substring then throws StringIndexOutOfBoundsException.
    String primaryLanguage = context.getString(R.string.primary_language_tag).substring(0, context.getString(R.string.primary_language_tag).lastIndexOf('-'));
    String secondaryLanguage = context.getString(R.string.secondary_language_tag).substring(0, context.getString(R.string.secondary_language_tag).lastIndexOf('-'));
    // Fixed format name and version 1 written into every backup header.
    FileHeaderBk header = new FileHeaderBk("DICTIONARY_METADATA", 1);

    FileBodyBk body = new FileBodyBk();
    ApplicationInfoBk applicationInfo = new ApplicationInfoBk("Android",
        Build.VERSION.SDK_INT, context.getString(R.string.app_name),
        context.getPackageName(), Util.findApplicationVersionCode(context),
        Util.findApplicationVersionName(context));

    body.setApplicationInfo(applicationInfo);
    body.setFavoriteGroupList(dictionaryRepository.findFavoriteGroupListBackup());
    // Words are queried for both word types under the same language pair that restore uses.
    body.setFavoriteWordList(dictionaryRepository
        .findFavoriteWordListBk(WordType.PRIMARY_AND_SECONDARY, primaryLanguage, secondaryLanguage));

    BackupFile backupFile = new BackupFile(header, body);

    // Opening the stream creates the file or truncates it. If serialization fails, the finally
    // block still closes the writer and its stream, leaving whatever was written.
    JsonWriter writer = new JsonWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
    try {
      // The TypeToken supplies the full type for Gson to serialize against.
      gson.toJson(backupFile, new TypeToken<BackupFile>() {
      }.getType(), writer);
      writer.flush();
    } finally {
      writer.close();
    }
  }

  @Override
  public void restore(File file) throws IOException {
    // The first pass only validates the opening of the document and is then discarded.
    InputStream inputStream = new FileInputStream(file);
    JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream, Constant.UTF_8));

    // Quick check that the first top-level name is "header" or "body"
    try {
      // If the document does not open with an object, or the object is empty, this check passes
      // and the full parse below decides.
      if (jsonReader.peek() == JsonToken.BEGIN_OBJECT) {
        jsonReader.beginObject();
        if (jsonReader.hasNext() && jsonReader.peek() == JsonToken.NAME) {
          String name = jsonReader.nextName();
          // Only the first name is checked, case-insensitively. Example:
          // {"body":{...},"header":{...}} passes, while {"data":{...}} is rejected.
          if (!(name.equalsIgnoreCase("header") || name.equalsIgnoreCase("body"))) {
            jsonReader.close();
            throw new IOException("Invalid Backup File");
          }
        }
      }
      jsonReader.close();
    } catch (IOException ex) {
      // Any read or validation failure closes the stream and is rethrown to the caller.
      ex.printStackTrace();
      inputStream.close();
      throw ex;
    }
    inputStream.close();

    // A fresh stream is needed because the first reader has already consumed the start of the
    // file.
    inputStream = new FileInputStream(file);
    jsonReader = new JsonReader(new InputStreamReader(inputStream, Constant.UTF_8));

    BackupFile backupFile;
    try {
      // Gson throws its own unchecked exceptions for malformed JSON, so those do not arrive as
      // IOException.
      backupFile = gson.fromJson(jsonReader, new TypeToken<BackupFile>() {
      }.getType());
    } finally {
      jsonReader.close();
    }

    // Derived the same way as in backup, so restored words are tagged with this app's language
    // pair.
    String primaryLanguage = context.getString(R.string.primary_language_tag).substring(0, context.getString(R.string.primary_language_tag).lastIndexOf('-'));
    String secondaryLanguage = context.getString(R.string.secondary_language_tag).substring(0, context.getString(R.string.secondary_language_tag).lastIndexOf('-'));

    // A missing body, group list or word list is skipped without error.
    if (backupFile != null && backupFile.getBody() != null) {

      if (backupFile.getBody().getFavoriteGroupList() != null) {
        // Groups are inserted before words.
        dictionaryRepository.insertFavoriteGroupList(backupFile.getBody().getFavoriteGroupList());
      }

      if (backupFile.getBody().getFavoriteWordList() != null) {
        dictionaryRepository.insertFavoriteWordListBk(backupFile.getBody().getFavoriteWordList(), primaryLanguage, secondaryLanguage);
      }
    }
  }

}
