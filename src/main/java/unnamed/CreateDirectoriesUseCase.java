/*
 * Holds the two paths from its constructor and does the directory work inside the action passed to
 * bad.a, so createDirectories only builds that action.
 */
package unnamed;

import java.io.File;

/**
 * Creates the O2 base and temp directories if they do not exist yet
 */
public final class CreateDirectoriesUseCase {
  private final String basePath;
  private final String o2TempPath;

  public bad createDirectories() {
    bad completable = bad.a((bbo) new bbo() {
      @Override
      public final void a() {
        // mkdir creates only the last path element, so the parent of each path must already exist.
        // The base directory is handled first.
        File baseDir = new File(basePath);
        if (!baseDir.exists()) {
          // A failed mkdir is only printed to standard output, and a() still returns normally.
          if (!baseDir.mkdir()) System.out.println("Failed to mkdir baseDir");
        }
        File temp = new File(o2TempPath);
        if (!temp.exists()) {
          if (!temp.mkdir()) System.out.println("Failed to mkdir temp");
        }
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026}\n            }\n        }");
    return completable;
  }

  public CreateDirectoriesUseCase(String basePath, String o2TempPath) {
    Intrinsics.checkParameterIsNotNull(basePath, "basePath");
    Intrinsics.checkParameterIsNotNull(o2TempPath, "o2TempPath");
    this.basePath = basePath;
    this.o2TempPath = o2TempPath;
  }

  public static final String getBasePath(CreateDirectoriesUseCase createDirectoriesUseCase) {
    return createDirectoriesUseCase.basePath;
  }

  public static final String getO2TempPath(CreateDirectoriesUseCase createDirectoriesUseCase) {
    return createDirectoriesUseCase.o2TempPath;
  }
}
