/*
 * Stand-in for the maker's adapter base (stark.common, not served): a BaseRecyclerViewAdapterHelper
 * provider adapter whose items all use the provider of view type 1.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }
}
