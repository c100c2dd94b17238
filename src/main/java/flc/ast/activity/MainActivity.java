/*
 * The launcher: the frame and matt fragments, and the ways into the music album, the saved videos
 * and the saved pictures.
 */
package flc.ast.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.BaseAc;
import flc.ast.fragment.FrameFragment;
import flc.ast.fragment.MattFragment;

import gzjm.myyj.myyj.R;

public class MainActivity extends BaseAc<ViewDataBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // The three entries reach onClickCallback through BaseAc's onClick, which then checks the
        // view id.
        findViewById(R.id.tvMainMusic).setOnClickListener(this);
        findViewById(R.id.tvMainAlbum).setOnClickListener(this);
        findViewById(R.id.tvMainMatt).setOnClickListener(this);
        // Both replacements go in one transaction, one for each container. commitNow runs it at
        // once, so the fragments' views exist before initView returns.
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.flMainFrame, new FrameFragment())
            .replace(R.id.flMainMatt, new MattFragment())
            .commitNow();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Each id opens its own screen. Any other view that forwards its clicks here is ignored.
        if (v.getId() == R.id.tvMainMusic) {
            startActivity(MoreMusicActivity.class);
        } else if (v.getId() == R.id.tvMainAlbum) {
            startActivity(RecordAlbumActivity.class);
        } else if (v.getId() == R.id.tvMainMatt) {
            startActivity(RecordMattActivity.class);
        }
    }
}
