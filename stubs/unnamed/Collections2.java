package unnamed;

import java.util.List;

/** Second spelling of kotlin.collections.CollectionsKt (getOrNull as a, last as lastOf). */
public class Collections2 extends CollectionsKt {
  public static <T> T a(List<? extends T> list, int index) { return kotlin.collections.CollectionsKt.getOrNull(list, index); }
  public static <T> T lastOf(List<? extends T> list) { return kotlin.collections.CollectionsKt.last(list); }
}
