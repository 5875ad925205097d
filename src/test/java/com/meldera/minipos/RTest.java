/*
 * Robolectric tests that check the app's manifest and the generated R class against the resources
 * loaded at runtime. Both tests read one Application that the runner builds from the manifest.
 */
package com.meldera.minipos;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsFromItsManifest() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("com.meldera.minipos", app.getPackageName());
        // The manifest's label, icon and theme must resolve to the same ids that R declares.
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.AppTheme, info.theme);
        assertEquals("MiniPOS", app.getPackageManager().getApplicationLabel(info).toString());
    }

    @Test
    public void everyIdResolvesToItsResource() throws IllegalAccessException {
        Resources res = app.getResources();
        // Each nested class of R, such as string or style, holds one static int id per resource of
        // that type.
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so no instance is passed.
                int id = field.getInt(null);
                // R turns dots in style names into underscores, so a field Theme_App maps back to
                // the entry "Theme.App".
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(name, res.getResourceEntryName(id));
            }
        }
        // Colors come back as ARGB ints, and the leading ff marks them as fully opaque.
        assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
        assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
        assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
        assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
        assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
        assertEquals("light", res.getString(R.string.expo_system_ui_user_interface_style));
    }
}
