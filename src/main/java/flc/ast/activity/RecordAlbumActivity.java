/*
 * Lists the files from the directory PathUtils.getInternalAppFilesPath() + "/work/video" in a
 * three-column grid. Users can play them one at a time, or select several and save or delete them.
 * listShow holds one AlbumItem per file, with a path and a selected flag. After every selection
 * change, isSelAllAlbum rebuilds listSave from those flags, and listSave is the only input to
 * saving and deleting. isEdit decides whether tapping an item toggles its flag or opens
 * PlayActivity, and isSel records whether all items are selected so tvRecordAlbumAll can flip its
 * label. Saving and deleting run through RxUtil behind a dialog, and after deleting, getAlbumData
 * reloads the grid.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.AlbumItem;
import flc.ast.databinding.ActivityRecordAlbumBinding;

import gzjm.myyj.myyj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class RecordAlbumActivity extends BaseAc<ActivityRecordAlbumBinding> {

    /**
     * Filled by getAlbumData and given to the adapter; the select-all loops change flags through
     * this list.
     */
    private List<AlbumItem> listShow = new ArrayList<>();
    private RecordAdapter recordAdapter;
    private boolean isEdit = false;
    /**
     * True only when the last isSelAllAlbum call found listSave as long as listShow.
     */
    private boolean isSel = false;
    /**
     * Paths of the selected items, kept in listShow order; change it only through isSelAllAlbum or
     * clear.
     */
    private List<String> listSave = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_record_album;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivRecordAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.tvRecordAlbumRight.setOnClickListener(this);
        mDataBinding.tvRecordAlbumAll.setOnClickListener(this);
        mDataBinding.tvRecordAlbumSave.setOnClickListener(this);
        mDataBinding.tvRecordAlbumDelete.setOnClickListener(this);
        //相册样式
        mDataBinding.rvRecordAlbumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new RecordAdapter();
        mDataBinding.rvRecordAlbumList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        //选择样式
        recordAdapter.setIsSel(false);
    }

    @Override
    public void initData() {
        getAlbumData();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode the tap flips one flag and recomputes listSave; otherwise the path is sent
        // under "VideoPath" to PlayActivity.
        if (isEdit) {//编辑状态
            recordAdapter.getItem(position).setSelect(!recordAdapter.getItem(position).isSelect());
            isSelAllAlbum();//是否已全选，并存储选择音乐
            recordAdapter.notifyDataSetChanged();
        } else {//播放
            Intent intent = new Intent(this, PlayActivity.class);
            intent.putExtra("VideoPath", recordAdapter.getItem(position).getAlbum());
            startActivity(intent);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvRecordAlbumAll:
                // isSel picks the direction; the recount afterwards sets it again, so with four
                // items all selected listSave holds four paths and isSel becomes true.
                if (isSel) {
                    for (AlbumItem item : listShow) {
                        item.setSelect(false);//取消全选
                    }
                } else {
                    for (AlbumItem item : listShow) {
                        item.setSelect(true);//全选
                    }
                }
                isSelAllAlbum();//是否已全选，并存储选择音乐
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvRecordAlbumRight:
                // Edit mode cannot be entered while the grid is empty.
                if (listShow == null || listShow.size() == 0) {
                    ToastUtils.showShort("暂无数据！");
                    return;
                }
                // Leaving edit mode clears every flag, listSave and isSel, so the next selection
                // starts empty.
                if (isEdit) {//点击取消按钮
                    isEdit = false;
                    mDataBinding.tvRecordAlbumRight.setText("选择");
                    mDataBinding.llRecordAlbumBottom.setVisibility(View.GONE);
                    for (AlbumItem item : listShow) {
                        item.setSelect(false);//全部置为未选择
                    }
                    recordAdapter.setIsSelShow(false);//是否编辑状态，编辑状态显示选择框
                    listSave.clear();
                    isSel = false;
                    mDataBinding.tvRecordAlbumAll.setText("全选");
                } else {//点击选择按钮
                    isEdit = true;
                    mDataBinding.tvRecordAlbumRight.setText("取消");
                    mDataBinding.llRecordAlbumBottom.setVisibility(View.VISIBLE);
                    recordAdapter.setIsSelShow(true);//是否编辑状态，编辑状态显示选择框
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvRecordAlbumSave:
                // Saving and deleting both need at least one path in listSave.
                if (listSave == null || listSave.size() == 0) {
                    ToastUtils.showShort("请选择要保存的音乐相册！");
                    return;
                }
                // Disabled until the background task's accept callback re-enables it, so saving
                // cannot start twice at once.
                mDataBinding.tvRecordAlbumSave.setClickable(false);
                saveAlbum();
                break;
            case R.id.tvRecordAlbumDelete:
                if (listSave == null || listSave.size() == 0) {
                    ToastUtils.showShort("请选择要删除的音乐相册！");
                    return;
                }
                mDataBinding.tvRecordAlbumDelete.setClickable(false);
                deleteAlbum();
                break;
        }
    }

    /**
     * 获取音乐相册数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private void getAlbumData() {
        // Rebuilt from scratch on every load, so each file appears as a new, unselected item and
        // no earlier selection is kept.
        listShow.clear();
        listSave.clear();
        List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/work/video");
        if (fileList.size() > 0) {
            for (File file : fileList) {
                listShow.add(new AlbumItem(file.getPath(), false));
            }
        }
        // When no files remain, for example after deleting every item, the else branch resets edit
        // mode, the selection and both labels, and shows tvRecordAlbumNoData in place of the grid.
        if (listShow != null && listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvRecordAlbumList.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordAlbumNoData.setVisibility(View.GONE);
        } else {
            listSave.clear();
            isEdit = false;
            isSel = false;
            mDataBinding.tvRecordAlbumRight.setText("选择");
            mDataBinding.tvRecordAlbumAll.setText("全选");
            mDataBinding.llRecordAlbumBottom.setVisibility(View.GONE);
            mDataBinding.rvRecordAlbumList.setVisibility(View.GONE);
            mDataBinding.tvRecordAlbumNoData.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void isSelAllAlbum() {
        // Rebuilt from the flags, so the order of taps does not affect the result.
        listSave.clear();
        for (AlbumItem item : listShow) {
            if (item.isSelect()) {
                listSave.add(item.getAlbum());
            }
        }
        // With an empty listShow both sizes are 0, which also counts as all selected.
        if (listSave.size() == listShow.size()) {
            isSel = true;
            mDataBinding.tvRecordAlbumAll.setText("取消全选");
        } else {
            isSel = false;
            mDataBinding.tvRecordAlbumAll.setText("全选");
        }
    }

    /**
     * 保存相册
     */
    private void saveAlbum() {
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The loop copies each selected path in turn, and true is emitted once, after the
                // last copy.
                for (String s : listSave) {
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, s);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean result) {
                dismissDialog();
                ToastUtils.showShort("保存成功！");
                mDataBinding.tvRecordAlbumSave.setClickable(true);
            }
        });
    }

    /**
     * 删除相册
     */
    private void deleteAlbum() {
        showDialog("删除中...");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each selected path is passed to FileUtils.delete, then getAlbumData reloads the grid
                // from the directory.
                for (String s : listSave) {
                    FileUtils.delete(s);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean result) {
                dismissDialog();
                ToastUtils.showShort("删除成功！");
                mDataBinding.tvRecordAlbumDelete.setClickable(true);
                getAlbumData();
            }
        });
    }
}
