/*
 * Robolectric tests check that the loaded app's package identity matches BuildConfig and that
 * every generated R id resolves back to its own type and field name. Both tests read from one
 * shared application Context.
 */
package com.galnonix.unitracker;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void loadedAppHasBuildConfigIdentity() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyRIdResolvesToItsTypeAndName() throws Exception {
    Resources resources = context.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // R fields are static, so they are read with a null instance.
        int id = field.getInt(null);
        String name = field.getName();
        // Style fields use underscores where resource names use dots, so `Theme_App` must match
        // `style/Theme.App`.
        assertEquals(type.getSimpleName() + "/" + (type == R.style.class ? name.replace('_', '.') : name),
            resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
      }
    }
    // These assertions also pin two resource values, not just their names.
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(BuildConfig.VERSION_NAME, resources.getString(R.string.expo_runtime_version));
  }
}
