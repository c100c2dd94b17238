/* Lists the album's filters as named image tiles; the selected one shows its marker. */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.pmu.bean.FilterItem;

import gzjm.myyj.myyj.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * A multi-type adapter: each item's view type chooses the provider that draws it.
 */
public class FilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    public FilterAdapter() {
        // Two providers are registered. The filter provider below draws the items whose view type
        // is 1.
        addItemProvider(new StkSingleSpanProvider<>(48));
        addItemProvider(new FilterItemProvider());
    }

    public class FilterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        /**
         * The item arrives untyped from the provider API and is cast to FilterItem, so only
         * FilterItem data may reach view type 1.
         */
        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
            FilterItem filterItem = (FilterItem) item;
            baseViewHolder.setImageResource(R.id.ivFilterItemImg, filterItem.imgRes);
            baseViewHolder.setText(R.id.tvFilterItemName, filterItem.name);
            // Both branches set the visibility, so a recycled tile never keeps the marker left by
            // a filter selected earlier.
            baseViewHolder.getView(R.id.tvFilterItemSel).setVisibility(filterItem.isSelected() ? View.VISIBLE : View.GONE);
        }
    }
}
