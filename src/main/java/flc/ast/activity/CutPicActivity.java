/*
 * Lets the user crop the picture whose path arrives in the "PicturePath" extra, then passes the
 * cropped PNG on to FrameActivity. setImg shows the bitmap at a fixed fit-to-screen scale and,
 * once laid out, sets the crop rectangle to the image's full displayed bounds. When the right-hand
 * button is tapped, saveImg maps the on-screen crop rectangle back into bitmap pixels and cuts and
 * saves that region in the background. It then forwards the saved path and the untouched
 * "SelFrame" extra to FrameActivity and closes itself.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCutPicBinding;

import gzjm.myyj.myyj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class CutPicActivity extends BaseAc<ActivityCutPicBinding> {

    /**
     * Full-resolution source that doBackground crops from, so the view-space crop rectangle must
     * first be converted into this bitmap's pixel space.
     */
    private Bitmap mImgBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_cut_pic;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivCutPicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCutPicRight.setOnClickListener(this);
        setImg();
    }

    private void setImg() {
        String picPath = getIntent().getStringExtra("PicturePath");
        // When the StringUtils.isSpace check on the path is true, no file is decoded and the view
        // and mImgBitmap both get null.
        mImgBitmap = StringUtils.isSpace(picPath) ? null : BitmapFactory.decodeFile(picPath);
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        // Fit-to-screen with scaling turned off keeps the image view matrix fixed, so the matrix
        // read at save time still matches what the user cropped against.
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Posted so getBitmapRect runs after layout, when the displayed image has its final size
        // and position.
        mDataBinding.imageViewTouch.post(new Runnable() {
            @Override
            public void run() {
                // start with the crop area covering the whole displayed image
                RectF bitmapBound = mDataBinding.imageViewTouch.getBitmapRect();
                mDataBinding.cropImgView.setCropRect(bitmapBound);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivCutPicRight) {
            // Blocks a second save while the background job runs; accept turns clicking back on.
            mDataBinding.ivCutPicRight.setClickable(false);
            saveImg();
        }
    }

    private void saveImg() {
        showDialog("处理中...");
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void accept(String path) {
                dismissDialog();
                mDataBinding.ivCutPicRight.setClickable(true);
                // Passed through unchanged; FrameActivity uses it as the index of the frame
                // selected at start.
                int selFrame = getIntent().getIntExtra("SelFrame", 0);
                Intent intent = new Intent(mContext, FrameActivity.class);
                intent.putExtra("SelFrame", selFrame);
                intent.putExtra("PicturePath", path);
                startActivity(intent);
                finish();
            }

            @Override
            public void doBackground(@NonNull ObservableEmitter<String> emitter) {
                // map the crop rect from view coordinates into bitmap coordinates
                RectF rect = mDataBinding.cropImgView.getCropRect();
                Matrix matrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] values = new float[9];
                matrix.getValues(values);
                Matrix3 matrixInfo = new Matrix3(values);
                matrix = new Matrix();
                // Inverting the view matrix turns view coordinates into bitmap coordinates. For
                // example, with scale 2 and offset (10, 20), a crop left edge at view x 110 maps
                // to bitmap x (110 - 10) / 2 = 50.
                matrix.setValues(matrixInfo.inverseMatrix().getValues());
                matrix.mapRect(rect);
                // The int casts drop fractions, so edges are truncated toward zero rather than
                // rounded.
                Bitmap cutBitmap = Bitmap.createBitmap(mImgBitmap, (int) rect.left, (int) rect.top, (int) rect.width(), (int) rect.height());
                String filePath = FileUtil.generateFilePath("/appCut", ".png");
                ImageUtils.save(cutBitmap, filePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(filePath);
            }
        });
    }
}
