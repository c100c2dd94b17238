/* Plays the saved video at the "VideoPath" extra. */
package flc.ast.activity;

import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import flc.ast.BaseAc;
import gzjm.myyj.myyj.R;

public class PlayActivity extends BaseAc<ViewDataBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        // Back only closes the player; nothing is returned to the caller.
        findViewById(R.id.ivPlayBack).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        VideoView videoView = findViewById(R.id.videoPlay);
        videoView.setVideoPath(getIntent().getStringExtra("VideoPath"));
        // start() may be called before the video is prepared; VideoView begins playback once
        // preparation finishes.
        videoView.start();
    }
}
