/*
 * Stand-in for the maker's span provider (stark.common, not served): registered beside an
 * adapter's item provider under a view type no item uses, so it binds nothing.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int mSpanSize;

    public StkSingleSpanProvider(int spanSize) {
        mSpanSize = spanSize;
    }

    @Override
    public int getItemViewType() {
        return -mSpanSize;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
