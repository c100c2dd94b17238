/* Stand-in for the maker's photo movie library (com.stark.pmu, not served): the view the presenter reports to. */
package com.stark.pmu;

import com.stark.photomovie.render.GLTextureView;

public interface a {
    void onPreparingPhoto(float progress);

    void onPreparedPhoto(int width, int height);

    void onPreparedError();

    GLTextureView getGLTextureView();
}
