/*
 * Lists the entries found under the "/appMatt" folder below PathUtils.getInternalAppFilesPath() in
 * a three-column grid and lets the user pick some to save or delete. A tap on an item either
 * toggles its selected flag in edit mode or opens LookActivity with its path. Every selection
 * change goes through isSelAllAlbum, which rebuilds listSave from the item flags and sets the
 * select-all label, so the save and delete buttons act on whatever listSave holds. Save and delete
 * run their loops through RxUtil and make their button clickable again in accept; delete then
 * reloads the grid from the folder.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.AlbumItem;
import flc.ast.databinding.ActivityRecordMattBinding;

import gzjm.myyj.myyj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class RecordMattActivity extends BaseAc<ActivityRecordMattBinding> {
    /**
     * Items backing the grid, rebuilt by getAlbumData; each item's selected flag is what listSave
     * is derived from.
     */
    private List<AlbumItem> listShow = new ArrayList<>();
    private RecordAdapter recordAdapter;
    /**
     * True while the grid is in selection mode, switched by the top-right button; it decides
     * whether an item tap toggles a flag or opens the picture.
     */
    private boolean isEdit = false;
    /**
     * True when every shown item is selected, as last computed by isSelAllAlbum; the select-all
     * button reads it to decide whether to set or clear all flags.
     */
    private boolean isSel = false;
    /**
     * Paths of the selected items, rebuilt from scratch on each isSelAllAlbum call; save and
     * delete iterate it.
     */
    private List<String> listSave = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_record_matt;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivRecordMattBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvRecordMattRight.setOnClickListener(this);
        mDataBinding.tvRecordMattAll.setOnClickListener(this);
        mDataBinding.tvRecordMattSave.setOnClickListener(this);
        mDataBinding.tvRecordMattDelete.setOnClickListener(this);
        mDataBinding.rvRecordMattList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordMattList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        // showCheck is set once here, while editMode is switched later together with isEdit by the
        // top-right button.
        recordAdapter.showCheck = true;
    }

    @Override
    public void initData() {
        getAlbumData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvRecordMattAll:
                // isSel picks the direction: with all selected every flag is cleared, otherwise
                // every flag is set, including ones already set.
                if (isSel) {
                    for (AlbumItem pictureItem : listShow) {
                        pictureItem.selected = false;
                    }
                } else {
                    for (AlbumItem pictureItem : listShow) {
                        pictureItem.selected = true;
                    }
                }
                // Flags were changed directly on the items, so listSave, isSel and the label must
                // be re-derived before redrawing.
                isSelAllAlbum();
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvRecordMattDelete:
                if (listSave == null || listSave.size() == 0) {
                    ToastUtils.showShort("请选择要删除的相框/抠图！");
                    return;
                }
                // The button stays unclickable until deleteAlbum's accept callback, so a repeat
                // tap does not start a second run over the same listSave while one is active.
                mDataBinding.tvRecordMattDelete.setClickable(false);
                deleteAlbum();
                break;
            case R.id.tvRecordMattRight:
                if (listShow == null || listShow.size() == 0) {
                    ToastUtils.showShort("暂无数据！");
                    return;
                } else {
                    // Leaving edit mode clears every flag, listSave and isSel and restores both
                    // labels, so the next selection starts empty; entering only shows the bottom
                    // bar and turns on the adapter's editMode.
                    if (isEdit) {
                        isEdit = false;
                        mDataBinding.tvRecordMattRight.setText("选择");
                        mDataBinding.llRecordMattBottom.setVisibility(View.GONE);
                        for (AlbumItem pictureItem : listShow) {
                            pictureItem.selected = false;
                        }
                        recordAdapter.editMode = false;
                        listSave.clear();
                        isSel = false;
                        mDataBinding.tvRecordMattAll.setText("全选");
                    } else {
                        isEdit = true;
                        mDataBinding.tvRecordMattRight.setText("取消");
                        mDataBinding.llRecordMattBottom.setVisibility(View.VISIBLE);
                        recordAdapter.editMode = true;
                    }
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvRecordMattSave:
                if (listSave == null || listSave.size() == 0) {
                    ToastUtils.showShort("请选择要保存的相框/抠图！");
                    return;
                }
                // Made clickable again in saveAlbum's accept callback, as with delete.
                mDataBinding.tvRecordMattSave.setClickable(false);
                saveAlbum();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEdit) {
            // Flips the flag on the adapter's item, then re-derives listSave and isSel; with 3
            // items, selecting the third after the other two makes listSave size 3 and the label
            // switch to 取消全选.
            recordAdapter.getItem(position).selected = !recordAdapter.getItem(position).selected;
            isSelAllAlbum();
            recordAdapter.notifyDataSetChanged();
        } else {
            Intent intent = new Intent(this, LookActivity.class);
            intent.putExtra("PicturePath",recordAdapter.getItem(position).path);
            startActivity(intent);
        }
    }

    // 获取数据
    private void getAlbumData() {
        // Cleared first so a reload after a delete does not keep entries from the previous
        // listing or selection; each new item starts unselected.
        listShow.clear();
        listSave.clear();
        List<File> listMatt = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appMatt");
        if (listMatt.size() > 0) {
            for (File f : listMatt) {
                listShow.add(new AlbumItem(f.getPath(), false));
            }
        }
        // listShow is never null here, so the check reduces to whether any entries were found;
        // with none, edit state and labels are reset and the empty view replaces the grid.
        if (listShow != null && listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvRecordMattList.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordMattNoData.setVisibility(View.GONE);
        } else {
            listSave.clear();
            isEdit = false;
            isSel = false;
            mDataBinding.tvRecordMattRight.setText("选择");
            mDataBinding.tvRecordMattAll.setText("全选");
            mDataBinding.llRecordMattBottom.setVisibility(View.GONE);
            mDataBinding.rvRecordMattList.setVisibility(View.GONE);
            mDataBinding.tvRecordMattNoData.setVisibility(View.VISIBLE);
        }
    }

    // 判断是否全选
    private void isSelAllAlbum() {
        // Counts selections against the full list: 2 of 3 selected gives 2 != 3, so isSel is false
        // and the label reads 全选; with an empty listShow, 0 equals 0 and isSel becomes true.
        listSave.clear();
        for (AlbumItem pictureItem : listShow) {
            if (pictureItem.selected) {
                listSave.add(pictureItem.path);
            }
        }
        if (listSave.size() == listShow.size()) {
            isSel = true;
            mDataBinding.tvRecordMattAll.setText("取消全选");
        } else {
            isSel = false;
            mDataBinding.tvRecordMattAll.setText("全选");
        }
    }

    // 保存选中的文件
    private void saveAlbum() {
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each selected path goes to FileP2pUtil.copyPrivateVideoToPublic in turn, and a
                // single true is emitted only after the whole loop.
                for (String path : listSave) {
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                ToastUtils.showShort("保存成功！");
                mDataBinding.tvRecordMattSave.setClickable(true);
            }
        });
    }

    // 删除相册数据
    private void deleteAlbum() {
        showDialog("删除中...");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each selected path is passed to FileUtils.delete in turn, and one true is emitted
                // after the loop.
                for (String path : listSave) {
                    FileUtils.delete(path);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                ToastUtils.showShort("删除成功！");
                mDataBinding.tvRecordMattDelete.setClickable(true);
                // Rebuilds listShow from the folder so the grid reflects what is left there, with
                // every item unselected.
                getAlbumData();
            }
        });
    }
}
