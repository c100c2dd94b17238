/*
 * Drives the frame flow end to end under Robolectric with native graphics, so bitmaps that are
 * decoded and saved hold real pixels. Pictures added through TestMedia each carry one colour. The
 * launcher's second frame is chosen, and each picture is picked, cropped and framed, first over a
 * colour and then over an image background. The saved file's pixels are then checked at the
 * background, the frame and the photo. The helpers chain the screens: a click starts an intent,
 * next waits for it and takes it, and open checks its target and builds that activity. A second
 * test confirms with nothing picked and expects only a toast.
 */
package flc.ast;

import static flc.ast.TestMedia.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import flc.ast.activity.CutPicActivity;
import flc.ast.activity.FrameActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.SavePictureActivity;
import flc.ast.activity.SelPictureActivity;
import gzjm.myyj.myyj.R;

/** Frame a photo: launcher frame fragment, picker, crop, frame with a colour or image background, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameJobTest {

    /**
     * Fails at once if the started intent targets another screen. Otherwise it builds that
     * activity through create, start and resume.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits for a started intent and then takes it. Each intent is returned once, so the next call
     * waits for a new one.
     */
    static Intent next(Activity activity) throws InterruptedException {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Waits until the list holds the position, then scrolls there so a view holder is laid out. It
     * then clicks that holder's item view, which fires the adapter's item listener.
     */
    static void clickItem(Activity activity, int listId, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Picks the picture at the position in the picker the view starts. */
    static Intent pick(Activity from, int startId, int position) throws InterruptedException {
        from.findViewById(startId).performClick();
        SelPictureActivity picker = open(SelPictureActivity.class, next(from));
        clickItem(picker, R.id.rvSelPictureList, position);
        picker.findViewById(R.id.tvSelPictureConfirm).performClick();
        return next(picker);
    }

    @Test
    public void framesEachPictureWithColourAndImageBackgroundsAndSaves() throws Exception {
        TestMedia media = TestMedia.install();
        media.addPicture("red", Color.RED);
        media.addPicture("blue", Color.BLUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] pictureColors = {Color.RED, Color.BLUE};
        for (int i = 0; i < 2; i++) {
            // The second frame view is index 1, which is checked on the intent below. It is
            // clicked again on each pass.
            main.findViewById(R.id.ivFrameImg2).performClick();
            Intent toCut = pick(main, R.id.ivFrameStart, i);
            assertEquals(1, toCut.getIntExtra("SelFrame", -1));
            CutPicActivity cut = open(CutPicActivity.class, toCut);
            // Runs the pending main-looper work before the confirm click.
            shadowOf(Looper.getMainLooper()).idle();
            cut.findViewById(R.id.ivCutPicRight).performClick();
            Intent toFrame = next(cut);
            assertTrue(cut.isFinishing());
            for (boolean imageBackground : new boolean[]{false, true}) {
                // Copies the intent so each background run starts a fresh frame screen from the
                // same input.
                FrameActivity frame = open(FrameActivity.class, new Intent(toFrame));
                // Advances the looper clock by one second for delayed work before the photo is
                // checked.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                View photo = frame.findViewById(R.id.myPhoto);
                waitUntil(() -> ((android.widget.ImageView) photo).getDrawable() != null);
                int background;
                if (imageBackground) {
                    frame.findViewById(R.id.tvFrameColor2).performClick();
                    clickItem(frame, R.id.rvFrameColor2List, 2);
                    // The expected background is the top-left pixel of the third image choice,
                    // which sits at list position 2.
                    background = BitmapFactory.decodeResource(frame.getResources(), R.drawable.iv_color3).getPixel(0, 0);
                } else {
                    clickItem(frame, R.id.rvFrameColor1List, 3);
                    // The fourth colour choice, at position 3, is expected to paint this colour.
                    background = Color.parseColor("#B9DEFF");
                }
                shadowOf(Looper.getMainLooper()).idle();
                frame.findViewById(R.id.ivFrameComplete).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Intent toSave = next(frame);
                String path = toSave.getStringExtra("PicturePath");
                assertTrue(path.contains("/appMatt/"));
                Bitmap saved = BitmapFactory.decodeFile(path);
                int frameColor = BitmapFactory.decodeResource(frame.getResources(), R.drawable.iv_frame2).getPixel(0, 0);
                // Pixel (2, 2) is a corner of the background. At 3 px inside the photo view's
                // top-left, in its parent's coordinates, the frame's own top-left colour must
                // show. At the photo's centre, the picture's colour must remain.
                assertEquals(background, saved.getPixel(2, 2));
                assertEquals(frameColor, saved.getPixel(photo.getLeft() + 3, photo.getTop() + 3));
                assertEquals(pictureColors[i], saved.getPixel(photo.getLeft() + photo.getWidth() / 2,
                    photo.getTop() + photo.getHeight() / 2));
                // leaving the save screen without saving deletes the picture
                Robolectric.buildActivity(SavePictureActivity.class, toSave).setup().pause().stop().destroy();
                assertFalse(new File(path).exists());
            }
        }
    }

    @Test
    public void pickingNoPictureShowsMessage() throws Exception {
        // One picture is listed, but none of them is tapped.
        TestMedia.install().addPicture("red", Color.RED);
        SelPictureActivity picker = Robolectric.buildActivity(SelPictureActivity.class,
            new Intent().putExtra("SelFrame", 0)).setup().get();
        picker.findViewById(R.id.tvSelPictureConfirm).performClick();
        assertEquals("请选择一张图片", TestMedia.lastToast());
        // No screen starts, so the picker stays open for another try.
        assertNull(shadowOf(picker).getNextStartedActivity());
    }
}
