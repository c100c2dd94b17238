/*
 * Tests the two saved-work screens, one for videos and one for pictures, through one shared
 * routine. run() opens a screen from the launcher and opens one item in its viewer. It then checks
 * the messages shown when save or delete is pressed with nothing selected, and checks that
 * select-all toggles both ways. Finally it selects two items, copies them into the fake media
 * store and deletes them. The test seeds three files for each screen and empties the store
 * beforehand, so only the copies the app inserts are counted.
 */
package flc.ast;

import static flc.ast.FrameJobTest.clickItem;
import static flc.ast.FrameJobTest.next;
import static flc.ast.FrameJobTest.open;
import static flc.ast.TestMedia.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.LookActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.RecordAlbumActivity;
import flc.ast.activity.RecordMattActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.AlbumItem;
import gzjm.myyj.myyj.R;

/** Saved videos and saved pictures: list, open, select all, save two to the public store, delete them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordJobTest {

    /** ids: entry, list, edit, select all, save, delete. */
    private static void run(MainActivity main, TestMedia media, Class<? extends Activity> screenClass, int[] ids,
                            Class<? extends Activity> viewer, String key, String collection,
                            String noSave, String noDelete) throws Exception {
        // ids[0] is the launcher entry; the screen it starts is opened from the recorded intent,
        // because Robolectric does not start it on its own.
        main.findViewById(ids[0]).performClick();
        Activity screen = open(screenClass, next(main));
        RecyclerView list = screen.findViewById(ids[1]);
        RecordAdapter adapter = (RecordAdapter) list.getAdapter();
        assertEquals(3, adapter.getItemCount());

        clickItem(screen, ids[1], 2);
        Intent toViewer = next(screen);
        // The viewer must receive the exact path of the tapped item under the given extra key.
        assertEquals(adapter.getItem(2).path, toViewer.getStringExtra(key));
        open(viewer, toViewer);

        // Entering edit mode first is what turns later row clicks and the save and delete buttons
        // into selection actions; with nothing chosen yet, both buttons only show their messages.
        screen.findViewById(ids[2]).performClick();
        screen.findViewById(ids[4]).performClick();
        assertEquals(noSave, TestMedia.lastToast());
        screen.findViewById(ids[5]).performClick();
        assertEquals(noDelete, TestMedia.lastToast());

        TextView all = screen.findViewById(ids[3]);
        all.performClick();
        // The button's label flips between its two states and must match whether every item is
        // selected.
        assertEquals("取消全选", all.getText().toString());
        for (AlbumItem item : adapter.getData()) {
            assertTrue(item.selected);
        }
        all.performClick();
        assertEquals("全选", all.getText().toString());
        for (AlbumItem item : adapter.getData()) {
            assertFalse(item.selected);
        }

        // After select-all has been toggled off, these two clicks select exactly items 0 and 1,
        // leaving item 2 as the one that must survive deletion.
        clickItem(screen, ids[1], 0);
        clickItem(screen, ids[1], 1);
        List<File> chosen = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            chosen.add(new File(adapter.getItem(i).path));
        }
        String kept = adapter.getItem(2).path;
        screen.findViewById(ids[4]).performClick();
        // The save runs in the background and the button only becomes clickable again when it
        // ends, so waiting on it stands in for waiting on the copy.
        waitUntil(screen.findViewById(ids[4])::isClickable);
        assertEquals("保存成功！", TestMedia.lastToast());
        List<String> copies = media.files(collection);
        assertEquals(2, copies.size());
        for (int i = 0; i < 2; i++) {
            // copies follow insertion order, and TestMedia names each inserted file public_ plus
            // its display name, so the i-th copy must carry the i-th chosen file's name and bytes.
            assertEquals("public_" + chosen.get(i).getName(), new File(copies.get(i)).getName());
            assertArrayEquals(Files.readAllBytes(chosen.get(i).toPath()), Files.readAllBytes(new File(copies.get(i)).toPath()));
        }

        screen.findViewById(ids[5]).performClick();
        waitUntil(screen.findViewById(ids[5])::isClickable);
        assertEquals("删除成功！", TestMedia.lastToast());
        // Both originals must be gone from disk, and the list must shrink to the one unselected
        // item.
        assertFalse(chosen.get(0).exists() || chosen.get(1).exists());
        assertEquals(1, adapter.getItemCount());
        assertEquals(kept, adapter.getItem(0).path);
    }

    @Test
    public void savedVideosAndPicturesAreListedOpenedSavedAndDeleted() throws Exception {
        TestMedia media = TestMedia.install();
        File videos = new File(PathUtils.getInternalAppFilesPath() + "/work/video");
        File pictures = new File(PathUtils.getInternalAppFilesPath() + "/appMatt");
        videos.mkdirs();
        pictures.mkdirs();
        for (int i = 0; i < 3; i++) {
            // Each eight-byte video file ends with i, so the three files differ and the byte
            // comparison can tell the copies apart.
            Files.write(new File(videos, "v" + i + ".mp4").toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', (byte) i});
            File picture = new File(media.addPicture("m" + i, Color.rgb(80 * i, 0, 0)));
            Files.copy(picture.toPath(), new File(pictures, picture.getName()).toPath());
        }
        // addPicture also listed the pictures on the store; clearing the rows means the store
        // holds only what the app inserts, which keeps the count of 2 exact for each collection.
        media.rows.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(main, media, RecordAlbumActivity.class, new int[]{R.id.tvMainAlbum, R.id.rvRecordAlbumList,
                R.id.tvRecordAlbumRight, R.id.tvRecordAlbumAll, R.id.tvRecordAlbumSave, R.id.tvRecordAlbumDelete},
            PlayActivity.class, "VideoPath", "content://media/external/video/media",
            "请选择要保存的音乐相册！", "请选择要删除的音乐相册！");
        // The same launcher and store are reused; the video copies from the first run sit in the
        // video collection and do not affect the count in the image collection.
        run(main, media, RecordMattActivity.class, new int[]{R.id.tvMainMatt, R.id.rvRecordMattList,
                R.id.tvRecordMattRight, R.id.tvRecordMattAll, R.id.tvRecordMattSave, R.id.tvRecordMattDelete},
            LookActivity.class, "PicturePath", "content://media/external/images/media",
            "请选择要保存的相框/抠图！", "请选择要删除的相框/抠图！");
    }
}
