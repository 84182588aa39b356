// Stand-in for the support library's RecyclerView (com.android.support:recyclerview-v7): SmartRefreshLayout's kernel (every build of it that is served
// here is built against the support library) names it in instanceof tests of its content. No view of the app is one.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }
}
