/* Stand-in for the maker's image editor (com.stark.imgedit, not served): a text sticker layer; the app sets no text on it. */
package com.stark.imgedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextStickerView extends View {
    private boolean mShowHelpBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }
}
