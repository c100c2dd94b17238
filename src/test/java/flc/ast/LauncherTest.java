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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream(new File("target", "launcher.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] entries = {R.id.ivFrameImg1, R.id.ivFrameStart, R.id.ivMatt4, R.id.ivMattStart, R.id.tvMainMusic,
            R.id.tvMainAlbum, R.id.tvMainMatt};
        for (int id : entries) {
            assertTrue(main.findViewById(id).isShown());
        }
        Object[][] opens = {{R.id.tvMainMusic, MoreMusicActivity.class}, {R.id.tvMainAlbum, RecordAlbumActivity.class},
            {R.id.tvMainMatt, RecordMattActivity.class}, {R.id.ivFrameStart, SelPictureActivity.class},
            {R.id.ivMattStart, SelPictureActivity.class}};
        for (Object[] open : opens) {
            main.findViewById((Integer) open[0]).performClick();
            assertEquals(((Class<?>) open[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
