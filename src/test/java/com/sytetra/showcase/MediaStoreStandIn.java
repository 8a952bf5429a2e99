/*
 * Answers image queries with a single row describing one photo in a folder named Camera, and
 * serves that photo's bytes from openFile. The photo is a 120×160 JPEG in one solid colour. It is
 * written into the cache directory on first use by either query or openFile, and reused after
 * that. Writes are accepted but change nothing: insert returns null, and delete and update return
 * 0.
 */
package com.sytetra.showcase;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device's MediaStore images table for a test: one folder "Camera" with one photo, whose file it serves. */
public class MediaStoreStandIn extends ContentProvider {
    /**
     * Null until photo() first runs; after that it points at the written file.
     */
    private File photo;

    @Override
    public boolean onCreate() {
        return true;
    }

    private File photo() {
        if (photo == null) {
            photo = new File(getContext().getCacheDir(), "DCIM/Camera/face.jpg");
            // Creates DCIM/Camera under the cache directory before the file is opened for writing.
            photo.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(235, 190, 160));
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // A write failure becomes an unchecked exception, which fails the calling test.
                throw new IllegalStateException(e);
            }
        }
        return photo;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        // The cursor's columns follow the caller's projection whatever it names. Exactly one row
        // is always added, and the uri, selection, arguments and sort are not consulted.
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            // Strips a "distinct " prefix so that "distinct bucket_id" still matches. Any column
            // not listed here gets null.
            String column = projection[i].replace("distinct ", "");
            // Example: the projection {"distinct bucket_id", "bucket_display_name"} yields the row
            // {"1", "Camera"}.
            row[i] = column.equals("bucket_id") ? "1" : column.equals("_id") ? "42"
                    : column.equals("bucket_display_name") ? "Camera" : column.equals("_data") ? photo().getPath() : null;
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens the file read-only whatever mode is asked for.
        return ParcelFileDescriptor.open(photo(), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
