/*
 * Stand-in for the maker's image editor (com.stark.imgedit, not served): holds bitmap stickers,
 * draws them in the order added, lets a finger drag one and frames the last one while helpers show.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StickerView extends View {
    public LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint mHelpPaint = new Paint();
    private boolean mShowHelpTool = true;
    private int mNextId;
    private StickerItem mDragItem;
    private float mLastX, mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStrokeWidth(3);
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    /** Adds a sticker in the middle of the view, at most half the view's size. */
    public void addBitImage(Bitmap bitmap) {
        StickerItem item = new StickerItem(bitmap);
        float scale = Math.min(1f, Math.min(getWidth() / 2f / bitmap.getWidth(), getHeight() / 2f / bitmap.getHeight()));
        if (scale <= 0) {
            scale = 1f;
        }
        item.matrix.postScale(scale, scale);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        bank.put(++mNextId, item);
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        StickerItem last = null;
        for (StickerItem item : bank.values()) {
            canvas.drawBitmap(item.bitmap, item.matrix, null);
            last = item;
        }
        if (mShowHelpTool && last != null) {
            canvas.drawRect(last.getBounds(), mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDragItem = null;
                List<StickerItem> items = new ArrayList<>(bank.values());
                for (int i = items.size() - 1; i >= 0 && mDragItem == null; i--) {
                    if (items.get(i).getBounds().contains(event.getX(), event.getY())) {
                        mDragItem = items.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragItem != null) {
                    mDragItem.matrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    invalidate();
                }
                break;
            default:
                break;
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return mDragItem != null;
    }
}
