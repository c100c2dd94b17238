/*
 * Stand-in for the maker's image editor (com.stark.imgedit, not served): an ImageView that shows
 * its bitmap centred and fitted to the view through an image matrix.
 */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType { NONE, FIT_TO_SCREEN }

    private DisplayType mDisplayType = DisplayType.FIT_TO_SCREEN;
    private final Matrix mMatrix = new Matrix();

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mMatrix != null) {
            updateMatrix();
        }
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        mMatrix.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0) {
            float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
            float scale = Math.min(getWidth() / w, getHeight() / h);
            if (mDisplayType == DisplayType.NONE) {
                scale = Math.min(scale, 1f);
            }
            mMatrix.postScale(scale, scale);
            mMatrix.postTranslate((getWidth() - w * scale) / 2, (getHeight() - h * scale) / 2);
        }
        setImageMatrix(mMatrix);
    }

    /** The matrix from bitmap pixels to view coordinates. */
    public Matrix getImageViewMatrix() {
        return new Matrix(mMatrix);
    }

    /** The displayed bitmap's bounds in view coordinates. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        return rect;
    }
}
