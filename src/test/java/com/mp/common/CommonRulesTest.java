/*
 * Calls com.mp.common helpers directly, with no screen. It covers the calendar-day check and its
 * label, the user state held by UserBiz, and the update decision that ConfigBiz reads from the
 * stored CONFIG string. Utils is initialised with the Robolectric application before each test.
 */
package com.mp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.mp.common.bean.User;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.biz.UserBiz;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.GSON;
import com.mp.common.utils.KVUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Rules of com.mp.common that the daily login tip, the login gates and the update prompt rest on. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void isSameDayComparesCalendarDates() {
        // One second after midnight today counts as today. Two seconds earlier is one second
        // before midnight, which is yesterday and is labelled 昨天.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 1);
        assertTrue(DateUtils.isSameDay(c.getTimeInMillis()));
        c.add(Calendar.SECOND, -2);
        assertFalse(DateUtils.isSameDay(c.getTimeInMillis()));
        // Epoch millisecond zero never counts as today.
        assertFalse(DateUtils.isSameDay(0));
        assertEquals("昨天", DateUtils.getDurationDate(c.getTime()));
    }

    @Test
    public void phoneLoginIsAskedOnlyOfDeviceUsersTheServerFlags() {
        assertFalse(UserBiz.get().isLogin());
        assertEquals("未绑定", UserBiz.get().getEmail());
        // Of the three stored users, only login_type 0 with is_phone_login 1 asks for phone login;
        // login_type 1, or is_phone_login 0, does not.
        store("{\"token\":\"t\",\"login_type\":0,\"is_phone_login\":1}");
        assertTrue(UserBiz.get().isLogin());
        assertTrue(UserBiz.get().isPhoneLogin());
        store("{\"token\":\"t\",\"login_type\":1,\"is_phone_login\":1,\"email\":\"a@b.c\"}");
        assertFalse(UserBiz.get().isPhoneLogin());
        assertEquals("a@b.c", UserBiz.get().getEmail());
        store("{\"token\":\"t\",\"login_type\":0,\"is_phone_login\":0}");
        assertFalse(UserBiz.get().isPhoneLogin());
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersionCode() {
        assertFalse(ConfigBiz.get().isUpdateApk());
        // is_force is set in both configs, yet version code 1 is not offered while 2 is, so the
        // forced flag alone does not cause an update.
        KVUtils.get().putString("CONFIG", "{\"update_apk\":{\"version_code\":1,\"is_force\":1}}");
        assertFalse(ConfigBiz.get().isUpdateApk());
        KVUtils.get().putString("CONFIG", "{\"update_apk\":{\"version_code\":2,\"is_force\":1}}");
        assertTrue(ConfigBiz.get().isUpdateApk());
        assertTrue(ConfigBiz.get().isForceUpdate());
    }

    /**
     * Parses the JSON into a User and stores it, so the UserBiz getters read it back.
     */
    private static void store(String json) {
        UserBiz.get().setUser(GSON.fromJson(json, User.class));
    }
}
