/*
 * Stand-in for AndroidX core: FileProvider, a ContentProvider that shares the app's own files as
 * content://<authority>/<root>/<path> URIs. The roots are fixed here instead of read from a paths
 * XML: "files" is Context.getFilesDir() and "cache" is Context.getCacheDir(). Declare it in the
 * manifest under the authority that getUriForFile is given.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Unlike AndroidX, this stub does not override attachInfo, so it neither requires the provider to
 * be unexported with URI permissions granted nor reads a paths resource from the manifest.
 */
public class FileProvider extends ContentProvider {

    private static final String[] ROOT_NAMES = {"files", "cache"};

    private static File[] roots(Context context) {
        return new File[]{context.getFilesDir(), context.getCacheDir()};
    }

    private static String canonicalPath(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
    }

    public static Uri getUriForFile(Context context, String authority, File file) {
        String path = canonicalPath(file);
        File[] roots = roots(context);
        for (int i = 0; i < roots.length; i++) {
            String rootPath = canonicalPath(roots[i]);
            if (path.startsWith(rootPath + File.separator)) {
                String relative = path.substring(rootPath.length() + 1);
                return new Uri.Builder().scheme("content").authority(authority)
                        .encodedPath(Uri.encode(ROOT_NAMES[i]) + '/' + Uri.encode(relative, "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    private File fileForUri(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        if (split < 0) {
            throw new FileNotFoundException("No file for " + uri);
        }
        String name = Uri.decode(path.substring(1, split));
        String relative = Uri.decode(path.substring(split + 1));
        File[] roots = roots(getContext());
        for (int i = 0; i < roots.length; i++) {
            if (ROOT_NAMES[i].equals(name)) {
                String rootPath = canonicalPath(roots[i]);
                String filePath = canonicalPath(new File(roots[i], relative));
                if (!filePath.startsWith(rootPath + File.separator)) {
                    throw new SecurityException("Resolved path jumped beyond configured root");
                }
                return new File(filePath);
            }
        }
        // AndroidX throws IllegalArgumentException for a URI whose root is not configured, but
        // this stub throws FileNotFoundException, so openFile reports it as a missing file, and
        // query and delete quietly return null and 0.
        throw new FileNotFoundException("Unable to find configured root for " + uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileForUri(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file;
        try {
            file = fileForUri(uri);
        } catch (FileNotFoundException e) {
            return null;
        }
        if (projection == null) {
            projection = new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        }
        // AndroidX drops projection columns other than display name and size, but this stub keeps
        // every requested column and leaves the unknown ones null.
        MatrixCursor cursor = new MatrixCursor(projection, 1);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(projection[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(projection[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                path.substring(path.lastIndexOf('.') + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        try {
            return fileForUri(uri).delete() ? 1 : 0;
        } catch (FileNotFoundException e) {
            return 0;
        }
    }
}
