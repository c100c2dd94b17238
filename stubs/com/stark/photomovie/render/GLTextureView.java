/* Stand-in for the maker's photo movie library (a renderer, not rebuilt): the preview surface; nothing is drawn on it here. */
package com.stark.photomovie.render;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class GLTextureView extends TextureView {
    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
