/* Stand-in for the maker's text view (stark.common, not served): a plain TextView. */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdaptionSizeTextView extends TextView {
    public AdaptionSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
