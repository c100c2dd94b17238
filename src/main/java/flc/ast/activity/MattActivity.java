/*
 * Builds a cutout collage. The picture at the "PicturePath" extra is sent to the human body
 * segmentation API, and the returned cutout becomes a movable sticker over a chosen background.
 * Two horizontal lists, shown by the background and sticker tabs, pick the background and add
 * decorative stickers to a second sticker layer; slot 0 of the background list opens
 * SelPictureActivity for a custom picture. A layout listener keeps all four sticker overlays the
 * same size as the background view. On completion the background is rendered to a bitmap, the
 * stickers of both image layers are drawn onto it in bitmap coordinates, and the PNG path is
 * handed to SavePictureActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.utils.Matrix3;
import com.stark.imgedit.view.StickerItem;

import flc.ast.BaseAc;
import flc.ast.adapter.MattBGAdapter;
import flc.ast.bean.BgItem;
import flc.ast.databinding.ActivityMattBinding;

import gzjm.myyj.myyj.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import stark.common.apis.ApiManager;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class MattActivity extends BaseAc<ActivityMattBinding> {

    /**
     * Adapter for the background list: index 0 is the custom-picture slot and the other twelve
     * items are bundled drawables.
     */
    private MattBGAdapter mattBGAdapter;
    /**
     * Reuses the same adapter type for the decoration list; each tap adds another sticker rather
     * than replacing one.
     */
    private MattBGAdapter stickerAdapter;
    /**
     * Index of the selected background. It starts at 1 because item 1 is the one created with
     * isSelected true, so initBGData can clear it before applying the SelMatt extra.
     */
    private int oldBgPosition = 1;
    /**
     * Index of the last tapped decoration. It starts at 0 even though no decoration is
     * preselected, so the first tap just clears item 0's flag.
     */
    private int oldStickerPosition = 0;
    /**
     * Becomes true once the picker returns a custom background path; it switches slot 0 from
     * launching the picker to reloading the stored path.
     */
    private boolean isHaveImg = false;
    /**
     * Non-cancelable progress dialog built in loadDialog and shown while segmentation runs.
     */
    private Dialog myLoadDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_matt;
    }

    /**
     * Resets both tabs to their off background and hides both lists; the tab click cases call it
     * first and then turn on only their own tab and list.
     */
    private void clearView() {
        mDataBinding.tvMattBg.setBackgroundResource(R.drawable.iv_sel_bg_off);
        mDataBinding.tvMattSticker.setBackgroundResource(R.drawable.iv_sel_bg_off);
        mDataBinding.rvMattBgList.setVisibility(View.GONE);
        mDataBinding.rvMattStickerList.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // myLoadDialog must already exist here; it is created by loadDialog at the end of
        // initView, so initView has to run before this.
        myLoadDialog.show();
        String picturePath = getIntent().getStringExtra("PicturePath");
        // The result comes back through the callback as an Object that is cast to Bitmap. The
        // dialog is dismissed before the outcome is checked, so it closes on success and failure
        // alike.
        ApiManager.humanApi().hmBodySegBmp(this, Uri.parse(picturePath), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                Bitmap resultBitmap = (Bitmap) obj;
                myLoadDialog.dismiss();
                if (success) {
                    // A success that carries no bitmap is handled the same way as a failure.
                    if (resultBitmap != null) {
                        // The cutout goes into ivStickerView, whose bank the complete button
                        // checks; without this sticker the save is refused.
                        mDataBinding.ivStickerView.addBitImage(resultBitmap);
                    } else {
                        ToastUtils.showShort("未检测到清晰人像！");
                    }
                } else {
                    ToastUtils.showShort("未检测到清晰人像！");
                }
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivMattBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.ivMattComplete.setOnClickListener(this);
        mDataBinding.tvMattBg.setOnClickListener(this);
        mDataBinding.tvMattSticker.setOnClickListener(this);
        // initSticker only registers a listener, so the overlays are resized on every layout of
        // the background view, not at this point.
        initSticker();
        initBGData();
        loadDialog();
    }

    private void initSticker() {
        mDataBinding.ivMattBgImg.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                // Copies the background view's laid-out size onto the sticker overlays so they
                // cover the same area. For example, bounds left 0, right 1080, top 200, bottom
                // 1640 give a 1080 by 1440 overlay.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mDataBinding.ivStickerView.getLayoutParams();
                params.width = right - left;
                params.height = bottom - top;
                mDataBinding.ivStickerView.setLayoutParams(params);

                // One params object is shared by all four overlays, so they always get the same
                // width and height.
                mDataBinding.txtStickerView.setLayoutParams(params);
                mDataBinding.ivStickerView2.setLayoutParams(params);
                mDataBinding.txtStickerView2.setLayoutParams(params);
            }
        });
    }

    private void initBGData() {
        // Item 0 is the add-picture slot rather than a background; item 1 is created selected to
        // match the starting value of oldBgPosition.
        List<BgItem> bgList = new ArrayList<>();
        bgList.add(new BgItem(R.drawable.iv_add_music, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg4, "", true));
        bgList.add(new BgItem(R.drawable.iv_bg1, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg5, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg2, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg3, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg6, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg7, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg8, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg9, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg10, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg11, "", false));
        bgList.add(new BgItem(R.drawable.iv_bg12, "", false));
        mDataBinding.rvMattBgList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
            false));
        mattBGAdapter = new MattBGAdapter();
        mDataBinding.rvMattBgList.setAdapter(mattBGAdapter);
        mattBGAdapter.setOnItemClickListener(this);
        mattBGAdapter.setList(bgList);
        // SelMatt indexes this list and defaults to 1. For example, SelMatt 3 clears item 1,
        // selects item 3 and shows iv_bg5. A value of 0 would set item 0's own drawable as the
        // background, since no custom path exists yet.
        int selectBgPosition = getIntent().getIntExtra("SelMatt", 1);
        mattBGAdapter.getItem(oldBgPosition).isSelected = false;
        oldBgPosition = selectBgPosition;
        mattBGAdapter.getItem(selectBgPosition).isSelected = true;
        mDataBinding.ivMattBgImg.setImageResource(mattBGAdapter.getItem(selectBgPosition).resId);
        mattBGAdapter.notifyDataSetChanged();

        List<BgItem> stickerList = new ArrayList<>();
        stickerList.add(new BgItem(R.drawable.iv_tz1, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz2, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz3, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz4, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz5, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz6, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz7, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz8, "", false));
        stickerList.add(new BgItem(R.drawable.iv_tz9, "", false));
        mDataBinding.rvMattStickerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager
            .HORIZONTAL, false));
        stickerAdapter = new MattBGAdapter();
        mDataBinding.rvMattStickerList.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        // Decorations start with no item selected, so nothing is added until the user taps one.
        stickerAdapter.setList(stickerList);
    }

    private void loadDialog() {
        // Not cancelable, so a back press cannot dismiss it while segmentation is pending.
        myLoadDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_load, null);
        myLoadDialog.setContentView(inflate);
        myLoadDialog.setCancelable(false);
        Window dialogWindow = myLoadDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code used when slot 0 launches SelPictureActivity. A missing BGPath
        // returns early and leaves isHaveImg false, so the next tap on slot 0 opens the picker
        // again.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String path = data.getStringExtra("BGPath");
            if (path == null) {
                return;
            }
            isHaveImg = true;
            Glide.with(mContext).load(path).into(mDataBinding.ivMattBgImg);
            // The path is stored on item 0 so later taps on slot 0 can reload it without reopening
            // the picker.
            mattBGAdapter.getItem(0).isSelected = true;
            mattBGAdapter.getItem(0).path = path;
            mattBGAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mattBGAdapter) {
            // Slot 0 opens the picker before a custom picture exists and reloads the stored path
            // afterwards.
            if (position == 0) {
                if (isHaveImg) {
                    Glide.with(mContext).load(mattBGAdapter.getItem(position).path).into(mDataBinding.ivMattBgImg);
                } else {
                    Intent intent = new Intent(this, SelPictureActivity.class);
                    intent.putExtra("Again", true);
                    intent.putExtra("Flag", "ToMatt");
                    startActivityForResult(intent, 1001);
                }
            } else {
                Glide.with(mContext).clear(mDataBinding.ivMattBgImg);
                mDataBinding.ivMattBgImg.setImageResource(mattBGAdapter.getItem(position).resId);
            }
            // Moves the highlight by clearing the previous index, setting the new one, then
            // refreshing. For example, moving from 1 to 4 leaves only item 4 selected, and this
            // happens even when the picker is launched.
            mattBGAdapter.getItem(oldBgPosition).isSelected = false;
            oldBgPosition = position;
            mattBGAdapter.getItem(oldBgPosition).isSelected = true;
            mattBGAdapter.notifyDataSetChanged();
        } else if (adapter == stickerAdapter) {
            // Each tap, even on the already selected item, decodes the drawable again and adds a
            // new sticker to ivStickerView2, so two taps give two stickers.
            stickerAdapter.getItem(oldStickerPosition).isSelected = false;
            oldStickerPosition = position;
            stickerAdapter.getItem(oldStickerPosition).isSelected = true;
            stickerAdapter.notifyDataSetChanged();
            Bitmap texture = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(oldStickerPosition)
                .resId);
            mDataBinding.ivStickerView2.addBitImage(texture);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMattComplete:
                // Only the portrait layer's bank is checked, so a collage that has decorations but
                // no cutout is refused.
                LinkedHashMap<Integer, StickerItem> portraitBank = mDataBinding.ivStickerView.bank;
                boolean isAdd = (portraitBank != null) && (portraitBank.size() > 0);
                if (isAdd) {
                    // The button stays unclickable until accept in saveImg re-enables it, which
                    // blocks a second save while one is running.
                    mDataBinding.ivMattComplete.setClickable(false);
                    // Helper tools and boxes are hidden on all four overlays before the delayed
                    // save begins.
                    mDataBinding.ivStickerView.setShowHelpToolFlag(false);
                    mDataBinding.txtStickerView.setShowHelpBox(false);
                    mDataBinding.ivStickerView2.setShowHelpToolFlag(false);
                    mDataBinding.txtStickerView2.setShowHelpBox(false);
                    // saveImg starts 500 ms after the overlays are told to hide their helpers.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImg();
                        }
                    }, 500);
                } else {
                    ToastUtils.showShort("请先取得人脸图片");
                }
                break;
            case R.id.tvMattBg:
                clearView();
                mDataBinding.tvMattBg.setBackgroundResource(R.drawable.iv_sel_bg_on);
                mDataBinding.rvMattBgList.setVisibility(View.VISIBLE);

                break;
            case R.id.tvMattSticker:
                clearView();
                mDataBinding.tvMattSticker.setBackgroundResource(R.drawable.iv_sel_bg_on);
                mDataBinding.rvMattStickerList.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void saveImg() {
        showDialog("图片准备中...");
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Matrix pMatrix = mDataBinding.ivMattBgImg.getMatrix();
                Bitmap bitmap = Bitmap.createBitmap(ImageUtils.view2Bitmap(mDataBinding.ivMattBgImg));
                // The copy is a mutable ARGB_8888 bitmap because a Canvas can only draw into a
                // mutable bitmap.
                Bitmap desBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(desBitmap);
                float[] value = new float[9];
                // The nine values are passed to Matrix3 for inversion, and the result is copied
                // back into an android Matrix below.
                pMatrix.getValues(value);
                // map the sticker matrices from view space onto the background bitmap
                Matrix3 dMatrix = new Matrix3(value).inverseMatrix();
                Matrix matrix = new Matrix();
                matrix.setValues(dMatrix.getValues());
                LinkedHashMap<Integer, StickerItem> portraitBank = mDataBinding.ivStickerView.getBank();
                for (Integer id : portraitBank.keySet()) {
                    StickerItem sticker = portraitBank.get(id);
                    // postConcat applies the mapping to the item's own matrix in place before
                    // drawing. The bank is a LinkedHashMap, so items are drawn in insertion order
                    // and later stickers land on top.
                    sticker.matrix.postConcat(matrix);
                    canvas.drawBitmap(sticker.bitmap, sticker.matrix, null);
                }
                // The decoration layer is drawn after the portrait layer, so decorations cover the
                // cutout where they overlap; the two text overlays are not drawn into the output.
                LinkedHashMap<Integer, StickerItem> decorationBank = mDataBinding.ivStickerView2.getBank();
                for (Integer id : decorationBank.keySet()) {
                    StickerItem sticker = decorationBank.get(id);
                    sticker.matrix.postConcat(matrix);
                    canvas.drawBitmap(sticker.bitmap, sticker.matrix, null);
                }
                // A file path is generated under the appMatt folder with a .png suffix, and that
                // path is what gets emitted.
                String path = FileUtil.generateFilePath("/appMatt", ".png");
                ImageUtils.save(desBitmap, path, Bitmap.CompressFormat.PNG);
                emitter.onNext(path);
            }

            @Override
            public void accept(String path) {
                // Receives the path emitted by doBackground and undoes the busy state set by the
                // click handler before opening the save screen.
                dismissDialog();
                mDataBinding.ivMattComplete.setClickable(true);
                Intent intent = new Intent(mContext, SavePictureActivity.class);
                intent.putExtra("PicturePath", path);
                startActivity(intent);
            }
        });
    }
}
