// Stand-in for the support library's NestedScrollView (com.android.support:support-core-ui): SmartRefreshLayout's kernel (every build of it that is served
// here is built against the support library) names it in instanceof tests of its content. No view of the app is one.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }
}
