/*
 * Checks four rows of the account page in one session. They are the cache size before and after
 * clearing, the update row and its toast when the server has no update, the version on the about
 * page, and the suggestion form's empty-input toast and successful submit.
 */
package com.mc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mc.mine.ui.act.AboutActivity;
import com.mc.mine.ui.act.my.MyActivity;
import com.mc.mine.ui.act.suggest.SuggestActivity;
import com.mp.common.utils.AppUtils;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Job 4: suggestions, about, clear cache (size shown again) and the update row when no update exists. */
public class SmallPagesTest extends MineTestBase {

    @Test
    public void suggestAboutCacheAndNoUpdate() throws IOException {
        // 3 × 1024 = 3072 zero bytes go into the cache directory before the page opens, which the
        // row shows as 3.00KB; clearing brings it to 0B.
        try (FileOutputStream out = new FileOutputStream(new File(app().getCacheDir(), "cached.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        MyActivity my = openAccountPage();
        assertEquals("3.00KB", rightText(my, R.id.idMineClearCache));
        click(my, R.id.idMineClearCache);
        waitFor(() -> rightText(my, R.id.idMineClearCache).equals("0B"));

        assertEquals("已是最新版本", rightText(my, R.id.idMineUpdate));
        click(my, R.id.idMineUpdate);
        assertEquals("当前已是最新版本", toast());

        click(my, R.id.idMineAbout);
        AboutActivity about = nextPage();
        assertTrue(text(about, R.id.tv_version_appname).endsWith(" V" + AppUtils.getVersionName()));

        click(my, R.id.idMineSuggest);
        SuggestActivity suggest = nextPage();
        // Submitting with the description empty only shows a toast. Once both fields are filled,
        // the page finishes and the success toast follows.
        click(suggest, R.id.id_suggest_submit);
        assertEquals("请输入问题描述", toast());
        setText(suggest, R.id.id_suggest_describe, "回答太慢");
        setText(suggest, R.id.id_suggest_desire, "快一点");
        click(suggest, R.id.id_suggest_submit);
        waitFor(suggest::isFinishing);
        assertEquals("提交成功", toast());
    }
}
