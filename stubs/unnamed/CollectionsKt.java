package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/** Stands for kotlin.collections.CollectionsKt; hands on to it. */
public class CollectionsKt {
  @SafeVarargs public static <T> List<T> listOf(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
  public static <T> List<T> listOf(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
  public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }
  public static <T> List<T> emptyList() { return kotlin.collections.CollectionsKt.emptyList(); }
  public static <T> T lastOrNull(List<? extends T> list) { return kotlin.collections.CollectionsKt.lastOrNull(list); }
  public static <T> List<T> toMutableList(Collection<? extends T> collection) { return kotlin.collections.CollectionsKt.toMutableList(collection); }
  public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator); }
}
