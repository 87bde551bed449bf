/*
 * Robolectric tests check the app's packaged manifest and resources. The C2D_MESSAGE permission
 * must be declared with signature protection and also requested by the app itself. Every generated
 * drawable and raw resource ID must resolve by name and load.
 */
package jp.co.bramefen.junnai.haraguro;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void c2dMessagePermissionIsDeclaredSignatureAndRequested() throws Exception {
        PackageManager pm = app.getPackageManager();
        String name = Manifest.permission.C2D_MESSAGE;
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(name));
    }

    /**
     * Reads a static int field of a generated R class with a null receiver and asserts its full
     * resource name. For example, drawable field icon must name package:drawable/icon, so a
     * mistyped or misnamed ID fails here.
     */
    private int id(Field f, String type) throws Exception {
        int id = f.getInt(null);
        assertEquals(app.getPackageName() + ":" + type + "/" + f.getName(), res.getResourceName(id));
        return id;
    }

    @Test
    public void everyDrawableIdNamesADrawable() throws Exception {
        for (Field f : R.drawable.class.getFields()) assertNotNull(res.getDrawable(id(f, "drawable"), null));
        // The manifest's application icon must be that same drawable.
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void everyRawIdOpensARawResource() throws Exception {
        // Opening and closing each stream proves the resource exists without reading it.
        for (Field f : R.raw.class.getFields()) res.openRawResource(id(f, "raw")).close();
    }
}
