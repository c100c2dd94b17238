/*
 * Stand-in for the maker's photo movie library (com.stark.pmu; its GL renderer is not rebuilt, so
 * nothing is previewed). It loads the chosen pictures, keeps the transition, filter and music, and
 * exports a real H.264 MP4 of the pictures with the chosen transition through JCodec, with the
 * chosen music (a PCM WAV opened through the content resolver) as its audio track, cut or repeated
 * to the video's length.
 */
package com.stark.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;

import org.jcodec.codecs.h264.H264Encoder;
import org.jcodec.codecs.wav.WavHeader;
import org.jcodec.common.AudioFormat;
import org.jcodec.common.Codec;
import org.jcodec.common.MuxerTrack;
import org.jcodec.common.VideoCodecMeta;
import org.jcodec.common.VideoEncoder;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Picture;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.muxer.MP4Muxer;
import org.jcodec.scale.ColorUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.List;

public class PhotoMoviePresenter {
    private static final int FPS = 10, HOLD_FRAMES = 10, TRANSITION_FRAMES = 5, MAX_SIDE = 320;

    public GLMovieRenderer b_3 = new GLMovieRenderer();
    public PhotoMovieFactory.PhotoMovieType g = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    public Uri musicUri;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<Bitmap> mPhotos = new ArrayList<>();
    private final Context mContext;
    private a mView;

    public PhotoMoviePresenter(Context context, a view) {
        mContext = context.getApplicationContext();
        mView = view;
    }

    public void a(a view) {
        mView = view;
    }

