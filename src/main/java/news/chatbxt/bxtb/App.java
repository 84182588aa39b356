package news.chatbxt.bxtb;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.mb.net.net.di.RequestModel;
import com.mp.common.BuildConfig;
import com.mp.common.biz.UserBiz;

/**
 * The app's process start: utilities (KVUtils and RoomHelper work on Utils.getApp()), the router
 * with its route tables, and the net layer with the server address and the user's token.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that anything reading Utils.getApp(), such as KVUtils and RoomHelper,
        // finds the application.
        Utils.init(this);
        ARouter.init(this);
        RequestModel.init(BuildConfig.API_URL);
        // The lambda reads the token each time it is called, so a token saved after start-up is
        // still picked up.
        RequestModel.setTokenSupplier(() -> UserBiz.get().getToken());
    }
}
