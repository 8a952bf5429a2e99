/*
 * Chains three steps onto fileApi.fetchFile. The first is a function that writes the response body
 * to o2CommonPath and yields whether a file was saved. The second is an error consumer that
 * removes that file. The third stores the yielded boolean through
 * UserPreferences.setNewFileReceived. The same UserPreferences holds the Last-Modified value that
 * getCachedProfile sends back on the next call.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Downloads the common O2 file into [o2CommonPath]. The stored last-modified date is only sent
 * when the O2 assets exist; a 304 answer keeps the current file and a failure deletes it.
 * Afterwards it records whether a new file was received.
 */
public final class DownloadO2FileUseCase {
  private final FileApi fileApi;
  private final UserPreferences userPreferences;
  private final String o2CommonPath;
  /**
   * o2AssetsPath is only checked for existence, to decide whether the stored date is sent.
   */
  private final String o2AssetsPath;
  private final String o2ProfileEnv;
  private final String o2CommonFileName;

  public bad downloadO2File() {
    bad completable = fileApi.fetchFile(getCachedProfile(), o2CommonFileName).c((bbt) new bbt() {
      public final boolean saveResponse(btc response) throws FileNotFoundException {
        Intrinsics.checkParameterIsNotNull(response, "response");
        boolean received;
        if (response.a() == 304) {
          received = false;
        } else {
          // The body is copied to o2CommonPath and the sink closed before the Last-Modified header
          // is stored. An exception while writing therefore leaves the previously stored date in
          // place.
          brt fos = bsb.a(bsb.b(new File(o2CommonPath)));
          bpi body = (bpi) response.e();
          // A response without a body throws a NullPointerException here instead of writing
          // anything.
          if (body == null) {
            Intrinsics.throwNpe();
          }
          fos.a((bsi) body.c());
          fos.close();
          userPreferences.setO2CommonLastModified(response.c().a("Last-Modified"));
          received = true;
        }
        return received;
      }

      @Override
      public Object b(Object o) throws FileNotFoundException {
        return saveResponse((btc) o);
      }
    }).a((Consumer) new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable e) {
        // Deletes o2CommonPath whatever the Throwable is; delete's boolean result is ignored.
        new File(o2CommonPath).delete();
      }
    }).b((bbt) new bbt() {
      // Maps the boolean from saveResponse to a new action that writes it into the preferences, so
      // a 304 stores false and a saved download stores true.
      public final bad markReceived(final Boolean isNewFileReceived) {
        Intrinsics.checkParameterIsNotNull(isNewFileReceived, "isNewFileReceived");
        bad completable = bad.a((bbo) new bbo() {
          @Override
          public final void a() {
            UserPreferences prefs = getUserPreferences(DownloadO2FileUseCase.this);
            Boolean received = isNewFileReceived;
            Intrinsics.checkExpressionValueIsNotNull(received, "isNewFileReceived");
            prefs.setNewFileReceived(received.booleanValue());
          }
        });
        return completable;
      }

      @Override
      public Object b(Object o) {
        return markReceived((Boolean) o);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "fileAPI.downloadO2File(g\u2026      }\n                }");
    return completable;
  }

  private final boolean isO2AssetsPresent() {
    return new File(o2AssetsPath).exists();
  }

  private final String getCachedProfile() {
    // Example: with a stored date but no file at o2AssetsPath, this returns null, so fetchFile
    // gets null instead of the stored date.
    return (isO2AssetsPresent() ? userPreferences.getO2CommonLastModified() : null);
  }

  public DownloadO2FileUseCase(FileApi fileAPI,
      UserPreferences userPreferences,
      String o2commonPath,
      String o2AssetsPath,
      String o2ProfileEnv,
      String o2CommonFileName) {
    Intrinsics.checkParameterIsNotNull(fileAPI, "fileAPI");
    Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
    Intrinsics.checkParameterIsNotNull(o2commonPath, "o2commonPath");
    Intrinsics.checkParameterIsNotNull(o2AssetsPath, "o2AssetsPath");
    Intrinsics.checkParameterIsNotNull(o2ProfileEnv, "o2ProfileEnv");
    Intrinsics.checkParameterIsNotNull(o2CommonFileName, "o2CommonFileName");
    this.fileApi = fileAPI;
    this.userPreferences = userPreferences;
    this.o2CommonPath = o2commonPath;
    this.o2AssetsPath = o2AssetsPath;
    this.o2ProfileEnv = o2ProfileEnv;
    this.o2CommonFileName = o2CommonFileName;
  }

  public static final String getO2CommonPath(DownloadO2FileUseCase downloadO2FileUseCase) {
    return downloadO2FileUseCase.o2CommonPath;
  }

  public static final UserPreferences getUserPreferences(
      DownloadO2FileUseCase downloadO2FileUseCase) {
    return downloadO2FileUseCase.userPreferences;
  }
}
