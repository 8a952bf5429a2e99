package unnamed;

import android.arch.lifecycle.LiveData;

/** Stands for android.arch.lifecycle.Transformations, which the code names without its package. */
public final class Transformations {
  private Transformations() {
  }

  public static <X, Y> LiveData<Y> map(LiveData<X> source, android.arch.core.util.Function<X, Y> mapper) {
    return android.arch.lifecycle.Transformations.map(source, mapper);
  }
}
