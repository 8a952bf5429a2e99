/*
 * Builds one chain per call: fetch the product archive by id and date, check the status, build a
 * File under o2TempPath, then run SaveProductAction on it with DeleteFileOnErrorAction attached.
 * Schedulers.io() is passed to the outer result's b(). The static helpers saveProduct,
 * createTempFileSingle and getO2TempPath give the anonymous classes access to the private members.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Downloads the archive of the selected product into the O2 temp directory, hands it to O2Render
 * and stores the product's last-modified date.
 * Fails with [NotModifiedException] on HTTP 304 and with [DownloadFailedException] on any other
 * unsuccessful response; the temp file is deleted if saving fails.
 */
public final class DownloadProductUseCase
    implements UseCase<bad, DownloadProductUseCase.DownloadProductParams> {
  private final String o2TempPath;
  private final FileApi fileApi;

  @Override public bad execute(final DownloadProductParams params) {
    Intrinsics.checkParameterIsNotNull(params, "p");
    // The request name is the id plus ".zip", so product "42" asks for "42.zip" and sends the
    // params' lastModifiedDate with it.
    bad completable = this.fileApi.fetchFile(params.getLastModifiedDate(), params.getProductId() + ".zip").b((bbt) new bbt() {
      public final CompletableSource handleResponse(final btc<bpi> response) throws Throwable {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // The 304 check comes before the d() check, so a 304 raises NotModifiedException even when
        // d() is false for it.
        if (response.a() == 304) {
          throw (Throwable)new NotModifiedException();
        }
        if (!response.d()) {
          throw (Throwable)new DownloadFailedException();
        }
        // Only responses that pass both checks get a temp file and a save step.
        return (CompletableSource)createTempFileSingle(DownloadProductUseCase.this, params.getProductId()).b((bbt) new bbt() {
          public final bad toSaveCompletable(final File _file) {
            Intrinsics.checkParameterIsNotNull(_file, "o2FileTemp");
            // Ties deletion of this temp file to the save step. That step covers the write, the
            // O2Render call and the product update in SaveProductAction.
            bad completable = saveProduct(DownloadProductUseCase.this, response, _file, params.getProductId())
                .a((Consumer) new DeleteFileOnErrorAction(_file));
            return completable;
          }

          @Override
          public Object b(Object o) {
            return toSaveCompletable((File) o);
          }
        });
      }

      @Override
      public Object b(Object o) throws Throwable {
        return handleResponse((btc) o);
      }
    }).b(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(completable, "fileApi.downloadO2File(p\u2026scribeOn(Schedulers.io())");
    return completable;
  }

  private final bad createSaveCompletable(final btc<bpi> response, final File file, final String productId) {
    // Wraps SaveProductAction in bad.a; the write happens in that action's a(), not here.
    bad completable = bad.a((bbo) new SaveProductAction(productId, file, response));
    return completable;
  }

  private final bat<File> createTempFile(final String productId) {
    bat single = bat.b((Callable) new Callable() {
      @Override
      public Object call() {
        return createFile();
      }

      public final File createFile() {
        // Only builds the path and the File object; nothing is created on disk here. Example:
        // o2TempPath "base/o2tmp" and id "42" give "base/o2tmp/42.zip", so a second download of
        // the same id reuses that name.
        String tempName = getO2TempPath(DownloadProductUseCase.this) + File.separator + productId + ".zip";
        return new File(tempName);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026     o2FileTemp\n        }");
    return single;
  }

  public DownloadProductUseCase(String o2TempPath, FileApi fileApi) {
    Intrinsics.checkParameterIsNotNull(o2TempPath, "o2TempPath");
    Intrinsics.checkParameterIsNotNull(fileApi, "fileApi");
    this.o2TempPath = o2TempPath;
    this.fileApi = fileApi;
  }

  public static final bad saveProduct(DownloadProductUseCase downloadProductUseCase,
      btc response, File file, String productId) {
    return downloadProductUseCase.createSaveCompletable(response, file, productId);
  }

  public static final bat createTempFileSingle(DownloadProductUseCase downloadProductUseCase,
      String productId) {
    return downloadProductUseCase.createTempFile(productId);
  }

  public static final String getO2TempPath(DownloadProductUseCase downloadProductUseCase) {
    return downloadProductUseCase.o2TempPath;
  }

  /**
   * These are inner (non-static) exception classes, so each instance is created with an enclosing
   * DownloadProductUseCase.
   */
  public final class DownloadFailedException extends Exception {
  }

  public final class NotModifiedException extends Exception {
  }

  public static final class DownloadProductParams {
    private final String productId;
    private final String lastModifiedDate;

    public final String getProductId() {
      return productId;
    }

    public final String getLastModifiedDate() {
      return lastModifiedDate;
    }

    public DownloadProductParams(String productId, String lastModifiedDate) {
      Intrinsics.checkParameterIsNotNull(productId, "productId");
      Intrinsics.checkParameterIsNotNull(lastModifiedDate, "lastModifiedDate");
      this.productId = productId;
      this.lastModifiedDate = lastModifiedDate;
    }
  }
}
