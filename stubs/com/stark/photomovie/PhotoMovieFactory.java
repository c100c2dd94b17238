/* Stand-in for the maker's photo movie library (com.stark.photomovie, not served): its transition types. */
package com.stark.photomovie;

public class PhotoMovieFactory {
    public enum PhotoMovieType { HORIZONTAL_TRANS, VERTICAL_TRANS, GRADIENT, THAW }
}
