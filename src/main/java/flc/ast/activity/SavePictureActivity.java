/*
 * Shows the image named by the "PicturePath" extra and decides on exit whether to keep it. The
 * save button only waits one second, shows a toast, sets isSave and finishes; no file is written
 * in that handler. onDestroy then deletes the file at the path unless isSave was set, and in
 * every case deletes the "/appCut" folder under PathUtils.getInternalAppFilesPath().
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySavePictureBinding;

import gzjm.myyj.myyj.R;

import stark.common.basic.event.EventStatProxy;

public class SavePictureActivity extends BaseAc<ActivitySavePictureBinding> {
    private String path;
    private boolean isSave = false;

    @Override
    public int onCreate() {
        return R.layout.activity_save_picture;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSavePicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSavePicSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        path = getIntent().getStringExtra("PicturePath");
        Glide.with(mContext).load(path).into(mDataBinding.ivSavePicImg);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSavePicSave) {
            showDialog("保存中...");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Leaving within the second has already deleted the file in onDestroy.
                    if (isDestroyed()) return;
                    dismissDialog();
                    ToastUtils.showShort("保存成功！");
                    // Set before finish so that onDestroy, which runs afterwards, sees it and
                    // skips deleting this path.
                    isSave = true;
                    finish();
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isSave){
            FileUtils.delete(path);
        }
        FileUtils.delete(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appCut"));
    }
}
