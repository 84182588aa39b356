// Stand-in for the support library's CoordinatorLayout (com.android.support:design): SmartRefreshLayout's kernel (every build of it that is served
// here is built against the support library) names it in instanceof tests of its content. No view of the app is one.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
