/*
 * Stand-in for the maker's video editor (com.stark.ve, a media engine, not rebuilt): extracts a
 * video's PCM audio by demuxing it with JCodec and writing the audio track's samples, in their
 * format, as a WAV (JCodec's WavMuxer) under the app's "/work/audio" folder with the format's
 * suffix. Progress and result come on the main thread.
 */
package com.stark.ve.core.epeditor;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.jcodec.codecs.wav.WavMuxer;
import org.jcodec.common.Codec;
import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Packet;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;

import java.io.File;
import java.util.List;

import stark.common.basic.media.audio.AudioFormat;

public class b implements com.stark.ve.core.a {
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public void a(String videoPath, AudioFormat format, com.stark.ve.core.b listener) {
        new Thread(() -> {
            String dir = PathUtils.getInternalAppFilesPath() + "/work/audio";
            String name = new File(String.valueOf(videoPath)).getName().replaceAll("\\.[^.]*$", "");
            File out = new File(dir, name + format.suffix);
            try (SeekableByteChannel in = NIOUtils.readableChannel(new File(videoPath))) {
                List<DemuxerTrack> tracks = MP4Demuxer.createMP4Demuxer(in).getAudioTracks();
                if (tracks.isEmpty() || !FileUtils.createOrExistsDir(dir)) {
                    throw new IllegalStateException("no audio track");
                }
                DemuxerTrack track = tracks.get(0);
                int total = Math.max(1, track.getMeta().getTotalFrames()), done = 0, reported = -1;
                try (SeekableByteChannel ch = NIOUtils.writableChannel(out)) {
                    WavMuxer wav = new WavMuxer(ch);
                    MuxerTrack samples = wav.addAudioTrack(Codec.PCM, track.getMeta().getAudioCodecMeta());
                    for (Packet packet; (packet = track.nextFrame()) != null; ) {
                        samples.addFrame(packet);
                        int progress = Math.min(100, ++done * 100 / total);
                        if (progress / 10 != reported) {
                            reported = progress / 10;
                            mMain.post(() -> listener.a(progress));
                        }
                    }
                    wav.close();
                }
                mMain.post(() -> listener.onSuccess(out.getPath()));
            } catch (Exception e) {
                out.delete();
                mMain.post(() -> listener.b(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
