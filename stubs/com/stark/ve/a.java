/* Stand-in for the maker's video editor (com.stark.ve, a media engine, not rebuilt): the app's editor. */
package com.stark.ve;

public class a {
    public static com.stark.ve.core.a a = new com.stark.ve.core.epeditor.b();
}
