/*
 * Lists the device's pictures; the one chosen goes on to CutPicActivity with "SelFrame", to
 * MattActivity with "SelMatt", or back as result "BGPath" when started with "Again" and "Flag" "ToMatt".
 */
package flc.ast.activity;

import android.app.Activity;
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

public class SelPictureActivity extends BaseAc<ViewDataBinding> {
    private final TempAdapter pictureAdapter = new TempAdapter();
    /**
     * Index of the marked item, or -1 while none is marked. At most one item is marked at a time.
     */
    private int selPosition = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivSelPictureBack).setOnClickListener(v -> finish());
        findViewById(R.id.tvSelPictureConfirm).setOnClickListener(this);
        RecyclerView list = findViewById(R.id.rvSelPictureList);
        list.setLayoutManager(new GridLayoutManager(mContext, 3));
        list.setAdapter(pictureAdapter);
        // Taps on items reach onItemClickCallback, and the confirm button reaches onClickCallback,
        // both through BaseAc.
        pictureAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Type 1 asks for pictures, and the empty view passed is this screen's own.
        listMedia(this, 1, pictureAdapter, R.id.tvSelPictureEmpty);
    }

    /** Lists the device's pictures (type 1) or videos (type 2) once storage may be read. */
    static void listMedia(Activity activity, int type, TempAdapter adapter, int emptyId) {
        // Nothing is listed until the permission is granted. On denial the list stays as it was
        // and only a toast shows.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(activity.getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // doBackground emits its result once through the emitter, and accept turns
                    // that result into list items.
                    RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
                        @Override
                        public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                            emitter.onNext(a.a(activity, type));
                        }

                        @Override
                        public void accept(List<SelectMediaEntity> media) {
                            // Each entity becomes an unmarked item that holds only its path.
                            List<MediaSelectItem> items = new ArrayList<>();
                            for (SelectMediaEntity entity : media) {
                                items.add(new MediaSelectItem(entity.getPath(), false));
                            }
                            adapter.setList(items);
                            // The empty view shows only when nothing was found and is hidden
                            // otherwise. emptyId must belong to the calling activity's layout.
                            activity.findViewById(emptyId).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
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
        // Clears the old mark before setting the new one. Example: tapping item 2 and then item 5
        // leaves only item 5 marked, with selPosition 5. Tapping item 5 again keeps it marked.
        if (selPosition >= 0) {
            pictureAdapter.getItem(selPosition).selected = false;
        }
        selPosition = position;
        pictureAdapter.getItem(position).selected = true;
        // A full refresh redraws both the old tile and the new one.
        pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View v) {
        // With nothing marked, the screen stays open and only a toast asks for a picture.
        if (selPosition < 0) {
            ToastUtils.showShort("请选择一张图片");
            return;
        }
        String path = pictureAdapter.getItem(selPosition).path;
        Intent intent = getIntent();
        // The checks run in this order. A repeat request from the matt flow returns the path as a
        // result. Otherwise SelMatt sends the path to MattActivity. Otherwise it goes to
        // CutPicActivity with SelFrame, which is 0 if absent. Example: FrameFragment sends only
        // SelFrame 2, so the last branch forwards 2.
        if (intent.getBooleanExtra("Again", false) && "ToMatt".equals(intent.getStringExtra("Flag"))) {
            setResult(RESULT_OK, new Intent().putExtra("BGPath", path));
        } else if (intent.hasExtra("SelMatt")) {
            // SelMatt falls back to 1 here, which matches MattFragment's numbering from 1.
            startActivity(new Intent(this, MattActivity.class).putExtra("PicturePath", path)
                .putExtra("SelMatt", intent.getIntExtra("SelMatt", 1)));
        } else {
            startActivity(new Intent(this, CutPicActivity.class).putExtra("PicturePath", path)
                .putExtra("SelFrame", intent.getIntExtra("SelFrame", 0)));
        }
        // Every branch closes the picker, so going back from the next screen skips it.
        finish();
    }
}
