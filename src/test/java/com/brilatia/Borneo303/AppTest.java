/*
 * Runs two Robolectric tests against the built application. One loads every generated resource id
 * and expects an id just past the launcher icon to fail. The other checks that the installed
 * package reports the build configuration's version.
 */
package com.brilatia.Borneo303;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInRResolves() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Each nested class of R holds one resource type, and getValue throws
                // NotFoundException for an unresolved id, which fails the test.
                resources.getValue(field.getInt(null), new TypedValue(), true);
            }
        }
        // Proves that lookups can fail by expecting the id one above the launcher icon to be
        // unassigned.
        assertThrows(Resources.NotFoundException.class,
                () -> resources.getValue(R.mipmap.ic_launcher + 1, new TypedValue(), true));
    }

    @Test
    public void installedPackageHasBuildConfigVersion() throws Exception {
        // Flags of 0 request only the basic package info, which already carries both version
        // fields.
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    }
}
