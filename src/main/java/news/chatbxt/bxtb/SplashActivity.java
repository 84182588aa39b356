package news.chatbxt.bxtb;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mc.session.ui.act.homechat.HomeChatActivity;
import com.mp.common.bean.Config;
import com.mp.common.bean.User;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.biz.UserBiz;

/**
 * The launcher: loads the start config, logs the device in (the screens ask the user's VIP state
 * and send its token), then opens the home screen. A failed step does not stop the start.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The config is fetched first, but both outcomes go on to login, so a failed config does
        // not block the start.
        ConfigBiz.get().refresh(this, new ICallback<Config>() {
            @Override
            public void onSuccess(Config data) {
                login();
            }

            @Override
            public void onFailure(ApiException e) {
                login();
            }
        });
    }

    private void login() {
        // Home opens whether login succeeds or fails, so screens then see whatever user state
        // UserBiz holds.
        UserBiz.get().login(this, new ICallback<User>() {
            @Override
            public void onSuccess(User data) {
                openHome();
            }

            @Override
            public void onFailure(ApiException e) {
                openHome();
            }
        });
    }

    private void openHome() {
        HomeChatActivity.startActivity();
        // Finishing here means Back from home does not return to the launcher.
        finish();
    }
}
