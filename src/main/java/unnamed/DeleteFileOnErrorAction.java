package unnamed;

import java.io.File;

/**
 * Error callback that deletes the given file; its boolean result is ignored.
 */
final class DeleteFileOnErrorAction<T> implements bbs<Throwable> {
  final File file;

  @Override
  public final void a(Throwable e) {
    file.delete();
  }

  DeleteFileOnErrorAction(File file) {
    this.file = file;
  }
}
