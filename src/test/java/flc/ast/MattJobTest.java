/*
 * Tests the cut-out flow from the launcher to saved images. The first test picks each of two
 * pictures in turn through the background start button, adds two stickers and saves. It checks
 * three pixels of the saved image: a corner for the background, the centre for a sticker, and a
 * point right of centre for the cut-out picture. It then swaps in the other picture as the user's
 * own background through a result-returning picker and saves again. A hand-bound adapter row
 * checks that a late image load does not land in a recycled view. The second test feeds a path
 * that does not exist and checks that the error message appears and that saving is refused.
 */
package flc.ast;

import static flc.ast.FrameJobTest.clickItem;
import static flc.ast.FrameJobTest.next;
import static flc.ast.FrameJobTest.open;
import static flc.ast.FrameJobTest.pick;
import static flc.ast.TestMedia.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import flc.ast.activity.MainActivity;
import flc.ast.activity.MattActivity;
import flc.ast.activity.SelPictureActivity;
import gzjm.myyj.myyj.R;

/** Cut-out: launcher matt fragment, picker, cut-out over a given and an own background with two stickers, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MattJobTest {

    /**
     * Tapping complete starts the save. The main looper is then advanced 500 ms of fake time so
     * the save can finish, and the image is decoded from the PicturePath extra of the next started
     * screen.
     */
    private static Bitmap save(MattActivity matt) throws InterruptedException {
        matt.findViewById(R.id.ivMattComplete).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return BitmapFactory.decodeFile(next(matt).getStringExtra("PicturePath"));
    }

    @Test
    public void cutsOutEachPictureOntoBackgroundsWithStickersAndSaves() throws Exception {
        TestMedia media = TestMedia.install();
        int[] colors = {Color.RED, Color.BLUE};
        media.addPicture("red", colors[0]);
        media.addPicture("blue", colors[1]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            // Chooses the background before opening the picker, so the saved corner pixel is
            // compared with the iv_bg5 resource further down.
            main.findViewById(R.id.ivMatt3).performClick();
            MattActivity matt = open(MattActivity.class, pick(main, R.id.ivMattStart, i));
            // Idling lets posted layout and loading finish, so the background view has its final
            // width and height before cx and cy are read.
            shadowOf(Looper.getMainLooper()).idle();
            matt.findViewById(R.id.tvMattSticker).performClick();
            clickItem(matt, R.id.rvMattStickerList, 0);
            clickItem(matt, R.id.rvMattStickerList, 4);
            ImageView bg = matt.findViewById(R.id.ivMattBgImg);
            int cx = bg.getWidth() / 2, cy = bg.getHeight() / 2;
            // Reads the reference colour at (24, 24) of the iv_tz5 sticker resource; the saved
            // image must show that same colour at the background's centre.
            int sticker = BitmapFactory.decodeResource(matt.getResources(), R.drawable.iv_tz5).getPixel(24, 24);

            Bitmap saved = save(matt);
            assertEquals(BitmapFactory.decodeResource(matt.getResources(), R.drawable.iv_bg5).getPixel(0, 0), saved.getPixel(2, 2));
            assertEquals(sticker, saved.getPixel(cx, cy));
            // At 50 pixels right of centre the saved image must show the solid colour of the
            // picture picked in this round, red for i = 0 and blue for i = 1.
            assertEquals(colors[i], saved.getPixel(cx + 50, cy));

            // slot 0: the user's own background, the other picture
            clickItem(matt, R.id.rvMattBgList, 0);
            ShadowActivity.IntentForResult forResult = shadowOf(matt).getNextStartedActivityForResult();
            // 1001 is the request code the result is later delivered under; receiveResult matches
            // the result back to this recorded request.
            assertEquals(1001, forResult.requestCode);
            // Takes the same start off the plain started-activity queue as well, so a later read
            // of that queue in save() sees the result screen and not this picker.
            shadowOf(matt).getNextStartedActivity();
            SelPictureActivity picker = open(SelPictureActivity.class, forResult.intent);
            // 1 - i picks the other picture, so round 0 (red cut-out) uses the blue picture as
            // background and round 1 does the reverse.
            clickItem(picker, R.id.rvSelPictureList, 1 - i);
            picker.findViewById(R.id.tvSelPictureConfirm).performClick();
            // The drawable is kept so the wait below can tell when the new background has arrived,
            // and not just accept any non-null drawable.
            Drawable before = bg.getDrawable();
            shadowOf(matt).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            // a recycled row: bound to slot 0's picture and, while that still loads, to slot 3
            RecyclerView bgList = matt.findViewById(R.id.rvMattBgList);
            // View type 1 is passed directly, and the row is bound twice in a row without a layout
            // pass, the way a recycled view is reused while its first load is still running.
            RecyclerView.ViewHolder row = bgList.getAdapter().createViewHolder(bgList, 1);
            bgList.getAdapter().bindViewHolder(row, 0);
            bgList.getAdapter().bindViewHolder(row, 3);
            ImageView rowImg = row.itemView.findViewById(R.id.ivMattBgItemImg);
            Drawable slot3 = rowImg.getDrawable();
            // The new background loads off the main thread; waitUntil idles the looper until the
            // view shows a drawable other than the one it had before.
            waitUntil(() -> bg.getDrawable() != null && bg.getDrawable() != before);
            saved = save(matt);
            // The corner now shows the user's own background, whose colour is that of the other
            // picture.
            assertEquals(colors[1 - i], saved.getPixel(2, 2));
            assertEquals(sticker, saved.getPixel(cx, cy));
            assertEquals(colors[i], saved.getPixel(cx + 50, cy));
            // Sleeping and then idling gives the still-running load for slot 0 time to post its
            // result. The row must still hold slot 3's drawable, so a late result may not replace
            // a later binding.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(slot3, rowImg.getDrawable());
        }
    }

    @Test
    public void failedSegmentationShowsMessageAndSaveIsRefused() throws Exception {
        // The PicturePath points to a file that does not exist, so segmentation fails while the
        // activity is created and no cut-out is ever made.
        MattActivity matt = Robolectric.buildActivity(MattActivity.class,
            new Intent().putExtra("PicturePath", "/no/such.png")).setup().get();
        assertEquals("未检测到清晰人像！", TestMedia.lastToast());
        matt.findViewById(R.id.ivMattComplete).performClick();
        assertEquals("请先取得人脸图片", TestMedia.lastToast());
        // A null here means complete started no screen at all.
        assertNull(shadowOf(matt).getNextStartedActivity());
    }
}
