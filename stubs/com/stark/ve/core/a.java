/* Stand-in for the maker's video editor (com.stark.ve, a media engine, not rebuilt): the editor type. */
package com.stark.ve.core;

public interface a {
}
