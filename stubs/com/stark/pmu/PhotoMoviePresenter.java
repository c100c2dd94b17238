/*
 * Stand-in for the maker's photo movie library (com.stark.pmu; its GL renderer is not rebuilt, so
 * nothing is previewed). It loads the chosen pictures, keeps the transition, filter and music, and
 * exports a real H.264 MP4 of the pictures with the chosen transition through JCodec; the music is
 * kept for the preview and not written into the file.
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

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.stark.photomovie.PhotoMovieFactory;
import com.stark.photomovie.render.GLMovieRenderer;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoMoviePresenter {
    private static final int FPS = 10, HOLD_FRAMES = 10, TRANSITION_FRAMES = 5, MAX_SIDE = 320;

    public GLMovieRenderer b_3 = new GLMovieRenderer();
    public PhotoMovieFactory.PhotoMovieType g = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS;
    public Uri musicUri;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final List<Bitmap> mPhotos = new ArrayList<>();
    private a mView;

    public PhotoMoviePresenter(Context context, a view) {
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

    /** Exports the movie to the app's "/work/video" folder, reporting start, progress and the file path. */
    public void c(c callback) {
        callback.onStart();
        List<Bitmap> photos = new ArrayList<>(mPhotos);
        PhotoMovieFactory.PhotoMovieType type = g;
        new Thread(() -> {
            String dir = PathUtils.getInternalAppFilesPath() + "/work/video";
            File file = new File(dir, System.currentTimeMillis() + ".mp4");
            try {
                if (photos.isEmpty() || !FileUtils.createOrExistsDir(dir)) {
                    throw new IllegalStateException("no photos");
                }
                Bitmap first = photos.get(0);
                float scale = Math.min(1f, MAX_SIDE / (float) Math.max(first.getWidth(), first.getHeight()));
                int w = Math.max(2, Math.round(first.getWidth() * scale) & ~1);
                int h = Math.max(2, Math.round(first.getHeight() * scale) & ~1);
                SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(file, FPS);
                Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(frame);
                for (int i = 0; i < photos.size(); i++) {
                    for (int k = 0; k < HOLD_FRAMES; k++) {
                        draw(canvas, photos.get(i), 0, 0, 255);
                        encoder.encodeNativeFrame(toPicture(frame));
                    }
                    for (int k = 1; i + 1 < photos.size() && k <= TRANSITION_FRAMES; k++) {
                        drawTransition(canvas, type, photos.get(i), photos.get(i + 1), k / (float) (TRANSITION_FRAMES + 1));
                        encoder.encodeNativeFrame(toPicture(frame));
                    }
                    int progress = (i + 1) * 100 / photos.size();
                    mMain.post(() -> callback.a(progress));
                }
                encoder.finish();
                mMain.post(() -> callback.b(true, file.getPath()));
            } catch (Exception e) {
                file.delete();
                mMain.post(() -> callback.b(false, String.valueOf(e.getMessage())));
            }
        }).start();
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
