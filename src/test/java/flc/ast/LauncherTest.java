/*
 * Checks the launcher screen in one pass. It taps one frame choice and one background choice, then
 * draws the whole window into a bitmap and writes it to target/launcher.png. It then reads that
 * bitmap to check which choices look selected, checks that every entry is shown, and taps each
 * entry to see which screen it starts. All steps share one activity, so the two earlier taps are
 * still in effect when the checks run.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.activity.MainActivity;
import flc.ast.activity.MoreMusicActivity;
import flc.ast.activity.RecordAlbumActivity;
import flc.ast.activity.RecordMattActivity;
import flc.ast.activity.SelPictureActivity;
import gzjm.myyj.myyj.R;

/** The app's start: the launcher shows both fragments and opens each entry. Also writes target/launcher.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    @Test
    public void launcherShowsFragmentsAndOpensEachEntry() throws Exception {
        // setup() runs the activity through create, start and resume and lays it out, so the views
        // have real sizes and positions before anything is tapped or drawn.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivFrameImg3).performClick();
        main.findViewById(R.id.ivMatt2).performClick();
        View root = main.getWindow().getDecorView();
        // The bitmap is exactly the size of the decor view, so window coordinates from
        // getLocationInWindow can be used directly as pixel coordinates below.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The PNG is written before any assertion, so the picture is kept even when a check fails;
        // the target directory must already exist or the stream cannot open.
        try (FileOutputStream out = new FileOutputStream(new File("target", "launcher.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // only the tapped frame and background carry the blue border at the middle of their top edge
        int[] choices = {R.id.ivFrameImg1, R.id.ivFrameImg2, R.id.ivFrameImg3, R.id.ivFrameImg4, R.id.ivFrameImg5,
            R.id.ivMatt1, R.id.ivMatt2, R.id.ivMatt3, R.id.ivMatt4};
        for (int id : choices) {
            View choice = main.findViewById(id);
            int[] at = new int[2];
            choice.getLocationInWindow(at);
            boolean chosen = id == R.id.ivFrameImg3 || id == R.id.ivMatt2;
            assertEquals(chosen, choice.isSelected());
            // The point is one pixel below the top edge at the horizontal centre, and it must
            // match the 0xFF1E96F0 colour exactly, alpha included, for chosen views and differ
            // from it for all the others.
            assertEquals(chosen, screen.getPixel(at[0] + choice.getWidth() / 2, at[1] + 1) == 0xFF1E96F0);
        }
        int[] entries = {R.id.ivFrameImg1, R.id.ivFrameStart, R.id.ivMatt4, R.id.ivMattStart, R.id.tvMainMusic,
            R.id.tvMainAlbum, R.id.tvMainMatt};
        for (int id : entries) {
            assertTrue(main.findViewById(id).isShown());
        }
        // Each pair holds a view id and the activity class that a click on it must start; both
        // start buttons lead to the same picture picker.
        Object[][] opens = {{R.id.tvMainMusic, MoreMusicActivity.class}, {R.id.tvMainAlbum, RecordAlbumActivity.class},
            {R.id.tvMainMatt, RecordMattActivity.class}, {R.id.ivFrameStart, SelPictureActivity.class},
            {R.id.ivMattStart, SelPictureActivity.class}};
        for (Object[] open : opens) {
            main.findViewById((Integer) open[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own start and not against an earlier one.
            assertEquals(((Class<?>) open[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
