package news.chatbxt.bxtb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mc.session.bean.chat.ChatMessage;
import com.mc.session.ui.act.homechat.HomeChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example (not a test of its own): the stand-in server, the app's launcher, the home
 * screen it opens; prints the texts on screen and saves a picture of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartExample {
    @Test
    public void start() throws Exception {
        AppStart.startServer();
        HomeChatActivity home = AppStart.launch();
        TextView greeting = home.findViewById(com.mc.session.R.id.tv_chatcontent);
        // Waits until the greeting equals the opening text, so the printout and picture show the
        // screen after it arrives.
        AppStart.waitFor(() -> greeting.getText().toString().equals(ChatMessage.OPEN_TXT));
        View screen = home.getWindow().getDecorView();
        print(screen);
        // At xhdpi, 2 px per dp, the screen gives a bitmap of about 720x1440 px; the decor view
        // must already be laid out, since a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        // Creates target when missing; the path is relative to the working directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
        // The server is stopped only when every step above has succeeded.
        AppStart.server.stop();
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped together with all its children, so only
        // shown text is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // The loop runs only for a ViewGroup and visits children depth first in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
