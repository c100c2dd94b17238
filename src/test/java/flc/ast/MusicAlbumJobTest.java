/*
 * Tests the music album flow from track choice to saved video. The first test runs it twice: it
 * chooses a track in the music list, picks four of five solid pictures, applies a filter and a
 * transition, exports, and decodes the resulting MP4 with jcodec. It checks the frame count, the
 * width and that the audio equals the track's WAV samples looped to the video length. It then
 * opens the save screen, where one video is kept and the other is deleted when the screen is left.
 * Other tests check that leaving while a track loads logs no callback error, and that choosing
 * only two pictures is refused. audioOf, wavSamples and looped are shared with the audio
 * extraction test.
 */
package flc.ast;

import static flc.ast.FrameJobTest.clickItem;
import static flc.ast.FrameJobTest.next;
import static flc.ast.FrameJobTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.jcodec.codecs.wav.WavHeader;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.MoreMusicActivity;
import flc.ast.activity.MoreTempActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SaveVideoActivity;
import gzjm.myyj.myyj.R;

/** Music album: track, four pictures, filter, transition, export, save screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicAlbumJobTest {

    /**
     * Clicking the row selects the track; the arrow inside that same row is what moves on. The row
     * is looked up by adapter position, so it must be laid out and on screen when this runs.
     */
    private static MoreTempActivity chooseTrack(MoreMusicActivity music, int position) throws InterruptedException {
        clickItem(music, R.id.rvMoreMusicList, position);
        RecyclerView list = music.findViewById(R.id.rvMoreMusicList);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivMoreMusicItemInto).performClick();
        Intent toTemp = next(music);
        // SelMusic is one more than the list position: position 2 is sent as 3, which is why the
        // WAV read later is music(track + 1).
        assertEquals(position + 1, toTemp.getIntExtra("SelMusic", 0));
        return open(MoreTempActivity.class, toTemp);
    }

    /** The samples of the video's one audio track. */
    static byte[] audioOf(File video) throws IOException {
        // Only audio tracks are taken from the demuxer; the video track is read separately by the
        // caller.
        List<DemuxerTrack> tracks = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(video)).getAudioTracks();
        assertEquals(1, tracks.size());
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        // nextFrame returns null after the last packet. Each packet's data is appended in order,
        // so the result is the raw sample stream with no container framing.
        for (Packet packet; (packet = tracks.get(0).nextFrame()) != null; ) {
            samples.write(NIOUtils.toArray(packet.getData()));
        }
        return samples.toByteArray();
    }

    /** The samples in the WAV file's data chunk. */
    static byte[] wavSamples(File wav) throws IOException {
        WavHeader header = WavHeader.read(wav);
        // dataOffset and dataSize come from the parsed header, so any chunks before or after the
        // data chunk are left out. dataSize is a long and is cast to int for the array bound.
        return Arrays.copyOfRange(Files.readAllBytes(wav.toPath()), header.dataOffset, header.dataOffset + (int) header.dataSize);
    }

    /** The samples repeated and cut to the length. */
    static byte[] looped(byte[] samples, int length) {
        byte[] looped = new byte[length];
        for (int i = 0; i < length; i++) {
            // The index wraps with i % samples.length: 88000 bytes from a 16000-byte source is
            // five full copies and a half. An empty source with a length above zero throws
            // ArithmeticException from i % 0.
            looped[i] = samples[i % samples.length];
        }
        return looped;
    }

    @Test
    public void twoTracksEachMakeAVideoOfFourPictures() throws Exception {
        TestMedia media = TestMedia.install();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};
        for (int i = 0; i < colors.length; i++) {
            media.addPicture("p" + i, colors[i]);
        }
        // Tracks 2 and 7 are used with different transitions below, so each export combination is
        // checked on its own file.
        for (int track : new int[]{2, 7}) {
            MoreMusicActivity music = Robolectric.buildActivity(MoreMusicActivity.class).setup().get();
            MoreTempActivity temp = chooseTrack(music, track);
            for (int i = 0; i < 4; i++) {
                clickItem(temp, R.id.rvMoreTempList, i);
            }
            temp.findViewById(R.id.ivMoreTempRight).performClick();
            Intent toAlbum = next(temp);
            // The extra holds as many paths as pictures were clicked, four of the five placed on
            // the store.
            assertEquals(4, ((List<?>) toAlbum.getSerializableExtra("ListPath")).size());
            assertTrue(music.isFinishing());
            MusicAlbumActivity album = open(MusicAlbumActivity.class, toAlbum);
            // The album screen shows a dialog while it prepares the pictures; waiting until it
            // closes ensures the filter and transition lists can take input.
            TestMedia.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            album.findViewById(R.id.tvMusicAlbumFilter).performClick();
            clickItem(album, R.id.rvMusicAlbumFilterList, 1);
            album.findViewById(R.id.tvMusicAlbumTran).performClick();
            clickItem(album, R.id.rvMusicAlbumTranList, track == 2 ? 1 : 2);
            album.findViewById(R.id.ivMusicAlbumComplete).performClick();
            Intent toSave = next(album);
            File video = new File(toSave.getStringExtra("VideoPath"));
            assertTrue(video.getPath().contains("/work/video/"));
            DemuxerTrack frames = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(video)).getVideoTrack();
            // The expected count is computed as 4 * 10 + 3 * 5 = 55 frames. The width of 120
            // matches the width of the pictures TestMedia writes.
            assertEquals(4 * 10 + 3 * 5, frames.getMeta().getTotalFrames());
            assertEquals(120, frames.getMeta().getVideoCodecMeta().getSize().getWidth());
            // 5.5 s of the chosen 1 s track (16-bit mono at 8 kHz), repeated
            byte[] samples = wavSamples(new File("src/main/res/raw/music" + (track + 1) + ".wav"));
            // 88000 bytes is 5.5 s × 8000 samples/s × 2 bytes; looped repeats the 16000-byte track
            // to that length.
            assertArrayEquals(looped(samples, 88000), audioOf(video));

            // played as a 75 s video: the seek bar counts whole seconds past the first minute
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
            ActivityController<SaveVideoActivity> save = Robolectric.buildActivity(SaveVideoActivity.class, toSave).setup();
            SeekBar bar = save.get().findViewById(R.id.sbSaveVideo);
            // 75000 ms maps to a maximum of 75, so the bar has one step per second.
            assertEquals(75, bar.getMax());
            bar.setProgress(70);
            // Calling the listener directly stands in for a finished drag; the 500 ms idle lets
            // any seek posted back to the main thread run before the progress is checked.
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertEquals(70, bar.getProgress());
            // the first is kept, the second deleted on leaving
            if (track == 2) {
                save.get().findViewById(R.id.tvSaveVideoSave).performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(save.get().isFinishing());
            }
            save.pause().stop().destroy();
            // Only the saved video (track 2) still exists after destroy; the unsaved one has been
            // removed from disk.
            assertEquals(track == 2, video.exists());
        }
    }

    @Test
    public void leavingWhileMusicLoadsRaisesNoError() throws Exception {
        ActivityController<MusicAlbumActivity> album = Robolectric.buildActivity(MusicAlbumActivity.class).setup();
        // Item 3 of the album's music list starts loading a track in the background.
        clickItem(album.get(), R.id.rvMusicAlbumMusicList, 3);
        // the track is loaded and its result waits for the main thread
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(5);
        }
        // The activity is destroyed before that result runs; the idle that follows delivers it to
        // an activity that is already gone.
        album.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // RxUtil logs what its callbacks throw
        assertTrue(ShadowLog.getLogsForTag("RxUtil").isEmpty());
    }

    @Test
    public void choosingOnlyTwoPicturesShowsMessage() throws Exception {
        TestMedia media = TestMedia.install();
        media.addPicture("a", Color.RED);
        media.addPicture("b", Color.BLUE);
        MoreTempActivity temp = Robolectric.buildActivity(MoreTempActivity.class).setup().get();
        clickItem(temp, R.id.rvMoreTempList, 0);
        clickItem(temp, R.id.rvMoreTempList, 1);
        temp.findViewById(R.id.ivMoreTempRight).performClick();
        assertEquals("请至少选择三张图片", TestMedia.lastToast());
        // A null next start means the refusal kept the user on the picture screen.
        assertNull(shadowOf(temp).getNextStartedActivity());
    }
}
