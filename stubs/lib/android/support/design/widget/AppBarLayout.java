// Stand-in for the support library's AppBarLayout (com.android.support:design): SmartRefreshLayout's kernel (every build of it that is served
// here is built against the support library) names it in instanceof tests of its content. No view of the app is one.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
