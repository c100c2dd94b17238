/*
 * Lists MoreMusicBean tracks with a cover image, name and length, and spins the cover of any track
 * whose playing flag is set. Each call to convert builds a fresh endless rotation for the row,
 * attaches it to the cover view and starts or cancels it from the flag, so redrawing a row after
 * its playing flag changes is what switches the spin on or off.
 */
package flc.ast.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.TimeText;
import flc.ast.bean.MoreMusicBean;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MoreMusicAdapter extends StkProviderMultiAdapter<MoreMusicBean> {
    /**
     * Holds the rotation created by the most recent bind, not one per row, since every convert
     * call overwrites it.
     */
    public RotateAnimation rotateAnimation;

    public MoreMusicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new MoreMusicItemProvider());
    }

    public class MoreMusicItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_music;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            MoreMusicBean moreMusicBean = (MoreMusicBean) item;
            baseViewHolder.setImageResource(R.id.ivMoreMusicItemImg, moreMusicBean.image);
            baseViewHolder.setText(R.id.tvMoreMusicItemName, moreMusicBean.name);
            // length is treated as milliseconds and formatted with the mm:ss pattern.
            baseViewHolder.setText(R.id.tvMoreMusicItemLength, TimeText.mmss(moreMusicBean.length));
            View coverImage = baseViewHolder.getView(R.id.ivMoreMusicItemImg);
            // Turns from 0 to 360 degrees about the view's center, since both pivots are half of
            // the view's own width and height.
            rotateAnimation = new RotateAnimation(
                    0,
                    360,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            //线性插入器
            rotateAnimation.setInterpolator(new LinearInterpolator());
            //旋转一周持续时间
            rotateAnimation.setDuration(5000);
            //设置旋转次数，设置-1表示一直旋转不停止
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            coverImage.setAnimation(rotateAnimation);
            if (moreMusicBean.isPlay) {
                rotateAnimation.start();
            } else {
                if (rotateAnimation != null) {
                    rotateAnimation.cancel();
                }
            }
        }
    }
}
