/* Stand-in for the maker's video editor (com.stark.ve, a media engine, not rebuilt): progress and result of a job. */
package com.stark.ve.core;

public interface b {
    void onSuccess(String dstPath);

    void a(int progress);

    void b(String reason);
}
