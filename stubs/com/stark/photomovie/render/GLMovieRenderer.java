/* Stand-in for the maker's photo movie library (a renderer, not rebuilt): keeps the chosen filter; nothing is drawn. */
package com.stark.photomovie.render;

import com.stark.pmu.bean.FilterType;

public class GLMovieRenderer {
    public FilterType filter = FilterType.NONE;

    public void setMovieFilter(FilterType filter) {
        this.filter = filter;
    }
}