    /** Loads the pictures in the background and reports their first picture's size, or an error when none loads. */
    public void e(List<String> paths) {
        mView.onPreparingPhoto(0f);
        new Thread(() -> {
            List<Bitmap> photos = new ArrayList<>();
            for (String path : paths == null ? new ArrayList<String>() : paths) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inJustDecodeBounds = false;
                options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / (2 * MAX_SIDE));
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap != null) {
                    photos.add(bitmap);
                }
            }
            mMain.post(() -> {
                mPhotos.clear();
                mPhotos.addAll(photos);
                if (photos.isEmpty()) {
                    mView.onPreparedError();
                } else {
                    mView.onPreparedPhoto(photos.get(0).getWidth(), photos.get(0).getHeight());
                }
            });
        }).start();
    }

    public void d(Uri musicUri) {
        this.musicUri = musicUri;
    }

    /** Sets the transition and restarts the preview. */
    public void f(PhotoMovieFactory.PhotoMovieType type) {
        g = type;
    }

    /** Resumes the preview after a failed export. */
    public void b() {
    }

    /** Exports the movie with its music to the app's "/work/video" folder, reporting start, progress and the file path. */
    public void c(c callback) {
        callback.onStart();
        List<Bitmap> photos = new ArrayList<>(mPhotos);
        PhotoMovieFactory.PhotoMovieType type = g;
        Uri music = musicUri;
        new Thread(() -> {
            String dir = PathUtils.getInternalAppFilesPath() + "/work/video";
            File file = new File(dir, System.currentTimeMillis() + ".mp4");
            FileUtils.createOrExistsDir(dir);
            try (SeekableByteChannel out = NIOUtils.writableChannel(file)) {
                if (photos.isEmpty()) {
                    throw new IllegalStateException("no photos");
                }
                Bitmap first = photos.get(0);
                float scale = Math.min(1f, MAX_SIDE / (float) Math.max(first.getWidth(), first.getHeight()));
                int w = Math.max(2, Math.round(first.getWidth() * scale) & ~1);
                int h = Math.max(2, Math.round(first.getHeight() * scale) & ~1);
                MP4Muxer muxer = MP4Muxer.createMP4MuxerToChannel(out);
                MuxerTrack video = muxer.addVideoTrack(Codec.H264,
                    VideoCodecMeta.createSimpleVideoCodecMeta(new Size(w, h), ColorSpace.YUV420J));
                H264Encoder encoder = H264Encoder.createH264Encoder();
                Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                int frames = 0;
                for (int i = 0; i < photos.size(); i++) {
                    for (int k = 0; k < HOLD_FRAMES; k++) {
                        draw(canvas, photos.get(i), 0, 0, 255);
                        encode(encoder, video, frame, frames++);
                    }
                    for (int k = 1; i + 1 < photos.size() && k <= TRANSITION_FRAMES; k++) {
                        drawTransition(canvas, type, photos.get(i), photos.get(i + 1), k / (float) (TRANSITION_FRAMES + 1));
                        encode(encoder, video, frame, frames++);
                    }
                    int progress = (i + 1) * 100 / photos.size();
                    mMain.post(() -> callback.a(progress));
                }
                if (music != null) {
                    addMusic(muxer, music, frames);
                }
                muxer.finish();
                mMain.post(() -> callback.b(true, file.getPath()));
            } catch (Exception e) {
                file.delete();
                mMain.post(() -> callback.b(false, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private static void encode(H264Encoder encoder, MuxerTrack track, Bitmap frame, int n) throws IOException {
        Picture yuv = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.YUV420J);
        ColorUtil.getTransform(ColorSpace.RGB, ColorSpace.YUV420J).transform(toPicture(frame), yuv);
        VideoEncoder.EncodedFrame encoded = encoder.encodeFrame(yuv, ByteBuffer.allocate(encoder.estimateBufferSize(yuv)));
        Packet.FrameType type = encoded.isKeyFrame() ? Packet.FrameType.KEY : Packet.FrameType.INTER;
        track.addFrame(Packet.createPacket(encoded.getData(), n, FPS, 1, n, type, null));
    }

    /** Adds the music's samples as a PCM track as long as the video's frames, repeating the music when it is shorter. */
    private void addMusic(MP4Muxer muxer, Uri music, int frames) throws IOException {
        byte[] wav;
        try (InputStream in = mContext.getContentResolver().openInputStream(music)) {
            wav = ConvertUtils.inputStream2Bytes(in);
        }
        WavHeader header = WavHeader.readChannel(Channels.newChannel(new ByteArrayInputStream(wav)));
        AudioFormat format = header.getFormat();
        int length = (int) Math.min(header.dataSize, wav.length - header.dataOffset);
        if (length <= 0) {
            throw new IOException("no music samples");
        }
        ByteBuffer samples = ByteBuffer.allocate(format.framesToBytes((int) ((long) frames * format.getSampleRate() / FPS)));
        while (samples.hasRemaining()) {
            samples.put(wav, header.dataOffset, Math.min(length, samples.remaining()));
        }
        samples.flip();
        muxer.addPCMAudioTrack(format).addSamples(samples);
    }

    private static void drawTransition(Canvas canvas, PhotoMovieFactory.PhotoMovieType type, Bitmap from, Bitmap to, float t) {
        int w = canvas.getWidth(), h = canvas.getHeight();
        if (type == PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS) {
            draw(canvas, from, -Math.round(t * w), 0, 255);
            draw(canvas, to, Math.round((1 - t) * w), 0, 255);
        } else if (type == PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS) {
            draw(canvas, from, 0, -Math.round(t * h), 255);
            draw(canvas, to, 0, Math.round((1 - t) * h), 255);
        } else {
            draw(canvas, from, 0, 0, 255);
            draw(canvas, to, 0, 0, Math.round(t * 255));
        }
    }

    /** Draws the photo centre-cropped over the whole canvas, moved by dx, dy. */
    private static void draw(Canvas canvas, Bitmap photo, int dx, int dy, int alpha) {
        int w = canvas.getWidth(), h = canvas.getHeight();
        float scale = Math.max(w / (float) photo.getWidth(), h / (float) photo.getHeight());
        int sw = Math.round(w / scale), sh = Math.round(h / scale);
        int sx = (photo.getWidth() - sw) / 2, sy = (photo.getHeight() - sh) / 2;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(alpha);
        canvas.drawBitmap(photo, new Rect(sx, sy, sx + sw, sy + sh), new Rect(dx, dy, dx + w, dy + h), paint);
    }

    private static Picture toPicture(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Picture picture = Picture.create(w, h, ColorSpace.RGB);
        byte[] data = picture.getPlaneData(0);
        for (int i = 0; i < pixels.length; i++) {
            data[3 * i] = (byte) (((pixels[i] >> 16) & 0xff) - 128);
            data[3 * i + 1] = (byte) (((pixels[i] >> 8) & 0xff) - 128);
            data[3 * i + 2] = (byte) ((pixels[i] & 0xff) - 128);
        }
        return picture;
    }

    /** Export progress and result. */
    public interface c {
        void onStart();

        void a(int progress);

        void b(boolean success, String msg);
    }
}
