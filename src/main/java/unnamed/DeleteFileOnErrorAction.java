/*
 * Deletes the captured file for any Throwable it receives; delete's boolean result is ignored.
 */
package unnamed;

import java.io.File;

final class DeleteFileOnErrorAction<T> implements Consumer<Throwable> {
  final File file;

  @Override
  public final void accept(Throwable e) {
    file.delete();
  }

  DeleteFileOnErrorAction(File file) {
    this.file = file;
  }
}
