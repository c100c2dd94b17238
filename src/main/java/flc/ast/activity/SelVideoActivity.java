/*
 * Lists the device's videos; the one tapped opens MusicExtractActivity ("VideoPath"), which closes
 * this screen through instance when its audio is extracted.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TempAdapter;
import gzjm.myyj.myyj.R;

public class SelVideoActivity extends BaseAc<ViewDataBinding> {
    /**
     * Assigned in onCreate() below on each creation, so it refers to the latest instance.
     */
    public static SelVideoActivity instance;
    private final TempAdapter videoAdapter = new TempAdapter();

    @Override
    public int onCreate() {
        // onCreate() runs before the content view is set, so instance is assigned before any view
        // exists.
        instance = this;
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivSelVideoBack).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rvSelVideoList);
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Reuses the picture picker's listing, with type 2 for videos and this screen's own empty
        // view.
        SelPictureActivity.listMedia(this, 2, videoAdapter, R.id.tvSelVideoEmpty);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap opens extraction at once, with no mark and no confirm step. This screen stays open
        // underneath.
        startActivity(new Intent(this, MusicExtractActivity.class).putExtra("VideoPath", videoAdapter.getItem(position).path));
    }
}
