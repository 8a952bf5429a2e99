package unnamed;

import java.util.Collection;
import java.util.List;

/** Short spelling of kotlin.collections.CollectionsKt (listOf, toMutableList as a). */
public class bjw extends CollectionsKt {
  @SafeVarargs public static <T> List<T> a(T... elements) { return listOf(elements); }
  public static <T> List<T> a(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
  public static <T> List<T> a(Collection<? extends T> collection) { return toMutableList(collection); }
}
