/*
 * Shows the device's images in a three-column grid once the media permission is granted, lets the
 * user mark images by tapping them, and sends the marked paths on to MusicAlbumActivity. The grid
 * adapter and listShow hold the same MediaSelectItem objects, so flipping selected through the
 * adapter is what the confirm handler later reads from listShow. Confirming needs at least three
 * marked images. It forwards the "SelMusic" extra it was started with unchanged, then closes
 * itself and, if it is open, the music screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.a;

import flc.ast.BaseAc;
import flc.ast.adapter.TempAdapter;
import flc.ast.bean.MediaSelectItem;
import flc.ast.databinding.ActivityMoreTempBinding;

import gzjm.myyj.myyj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MoreTempActivity extends BaseAc<ActivityMoreTempBinding> {
    /**
     * Every image loaded in the last getData call, in grid order; the selection flags live on
     * these items.
     */
    private List<MediaSelectItem> listShow = new ArrayList<>();
    /**
     * Rebuilt on each confirm tap from the flagged items in listShow, then sent as the "ListPath"
     * extra.
     */
    private List<String> listSel = new ArrayList<>();
    private TempAdapter tempAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_more_temp;
    }

    /**
     * Clears listShow first, so loading again does not duplicate entries. The accept callback uses
     * tempAdapter, so the adapter must already exist when loading finishes.
     */
    private void getData() {
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() > 0) {
                    for (SelectMediaEntity s : list) {
                        listShow.add(new MediaSelectItem(s.getPath(), false));
                    }
                }
                // A load that returns nothing shows the empty-state text in place of the grid.
                if (listShow.size() > 0) {
                    tempAdapter.setList(listShow);
                    mDataBinding.rvMoreTempList.setVisibility(View.VISIBLE);
                    mDataBinding.tvMoreTempNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvMoreTempList.setVisibility(View.GONE);
                    mDataBinding.tvMoreTempNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // load the device's images
                emitter.onNext(a.a(mContext, 1));
            }
        });
    }

    /**
     * Images are loaded only after the permission is granted.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean neverAskAgain) {
                    // On denial both the grid and the empty text are hidden, so only the
                    // no-permission view shows.
                    mDataBinding.rvMoreTempList.setVisibility(View.GONE);
                    mDataBinding.tvMoreTempNoData.setVisibility(View.GONE);
                    mDataBinding.tvMoreTempNoPermission.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("未给予相关权限!");
                }
            }).request();
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMoreTempBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The id of this view is the case handled in onClickCallback, which validates the
        // selection and moves on.
        mDataBinding.ivMoreTempRight.setOnClickListener(this);
        mDataBinding.rvMoreTempList.setLayoutManager(new GridLayoutManager(mContext, 3));
        tempAdapter = new TempAdapter();
        mDataBinding.rvMoreTempList.setAdapter(tempAdapter);
        tempAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMoreTempRight:
                // Cleared on each tap, so pressing twice does not append the same paths again.
                listSel.clear();
                if (listShow == null || listShow.size() == 0) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                // Paths are collected in grid order, not tap order: with items A, B, C, D and A,
                // C, D flagged, listSel becomes [A, C, D].
                for (MediaSelectItem item : listShow) {
                    if (item.selected) {
                        listSel.add(item.path);
                    }
                }
                if (listSel == null || listSel.size() < 3) {
                    ToastUtils.showShort("请至少选择三张图片");
                    return;
                }

                // Defaults to 1 when the extra is absent; MusicAlbumActivity reads it as an index
                // into its music list.
                int selMusic = getIntent().getIntExtra("SelMusic", 1);

                Intent intent = new Intent(this, MusicAlbumActivity.class);
                intent.putExtra("ListPath", (Serializable) listSel);
                intent.putExtra("SelMusic", selMusic);
                startActivity(intent);

                // close the music selection screen if it is still in the activity stack
                boolean isMusicOpen = false;
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity.getClass().equals(MoreMusicActivity.class)) {
                        isMusicOpen = true;
                        break;
                    }
                }

                if (isMusicOpen) {
                    MoreMusicActivity.instance.finish();
                }

                // This screen finishes after the next one is started, so the user does not return
                // to the picker with Back.
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping an item flips its flag, so a second tap on the same item clears it again.
        tempAdapter.getItem(position).selected = !tempAdapter.getItem(position).selected;
        tempAdapter.notifyDataSetChanged();
    }
}
