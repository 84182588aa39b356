// Stand-in for the support library's ViewPager (com.android.support:viewpager): SmartRefreshLayout's kernel (every build of it that is served
// here is built against the support library) names it in instanceof tests of its content. No view of the app is one.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ViewPager extends ViewGroup {
    public ViewPager(Context context) {
        super(context);
    }
}
