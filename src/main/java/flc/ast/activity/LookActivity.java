/*
 * Shows one picture full-screen: the path arrives as the "PicturePath" intent extra and Glide
 * loads it into the image view, while the back button simply closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityLookBinding;

import gzjm.myyj.myyj.R;

import stark.common.basic.event.EventStatProxy;

public class LookActivity extends BaseAc<ActivityLookBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_look;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivLookBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void initData() {
        // MattActivity uses the same "PicturePath" key when it opens SavePictureActivity.
        String picturePath = getIntent().getStringExtra("PicturePath");
        Glide.with(mContext).load(picturePath).into(mDataBinding.ivLookImg);
    }

}
