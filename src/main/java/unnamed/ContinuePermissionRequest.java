/*
 * Stateless callback, shared through INSTANCE, that takes a permission request and its token and
 * answers by calling continuePermissionRequest on the token; GalleryShareTask hands it to
 * onRationale.
 */
package unnamed;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;

final class ContinuePermissionRequest extends Lambda implements Function2 {
  public static final ContinuePermissionRequest INSTANCE = new ContinuePermissionRequest();

  @Override
  public Object invoke(Object request, Object token) {
    invoke((PermissionRequest) request, (PermissionToken) token);
    return Unit.INSTANCE;
  }

  public final void invoke(PermissionRequest request, PermissionToken token) {
    token.continuePermissionRequest();
  }

  ContinuePermissionRequest() {
    super(2);
  }
}
