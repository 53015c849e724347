package session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import bean.User;

import com.weltavik.spring.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class AppSessionTest {

    @Test
    public void preferencesOutliveLogoutAndRestart() {
        AppSession.init(RuntimeEnvironment.getApplication());
        AppSession session = AppSession.getInstance();
        session.putString("sp_login_phone_account", "13800000000");
        session.saveUser(new User());

        session.clear();
        assertNull(session.getUser());

        AppSession.init(RuntimeEnvironment.getApplication());
        assertEquals("13800000000", AppSession.getInstance().getString("sp_login_phone_account", ""));
        AppSession.getInstance().remove("sp_login_phone_account");
        assertEquals("", AppSession.getInstance().getString("sp_login_phone_account", ""));
    }

    @Test
    public void regionDefaultsToEmptyAndKeepsChosenCity() {
        AppSession.init(RuntimeEnvironment.getApplication());
        assertArrayEquals(new String[]{"", "", ""}, AppSession.getInstance().getRegion());

        AppSession.getInstance().setCurrentLocation(new String[]{"广东", "深圳"});
        AppSession.init(RuntimeEnvironment.getApplication());
        assertArrayEquals(new String[]{"广东", "深圳", ""}, AppSession.getInstance().getRegion());
    }
}
