package com.vicpin.krealmextensions;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import unnamed.RealmBuilder;
import unnamed.bhl;

/**
 * Stands for krealmextensions over Realm (neither is served): a small store that keeps the saved objects
 * of each model class as a JSON array in files/realm/<class>.json of the app (a = queryFirst, a = save).
 * Objects go in and out as copies, like Realm's unmanaged objects; save replaces an equal stored object
 * (the model's equals compares its primary key).
 */
public final class RealmExtensionsKt {
  private static final Gson GSON = new Gson();
  /** Keyed by the table's file (by class when there is none), so each app's files directory has its own tables. */
  private static final Map<Object, JsonArray> TABLES = new HashMap<>();

  private RealmExtensionsKt() {
  }

  /** queryFirst: a copy of the first stored object of the model's class that the query matches, or null. */
  @SuppressWarnings("unchecked")
  public static synchronized <T extends bhl> T a(T model, Function1<? super RealmBuilder<T>, ?> query) {
    RealmBuilder<T> conditions = new RealmBuilder<>();
    query.invoke(conditions);
    for (JsonElement stored : table(model.getClass())) {
      T object = (T) GSON.fromJson(stored, model.getClass());
      if (conditions.matches(object)) {
        return object;
      }
    }
    return null;
  }

  /** save: stores a copy of the model in place of an equal stored object, or adds it. */
  public static synchronized void a(bhl model) {
    JsonArray table = table(model.getClass());
    for (int i = 0; i < table.size(); i++) {
      // An equal object is replaced; Realm replaces by primary key, and without one it adds a new
      // object.
      if (GSON.fromJson(table.get(i), model.getClass()).equals(model)) {
        table.remove(i);
        break;
      }
    }
    table.add(GSON.toJsonTree(model));
    File file = file(model.getClass());
    if (file == null) {
      return;
    }
    file.getParentFile().mkdirs();
    try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
      GSON.toJson(table, writer);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot write " + file, e);
    }
  }

  private static JsonArray table(Class<?> type) {
    File file = file(type);
    Object key = file != null ? file : type;
    JsonArray table = TABLES.get(key);
    if (table == null) {
      table = new JsonArray();
      if (file != null && file.exists()) {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
          table = new JsonParser().parse(reader).getAsJsonArray();
        } catch (IOException e) {
          throw new IllegalStateException("Cannot read " + file, e);
        }
      }
      TABLES.put(key, table);
    }
    return table;
  }

  /** The class's file in the running app's files directory; null (memory only) when no app is running. */
  private static File file(Class<?> type) {
    Context app;
    try {
      app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    } catch (ReflectiveOperationException | RuntimeException e) {
      app = null;
    }
    return app == null ? null : new File(new File(app.getFilesDir(), "realm"), type.getName() + ".json");
  }
}
