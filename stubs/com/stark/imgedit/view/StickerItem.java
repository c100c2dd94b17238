/* Stand-in for the maker's image editor (com.stark.imgedit, not served): a sticker bitmap and where it sits. */
package com.stark.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

public class StickerItem {
    public Bitmap bitmap;
    public Matrix matrix = new Matrix();

    public StickerItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The sticker's bounds in view coordinates. */
    public RectF getBounds() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        return rect;
    }
}
