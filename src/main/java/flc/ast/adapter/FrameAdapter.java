/*
 * Renders FrameBean entries as thumbnail tiles in a RecyclerView. Two providers are registered in
 * the constructor, and convert on the inner provider loads the bean's drawable resource into the
 * tile and shows the selection marker only for the selected bean.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FrameBean;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FrameAdapter extends StkProviderMultiAdapter<FrameBean> {

    public FrameAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new FrameItemProvider());
    }

    public class FrameItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_frame;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            FrameBean frameBean = (FrameBean) item;
            baseViewHolder.setImageResource(R.id.ivFrameItemImg, frameBean.image);
            // The marker is set to VISIBLE or GONE on every bind; GONE also frees its layout
            // space, and covering both cases keeps recycled rows from showing an old selection.
            if (frameBean.selected) {
                baseViewHolder.getView(R.id.tvFrameItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.getView(R.id.tvFrameItemSel).setVisibility(View.GONE);
            }
        }
    }
}
