package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's DiskCacheStrategy under its ProGuard name: its constants, lettered in declaration order (d = RESOURCE).
 */
public final class mz {
  public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;

  private mz() {
  }
}
