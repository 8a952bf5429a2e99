package unnamed;

import io.reactivex.Scheduler;

/** Stands for rxandroid's io.reactivex.android.schedulers.AndroidSchedulers; a() = mainThread(). */
public class AndroidSchedulers {
  AndroidSchedulers() {
  }

  public static Scheduler mainThread() { return io.reactivex.android.schedulers.AndroidSchedulers.mainThread(); }
  public static Scheduler a() { return io.reactivex.android.schedulers.AndroidSchedulers.mainThread(); }
}
