package unnamed;

import io.reactivex.Scheduler;

/** Stands for rxandroid's io.reactivex.android.schedulers.AndroidSchedulers. */
public class AndroidSchedulers {
  /**
   * This stub's constructor is empty and package-private, so the class can be created, unlike
   * rxandroid, whose constructor is private and throws AssertionError.
   */
  AndroidSchedulers() {
  }

  public static Scheduler mainThread() { return io.reactivex.android.schedulers.AndroidSchedulers.mainThread(); }
}
