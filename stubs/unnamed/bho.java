package unnamed;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * io.realm.RealmQuery under its ProGuard name (Realm is not served): collects equalTo conditions,
 * a(field, value) = equalTo, which com.vicpin.krealmextensions.RealmExtensionsKt checks against stored objects.
 */
public class bho<T> {
  private final Map<String, String> equalTo = new LinkedHashMap<>();

  public bho<T> a(String field, String value) {
    // A repeated field replaces its earlier condition; RealmQuery would require both.
    equalTo.put(field, value);
    return this;
  }

  /** True when every named field of the object equals its condition's value. */
  public boolean matches(Object object) {
    for (Map.Entry<String, String> condition : equalTo.entrySet()) {
      Object value = fieldValue(object, condition.getKey());
      if (value == null ? condition.getValue() != null : !value.equals(condition.getValue())) {
        return false;
      }
    }
    return true;
  }

  private static Object fieldValue(Object object, String name) {
    for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
      try {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
      } catch (NoSuchFieldException e) {
        // declared further up
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("No field " + name + " in " + object.getClass().getName());
  }
}
