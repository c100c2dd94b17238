package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;

import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The app's start as Android does it, and the device's MediaStore for tests: pictures and videos placed on it, and files the app inserts. */
public class TestMedia extends ContentProvider {
    /**
     * The row index is the ID handed out by insert and resolved by openFile, so rows must only be
     * appended while IDs are in use; clearing is only safe before the app has seen any.
     */
    public final List<String[]> rows = new ArrayList<>(); // {collection uri, file path}

    public static TestMedia install() {
        Application app = RuntimeEnvironment.getApplication();
        // Android starts the manifest's providers with the app; utilcode's provider sets utilcode up
        Utils.init(app);
        // Grants the media read permissions up front, so the app's permission checks pass without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        return Robolectric.buildContentProvider(TestMedia.class).create("media").get();
    }

    /** Writes a solid picture of the given colour and places it in MediaStore. */
    public String addPicture(String name, int color) throws Exception {
        // 120 × 90 is the size of every test picture, which is why exported videos are 120 pixels
        // wide.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(color);
        File file = new File(dir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file path, which is also what query reports for the row.
        return add("content://media/external/images/media", file);
    }

    public String add(String collection, File file) {
        rows.add(new String[]{collection, file.getPath()});
        return file.getPath();
    }

    public List<String> files(String collection) {
        List<String> files = new ArrayList<>();
        for (String[] row : rows) {
            // The collection is matched by exact string, so a URI with an appended ID or extra
            // path segment finds no rows.
            if (row[0].equals(collection)) {
                files.add(row[1]);
            }
        }
        return files;
    }

    public static File dir() {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "device");
        dir.mkdirs();
        return dir;
    }

    /** Runs the main looper until the condition holds, letting background work finish. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling the main looper and sleeping 20 ms, about 10 s; the final
        // assert fails the test if the condition still does not hold.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The text of the last toast (utilcode shows it in its own view). */
    public static String lastToast() {
        // Idling first lets a toast posted from background work appear; if no toast was shown at
        // all, getLatestToast returns null and this throws.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Selection, arguments and sort order are ignored. Each row holds only the path, so the
        // projection must name exactly one column or addRow throws.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String path : files(uri.toString())) {
            cursor.addRow(new Object[]{path});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The stored file is named public_ plus the _display_name value and placed in the device
        // folder; nothing is written until the caller opens it.
        add(uri.toString(), new File(dir(), "public_" + values.getAsString("_display_name")));
        // The new row is last in the list, so its index is rows.size() - 1, and that index becomes
        // the ID in the returned URI.
        return ContentUris.withAppendedId(uri, rows.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        try {
            // The ID parsed from the URI indexes rows directly; a missing ID, an out-of-range
            // index or an unopenable file is rethrown as IllegalStateException.
            return ParcelFileDescriptor.open(new File(rows.get((int) ContentUris.parseId(uri))[1]),
                ParcelFileDescriptor.parseMode(mode));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes nothing and reports zero rows; the rows list is left unchanged.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Changes nothing and reports zero rows.
        return 0;
    }
}
