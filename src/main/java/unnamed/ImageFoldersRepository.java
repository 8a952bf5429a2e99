/*
 * Reads the device's image folders and their images from MediaStore and groups them into
 * ImageFolder values. loadFolders wraps the work in a Callable whose call() first runs
 * queryFolders to get (bucket id, name) pairs, then runs queryImages once per pair. One listing
 * therefore costs one distinct-bucket query, one query per bucket and one image query per listed
 * folder. Nothing touches the ContentResolver until call() runs.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImageFoldersRepository {
   private final Context context;

   public ImageFoldersRepository(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }

   /**
    * Used by the anonymous Callable in loadFolders to call the private query methods.
    */
   public static final List queryFolders(ImageFoldersRepository repository) {
      return repository.queryFolders();
   }

   public static final List queryImages(ImageFoldersRepository repository, String bucketId) {
      return repository.queryImages(bucketId);
   }

   public Single<List<ImageFolder>> loadFolders() {
      Single single = Single.b((Callable)(new Callable() {
         @Override
         public Object call() {
            return this.buildFolders();
         }

         public final List<ImageFolder> buildFolders() {
            Iterable folderPairs = (Iterable)ImageFoldersRepository.queryFolders(ImageFoldersRepository.this);
            // queryFolders returns an ArrayList, so its size becomes the initial capacity; 10 is
            // only the fallback for an Iterable that is not a Collection.
            int initialSize = CollectionsKt.collectionSizeOrDefault(folderPairs, 10);
            Collection<ImageFolder> folders = (Collection)(new ArrayList<ImageFolder>(initialSize));
            for (Pair pair : (Iterable<Pair>)folderPairs) {
               Object second = pair.second;
               // A null bucket id or display name makes the whole load fail with a
               // NullPointerException instead of skipping that folder.
               if (second == null) {
                  Intrinsics.throwNpe();
               }

               Intrinsics.checkExpressionValueIsNotNull(second, "it.second!!");
               String folderName = (String)second;
               ImageFoldersRepository repository = ImageFoldersRepository.this;
               Object first = pair.first;
               if (first == null) {
                  Intrinsics.throwNpe();
               }

               Intrinsics.checkExpressionValueIsNotNull(first, "it.first!!");
               List images = ImageFoldersRepository.queryImages(repository, (String)first);
               // Folders keep the order queryFolders gives them, which is by display name
               // ascending.
               folders.add(new ImageFolder(folderName, images));
            }

            return (List)folders;
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026              }\n        }");
      return single;
   }

   // Returns (bucket id, display name) pairs of image folders not hidden by a .nomedia file.
   private final List<Pair<String, String>> queryFolders() {
      Context context = this.context;
      // The distinct keyword in the projection returns each bucket id once, sorted by display name
      // ascending; only the ids are read from this cursor.
      Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"distinct bucket_id"}, (String)null, (String[])null, "bucket_display_name asc");
      ArrayList<String> bucketIds = new ArrayList<>();

      while(cursor.moveToNext()) {
         bucketIds.add(cursor.getString(0));
      }

      cursor.close();
      ArrayList<Pair<String, String>> folders = new ArrayList<>();

      for (String bucketId : bucketIds) {
         // Only the first row of each bucket is read. Its _data path locates the folder on disk,
         // and its display name becomes the folder name.
         Cursor folderCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"bucket_display_name", "_data"}, "bucket_id=?", new String[]{bucketId}, (String)null);
         if (folderCursor.moveToNext()) {
            String path = folderCursor.getString(folderCursor.getColumnIndex("_data"));
            String folderPath = (new File(path)).getParent();
            // A folder that holds a .nomedia file is left out. For example, if the first image is
            // /storage/Pics/a.jpg, the folder is skipped when /storage/Pics/.nomedia exists.
            if (!(new File(folderPath + File.separator + ".nomedia")).exists()) {
               folders.add(new Pair(bucketId, folderCursor.getString(folderCursor.getColumnIndex("bucket_display_name"))));
            }
         }

         // A bucket whose query returns no rows adds nothing, but its cursor is still closed.
         folderCursor.close();
      }

      return (List)folders;
   }

   private final List<Uri> queryImages(String bucketId) {
      Context context = this.context;
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      String[] projection = new String[]{"bucket_id", "_id"};
      String selection = "bucket_id == ?";
      // The most recently modified images come first.
      String sort = "date_modified desc";
      Cursor cursor = context.getContentResolver().query(uri, projection, selection, new String[]{bucketId}, sort);
      ArrayList<Uri> images = new ArrayList<>();

      while(cursor.moveToNext()) {
         String imageId = cursor.getString(cursor.getColumnIndex("_id"));
         // Each image URI is the images content URI with "/" and the row id appended; id 42, for
         // example, gives the base URI followed by /42.
         images.add(Uri.parse(uri.toString() + File.separator + imageId));
      }

      cursor.close();
      return (List)images;
   }
}
