/*
 * Lets tests pick gallery images and scan media files under Robolectric. Gallery is registered by
 * a test under the media authority and reads its static picture field on every query, so a test
 * sets that field before each pick. MediaScanner replaces MediaScannerConnection.scanFile for test
 * classes that list it as a shadow.
 */
package com.galleren.io;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test stand-ins for the device's gallery and media scanner, which Robolectric has no working form of. */
public final class DeviceStandIns {
  private DeviceStandIns() {}

  /** The gallery's provider ("media"): each picked image is the one file given here, or has no path. */
  public static class Gallery extends ContentProvider {
    /**
     * Static, so a test and the provider instance that Robolectric creates share one value; null
     * makes the row's path null.
     */
    public static File picture;

    @Override
    public boolean onCreate() {
      return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      // Only the DATA column exists, whatever projection is asked for.
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
      // There is always exactly one row, so moving to the first row succeeds even when no picture
      // is set.
      cursor.addRow(new Object[] {picture == null ? null : picture.getAbsolutePath()});
      return cursor;
    }

    @Override
    public String getType(Uri uri) {
      return "image/png";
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

  /** The media scanner: reports each file as scanned, under its file uri, and a missing one with none. */
  @Implements(MediaScannerConnection.class)
  public static class MediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
        MediaScannerConnection.OnScanCompletedListener callback) {
      // Calls back at once on the caller's thread, once per path and in order; only the file's
      // existence decides between a file uri and null.
      for (String path : paths) {
        File file = new File(path);
        callback.onScanCompleted(path, file.exists() ? Uri.fromFile(file) : null);
      }
    }
  }
}
