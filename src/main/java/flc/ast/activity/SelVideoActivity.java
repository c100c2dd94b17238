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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.a;

import java.util.ArrayList;
import java.util.List;

import flc.ast.BaseAc;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MediaSelectItem;
import gzjm.myyj.myyj.R;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelVideoActivity extends BaseAc<ViewDataBinding> {
    public static SelVideoActivity instance;
    private final TempAdapter videoAdapter = new TempAdapter();

    @Override
    public int onCreate() {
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
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
                        @Override
                        public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                            emitter.onNext(a.a(mContext, 2));
                        }

                        @Override
                        public void accept(List<SelectMediaEntity> videos) {
                            List<MediaSelectItem> items = new ArrayList<>();
                            for (SelectMediaEntity video : videos) {
                                items.add(new MediaSelectItem(video.getPath(), false));
                            }
                            videoAdapter.setList(items);
                            findViewById(R.id.tvSelVideoEmpty).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    });
                }

                @Override
                public void onDenied(boolean neverAskAgain) {
                    ToastUtils.showShort("未给予相关权限!");
                }
            }).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        startActivity(new Intent(this, MusicExtractActivity.class).putExtra("VideoPath", videoAdapter.getItem(position).path));
    }
}
