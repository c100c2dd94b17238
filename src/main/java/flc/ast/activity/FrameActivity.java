/*
 * Puts a picture, loaded from the "PicturePath" extra, inside a decorative frame over a chosen
 * background, then saves the composed view as a PNG and opens SavePictureActivity with it.
 * initView creates the frame, solid-colour and background-image lists, and initData fills them
 * before setFrame applies the frame whose index comes from the "SelFrame" extra. Each list
 * remembers its selected index in its own old-position field so a tap can clear the old highlight.
 * Clicking a frame calls setPicPosition, which renders the frame drawable into a bitmap and hands
 * it, with that frame's size and picture rectangle, to photoFrameView. The two tab pairs switch
 * which picker panel is visible.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.Color1Adapter;
import flc.ast.adapter.Color2Adapter;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.ColorImageBean;
import flc.ast.bean.FrameBean;
import flc.ast.databinding.ActivityFrameBinding;

import gzjm.myyj.myyj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class FrameActivity extends BaseAc<ActivityFrameBinding> {

    private FrameAdapter frameAdapter;
    private Color1Adapter color1Adapter;
    private Color2Adapter color2Adapter;
    /**
     * Index of the currently highlighted item in the frame list; starts at 0 and is overwritten by
     * setFrame with the SelFrame index.
     */
    private int frameOldPosition = 0;
    /**
     * Highlighted index in the solid-colour list; 0 matches the first colour, which getColorData1
     * creates already selected.
     */
    private int colorOldPosition = 0;
    /**
     * Highlighted index in the image list; no image item starts selected, so the first tap merely
     * clears item 0's already false flag.
     */
    private int colorImageOldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_frame;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivFrameBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivFrameComplete.setOnClickListener(this);
        mDataBinding.tvFrameXK.setOnClickListener(this);
        mDataBinding.tvFrameBG.setOnClickListener(this);
        mDataBinding.tvFrameColor1.setOnClickListener(this);
        mDataBinding.tvFrameColor2.setOnClickListener(this);

        String picPath = getIntent().getStringExtra("PicturePath");

        Glide.with(mContext).load(picPath).into(mDataBinding.photoFrameView);
        // Kept hidden until setFrame's delayed task has applied the frame, so the picture never
        // shows unframed.
        mDataBinding.photoFrameView.setVisibility(View.INVISIBLE);
        mDataBinding.rvFrameList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        frameAdapter = new FrameAdapter();
        mDataBinding.rvFrameList.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(this);
        mDataBinding.rvFrameColor1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        color1Adapter = new Color1Adapter();
        mDataBinding.rvFrameColor1.setAdapter(color1Adapter);
        color1Adapter.setOnItemClickListener(this);
        mDataBinding.rvFrameColor2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        color2Adapter = new Color2Adapter();
        mDataBinding.rvFrameColor2.setAdapter(color2Adapter);
        color2Adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getFrameData();
        getColorData1();
        getColorData2();
        // setFrame reads items from the frame list, so getFrameData must have filled it before
        // this call.
        setFrame();
    }

    /**
     * Resets both top tabs to the unselected style (translucent grey text, plain background) and
     * hides both panels; each tab handler then shows and highlights only its own.
     */
    private void clearView() {
        mDataBinding.rvFrameList.setVisibility(View.GONE);
        mDataBinding.llFrameBg.setVisibility(View.GONE);
        mDataBinding.tvFrameXK.setBackgroundResource(R.drawable.shape_sel_frame_bg);
        mDataBinding.tvFrameBG.setBackgroundResource(R.drawable.shape_sel_frame_bg);
        mDataBinding.tvFrameXK.setTextColor(Color.parseColor("#70333333"));
        mDataBinding.tvFrameBG.setTextColor(Color.parseColor("#70333333"));
    }

    /**
     * Same reset for the colour and image sub-tabs: no background, lighter grey text, both lists
     * hidden.
     */
    private void clearView2() {
        mDataBinding.tvFrameColor1.setBackground(null);
        mDataBinding.tvFrameColor2.setBackground(null);
        mDataBinding.rvFrameColor1.setVisibility(View.GONE);
        mDataBinding.rvFrameColor2.setVisibility(View.GONE);
        mDataBinding.tvFrameColor1.setTextColor(Color.parseColor("#50333333"));
        mDataBinding.tvFrameColor2.setTextColor(Color.parseColor("#50333333"));
    }

    private void getFrameData() {
        List<FrameBean> list = new ArrayList<>();
        // Each entry pairs a thumbnail drawable with the frame drawable and six numbers that
        // setPicPosition reads as the frame's size and the picture window. The position in this
        // list is the index the SelFrame extra selects.
        list.add(new FrameBean(R.drawable.iv_f1, R.drawable.iv_frame1, 365, 355, 95, 240, 85, 280, false));
        list.add(new FrameBean(R.drawable.iv_f2, R.drawable.iv_frame2, 365, 365, 113, 252, 80, 286, false));
        list.add(new FrameBean(R.drawable.iv_f3, R.drawable.iv_frame3, 415, 350, 117, 250, 132, 287, false));
        list.add(new FrameBean(R.drawable.iv_f4, R.drawable.iv_frame4, 383, 335, 87, 249, 96, 287, false));
        list.add(new FrameBean(R.drawable.iv_f5, R.drawable.iv_frame5, 396, 335, 85, 235, 110, 287, false));
        list.add(new FrameBean(R.drawable.iv_f6, R.drawable.iv_frame6, 357, 338, 100, 235, 73, 287, false));
        list.add(new FrameBean(R.drawable.iv_f7, R.drawable.iv_frame7, 420, 370, 95, 235, 135, 287, false));
        list.add(new FrameBean(R.drawable.iv_f8, R.drawable.iv_frame8, 382, 350, 118, 234, 95, 287, false));
        list.add(new FrameBean(R.drawable.iv_f9, R.drawable.iv_frame9, 405, 325, 118, 209, 119, 287, false));
        list.add(new FrameBean(R.drawable.iv_f10, R.drawable.iv_frame10, 366, 310, 85, 209, 80, 287, false));
        list.add(new FrameBean(R.drawable.iv_f11, R.drawable.iv_frame11, 372, 285, 78, 209, 85, 287, false));
        list.add(new FrameBean(R.drawable.iv_f12, R.drawable.iv_frame12, 432, 285, 78, 207, 145, 287, false));
        list.add(new FrameBean(R.drawable.iv_f13, R.drawable.iv_frame13, 430, 273, 67, 207, 142, 289, false));
        frameAdapter.setList(list);
    }

    private void getColorData1() {
        List<ColorBean> list = new ArrayList<>();
        // Only this first colour starts selected, matching colorOldPosition = 0 and the initial
        // background set below.
        list.add(new ColorBean("#C5D2D9", true));
        list.add(new ColorBean("#C0A69A", false));
        list.add(new ColorBean("#7B9AA8", false));
        list.add(new ColorBean("#B9DEFF", false));
        list.add(new ColorBean("#E6C9BB", false));
        list.add(new ColorBean("#9B9B9B", false));
        list.add(new ColorBean("#F2F1F2", false));
        list.add(new ColorBean("#696192", false));
        list.add(new ColorBean("#2E90E9", false));
        list.add(new ColorBean("#3486AC", false));
        list.add(new ColorBean("#3E5F69", false));
        list.add(new ColorBean("#072C37", false));
        list.add(new ColorBean("#737882", false));
        list.add(new ColorBean("#AAEB77", false));
        list.add(new ColorBean("#737882", false));
        list.add(new ColorBean("#6E744C", false));
        color1Adapter.setList(list);
        // Applies the preselected first colour at once, so the background agrees with the
        // highlighted swatch before any tap.
        mDataBinding.rlBgColor.setBackgroundColor(Color.parseColor("#C5D2D9"));
    }

    private void getColorData2() {
        List<ColorImageBean> list = new ArrayList<>();
        list.add(new ColorImageBean(R.drawable.iv_color1, false));
        list.add(new ColorImageBean(R.drawable.iv_color2, false));
        list.add(new ColorImageBean(R.drawable.iv_color3, false));
        list.add(new ColorImageBean(R.drawable.iv_color4, false));
        list.add(new ColorImageBean(R.drawable.iv_color5, false));
        color2Adapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvFrameColor1:
                clearView2();
                mDataBinding.rvFrameColor1.setVisibility(View.VISIBLE);
                mDataBinding.tvFrameColor1.setBackgroundResource(R.drawable.shape_color_text_sel_bg);
                mDataBinding.tvFrameColor1.setTextColor(Color.BLACK);
                break;
            case R.id.tvFrameColor2:
                clearView2();
                mDataBinding.rvFrameColor2.setVisibility(View.VISIBLE);
                mDataBinding.tvFrameColor2.setBackgroundResource(R.drawable.shape_color_text_sel_bg);
                mDataBinding.tvFrameColor2.setTextColor(Color.BLACK);
                break;
            case R.id.tvFrameXK:
                clearView();
                mDataBinding.rvFrameList.setVisibility(View.VISIBLE);
                mDataBinding.tvFrameXK.setBackgroundResource(R.drawable.shape_save_btn_bg);
                mDataBinding.tvFrameXK.setTextColor(Color.WHITE);
                break;
            case R.id.tvFrameBG:
                clearView();
                mDataBinding.llFrameBg.setVisibility(View.VISIBLE);
                mDataBinding.tvFrameBG.setBackgroundResource(R.drawable.shape_save_btn_bg);
                mDataBinding.tvFrameBG.setTextColor(Color.WHITE);
                break;
            // Disabled until the save finishes; accept re-enables it.
            case R.id.ivFrameComplete:
                mDataBinding.ivFrameComplete.setClickable(false);
                saveImg();
                break;
            default:
                break;
        }
    }

    private void saveImg() {
        showDialog("图片准备中...");
        // The capture starts 500 ms after the dialog is shown and runs from the main-thread
        // handler queue.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        mDataBinding.ivFrameComplete.setClickable(true);
                        Intent intent = new Intent(mContext, SavePictureActivity.class);
                        intent.putExtra("PicturePath", path);
                        // This screen stays open, unlike CutPicActivity, so going back returns
                        // here with the current choices intact.
                        startActivity(intent);
                    }

                    @Override
                    public void doBackground(@NonNull ObservableEmitter<String> emitter) {
                        // Renders the whole rlFrameContent view, so the saved PNG contains the
                        // background, frame and picture exactly as laid out on screen.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlFrameContent);
                        String filePath = FileUtil.generateFilePath("/appMatt", ".png");
                        ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
                        emitter.onNext(filePath);
                    }
                });
            }
        }, 500);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == frameAdapter) {
            // Moves the highlight. For example, with frameOldPosition 0 and a tap on item 3, item 0
            // is cleared, item 3 is set and frameOldPosition becomes 3; notifyDataSetChanged then
            // redraws the list.
            frameAdapter.getItem(frameOldPosition).selected = false;
            frameOldPosition = position;
            frameAdapter.getItem(position).selected = true;
            frameAdapter.notifyDataSetChanged();
            //设置相片
            setPicPosition(position);
        } else if (adapter == color1Adapter) {
            color1Adapter.getItem(colorOldPosition).selected = false;
            colorOldPosition = position;
            color1Adapter.getItem(position).selected = true;
            color1Adapter.notifyDataSetChanged();
            // A colour pick shows the colour layer and hides the image layer, so only one
            // background is visible at a time.
            mDataBinding.rlBgColor.setVisibility(View.VISIBLE);
            mDataBinding.ivBgImage.setVisibility(View.GONE);
            mDataBinding.rlBgColor.setBackgroundColor(Color.parseColor(color1Adapter.getItem(position).color));
        } else if (adapter == color2Adapter) {
            color2Adapter.getItem(colorImageOldPosition).selected = false;
            colorImageOldPosition = position;
            color2Adapter.getItem(position).selected = true;
            color2Adapter.notifyDataSetChanged();
            // The reverse of the colour branch: the image layer is shown and the colour layer
            // hidden.
            mDataBinding.ivBgImage.setVisibility(View.VISIBLE);
            mDataBinding.rlBgColor.setVisibility(View.GONE);
            mDataBinding.ivBgImage.setImageResource(color2Adapter.getItem(position).imgRes);
        }
    }

    private void setFrame() {
        showDialog("设置相框中...");
        // Defaults to 0, the first frame, and is used directly as an index into the frame list.
        int selFrame = getIntent().getIntExtra("SelFrame", 0);
        frameOldPosition = selFrame;
        frameAdapter.getItem(selFrame).selected = true;
        frameAdapter.notifyDataSetChanged();
        // After 1000 ms the dialog is dismissed and the picture is revealed and positioned in the
        // selected frame.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                mDataBinding.photoFrameView.setVisibility(View.VISIBLE);
                setPicPosition(selFrame);
            }
        }, 1000);
    }

    /**
     * Builds the picture rectangle from the chosen FrameBean's four picture edges and draws its
     * frame drawable into an ARGB_8888 bitmap at the drawable's intrinsic size. It then passes
     * both, with the bean's frame width and height and 0f, to photoFrameView.
     */
    private void setPicPosition(int position) {
        RectF rect = new RectF();
        rect.top = frameAdapter.getItem(position).picTop;
        rect.bottom = frameAdapter.getItem(position).picBottom;
        rect.right = frameAdapter.getItem(position).picRight;
        rect.left = frameAdapter.getItem(position).picLeft;
        // render the frame drawable into a bitmap
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), frameAdapter.getItem(position).frameImg);
        Bitmap bitmap;
        if (drawable == null) {
            // A missing drawable is passed on as a null frame bitmap rather than skipping the
            // call.
            bitmap = null;
        } else {
            Canvas canvas = new Canvas();
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bitmap);
            // Drawables start with empty bounds, so without this the draw call would paint nothing
            // into the bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
        }
        mDataBinding.photoFrameView.setFrameBitmap(bitmap,frameAdapter.getItem(position).frameWidth,frameAdapter.getItem(position).frameHeight,rect,0f);
    }

}
