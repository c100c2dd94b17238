/*
 * Tests audio extraction and its use in the album. video() writes an MP4 that holds only a PCM
 * audio track and places it on the fake media store. For each of two such videos, an album opened
 * on three pictures goes through its first music item to the video picker and the extract screen.
 * The extracted file is then checked sample by sample. The album is then paused and resumed, and
 * the test checks that the new audio is both listed and passed to the movie presenter. The
 * exported video must carry that audio looped, and the extracted file must be gone once the album
 * is destroyed. A second test feeds a file that is not an MP4 and checks the failure message.
 */
package flc.ast;

import static flc.ast.FrameJobTest.clickItem;
import static flc.ast.FrameJobTest.next;
import static flc.ast.FrameJobTest.open;
import static flc.ast.MusicAlbumJobTest.audioOf;
import static flc.ast.MusicAlbumJobTest.looped;
import static flc.ast.MusicAlbumJobTest.wavSamples;
import static flc.ast.TestMedia.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.stark.pmu.PhotoMoviePresenter;

import org.jcodec.codecs.wav.WavHeader;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;

import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.MusicExtractActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.MusicAdapter;
import gzjm.myyj.myyj.R;

/** Audio extraction: album's first music item, video picker, extract, album uses the audio. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MusicExtractJobTest {

    /**
     * The file is written into TestMedia's device folder; jcodec lays the mono 16-bit
     * little-endian 8 kHz PCM bytes into one audio track, and finish() writes the index the
     * demuxer needs.
     */
    private static File video(String name, byte[] pcm) throws Exception {
        File file = new File(TestMedia.dir(), name + ".mp4");
        try (FileChannelWrapper channel = NIOUtils.writableChannel(file)) {
            MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(channel);
            muxer.addPCMAudioTrack(AudioFormat.MONO_S16_LE(8000)).addSamples(ByteBuffer.wrap(pcm));
            muxer.finish();
        }
        return file;
    }

    @Test
    public void eachVideosAudioIsExtractedAndUsedByTheAlbum() throws Exception {
        TestMedia media = TestMedia.install();
        ArrayList<String> pictures = new ArrayList<>();
        for (int color : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            pictures.add(media.addPicture("p" + color, color));
        }
        // 16000 bytes is 1 s and 24000 bytes is 1.5 s at 2 bytes per sample and 8000 samples per
        // second.
        byte[][] sounds = {new byte[16000], new byte[24000]};
        for (int i = 0; i < 2; i++) {
            // One non-zero byte, at index 7 in the first sound and 8 in the second, makes the two
            // silent sounds differ, so a mix-up between them would fail the array checks.
            sounds[i][i + 7] = 42;
            media.add("content://media/external/video/media", video("v" + i, sounds[i]));
        }
        for (int i = 0; i < 2; i++) {
            ActivityController<MusicAlbumActivity> controller = Robolectric.buildActivity(MusicAlbumActivity.class,
                new Intent().putExtra("ListPath", pictures)).setup();
            MusicAlbumActivity album = controller.get();
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            album.findViewById(R.id.tvMusicAlbumMusic).performClick();
            clickItem(album, R.id.rvMusicAlbumMusicList, 0);
            SelVideoActivity sel = open(SelVideoActivity.class, next(album));
            clickItem(sel, R.id.rvSelVideoList, i);
            Intent toExtract = next(sel);
            assertTrue(toExtract.getStringExtra("VideoPath").endsWith("v" + i + ".mp4"));
            MusicExtractActivity extract = open(MusicExtractActivity.class, toExtract);
            extract.findViewById(R.id.ivExtractSave).performClick();
            waitUntil(extract::isFinishing);
            // Finishing the extract screen also finishes the video picker under it, so the flow
            // returns straight to the album.
            assertTrue(sel.isFinishing());
            assertEquals("提取成功！", TestMedia.lastToast());
            // The output is named after the video and read as a WAV file: its header must report
            // 8000 Hz and 2-byte frames, and its data chunk must equal the input bytes exactly.
            File audio = new File(PathUtils.getInternalAppFilesPath() + "/work/audio/v" + i + ".mp3");
            WavHeader header = WavHeader.read(audio);
            assertEquals(8000, header.getFormat().getSampleRate());
            assertEquals(2, header.getFormat().getFrameSize());
            assertArrayEquals(sounds[i], wavSamples(audio));

            // Pausing and resuming makes the album reload its music list, which now starts with
            // the extracted audio.
            controller.pause().resume();
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            RecyclerView list = album.findViewById(R.id.rvMusicAlbumMusicList);
            assertEquals(1, ((MusicAdapter) list.getAdapter()).getItem(0).rawId);
            // mMoviePresenter is private, so reflection reads it to check that the music URI
            // points at this round's extracted file.
            Field presenter = MusicAlbumActivity.class.getDeclaredField("mMoviePresenter");
            presenter.setAccessible(true);
            assertTrue(((PhotoMoviePresenter) presenter.get(album)).musicUri.getPath().endsWith("v" + i + ".mp3"));
            // three pictures make 4 s of video, which carries the extracted audio repeated
            album.findViewById(R.id.ivMusicAlbumComplete).performClick();
            File video = new File(next(album).getStringExtra("VideoPath"));
            // 64000 bytes is 4 s × 8000 × 2. From 16000 bytes that is four whole copies; from
            // 24000 bytes it is two whole copies and the first 16000 bytes of a third.
            assertArrayEquals(looped(sounds[i], 64000), audioOf(video));
            controller.pause().stop().destroy();
            // Destroying the album removes the extracted audio file it used.
            assertFalse(audio.exists());
        }
    }

    @Test
    public void failedExtractionShowsMessage() throws Exception {
        TestMedia media = TestMedia.install();
        File bad = new File(TestMedia.dir(), "bad.mp4");
        // Nine arbitrary bytes are not a readable MP4, so extraction fails.
        Files.write(bad.toPath(), new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9});
        media.add("content://media/external/video/media", bad);
        SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
        clickItem(sel, R.id.rvSelVideoList, 0);
        MusicExtractActivity extract = open(MusicExtractActivity.class, next(sel));
        extract.findViewById(R.id.ivExtractSave).performClick();
        // The failure is reported from background work, so the test waits until a toast exists
        // before reading it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("提取失败！", TestMedia.lastToast());
        assertFalse(extract.isFinishing());
        // The screen stays open and the save button can be pressed again.
        assertTrue(extract.findViewById(R.id.ivExtractSave).isClickable());
    }
}
