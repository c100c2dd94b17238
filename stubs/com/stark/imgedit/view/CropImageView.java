/*
 * Stand-in for the maker's image editor (com.stark.imgedit, not served): shows a crop rectangle
 * over the picture, dims the rest, and lets a finger drag the nearest corner inside the start bounds.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final RectF mCropRect = new RectF();
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint();
    private boolean mLeftEdge, mTopEdge;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropRect(RectF rect) {
        mCropRect.set(rect);
        mBounds.set(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(3);
        canvas.drawRect(mCropRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mLeftEdge = Math.abs(x - mCropRect.left) < Math.abs(x - mCropRect.right);
            mTopEdge = Math.abs(y - mCropRect.top) < Math.abs(y - mCropRect.bottom);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mLeftEdge) {
                mCropRect.left = Math.max(mBounds.left, Math.min(x, mCropRect.right - 1));
            } else {
                mCropRect.right = Math.min(mBounds.right, Math.max(x, mCropRect.left + 1));
            }
            if (mTopEdge) {
                mCropRect.top = Math.max(mBounds.top, Math.min(y, mCropRect.bottom - 1));
            } else {
                mCropRect.bottom = Math.min(mBounds.bottom, Math.max(y, mCropRect.top + 1));
            }
            invalidate();
        }
        return true;
    }
}
