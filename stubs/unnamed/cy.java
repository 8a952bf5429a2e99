package unnamed;

import android.support.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** android.support.media.ExifInterface under its ProGuard name: a(tag, default) = getAttributeInt. */
public class cy extends ExifInterface {
  public cy(InputStream inputStream) throws IOException {
    super(inputStream);
  }

  public int a(String tag, int defaultValue) {
    return getAttributeInt(tag, defaultValue);
  }
}
