/*
 * Stand-in for the maker's image editor (com.stark.imgedit, not served): shows its picture
 * (centre-cropped) in the window of a frame and the frame bitmap over it, keeping the frame's
 * aspect ratio.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoFrameView extends ImageView {
    private Bitmap mFrame;
    private int mFrameWidth, mFrameHeight;
    private final RectF mWindow = new RectF();

    public PhotoFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The frame, its size and its picture window in frame units; corners are drawn square. */
    public void setFrameBitmap(Bitmap frame, int frameWidth, int frameHeight, RectF window, float radius) {
        mFrame = frame;
        mFrameWidth = frameWidth;
        mFrameHeight = frameHeight;
        mWindow.set(window);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mFrame != null) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, width * mFrameHeight / mFrameWidth);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFrame == null) {
            super.onDraw(canvas);
            return;
        }
        float sx = getWidth() / (float) mFrameWidth, sy = getHeight() / (float) mFrameHeight;
        RectF window = new RectF(mWindow.left * sx, mWindow.top * sy, mWindow.right * sx, mWindow.bottom * sy);
        Drawable picture = getDrawable();
        if (picture != null && picture.getIntrinsicWidth() > 0 && picture.getIntrinsicHeight() > 0) {
            float scale = Math.max(window.width() / picture.getIntrinsicWidth(), window.height() / picture.getIntrinsicHeight());
            float w = picture.getIntrinsicWidth() * scale, h = picture.getIntrinsicHeight() * scale;
            canvas.save();
            canvas.clipRect(window);
            picture.setBounds(Math.round(window.centerX() - w / 2), Math.round(window.centerY() - h / 2),
                Math.round(window.centerX() + w / 2), Math.round(window.centerY() + h / 2));
            picture.draw(canvas);
            canvas.restore();
        }
        canvas.drawBitmap(mFrame, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
}
