/*
 * Orders ShareItems by ascending getOrder(): comparing order 1 with order 3 gives a negative
 * result, and an argument that is not a ShareItem fails the cast.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ShareItemComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues((Comparable) Integer.valueOf(((ShareItem) a).getOrder()),
              (Comparable) Integer.valueOf(((ShareItem) b).getOrder()));
   }
}
