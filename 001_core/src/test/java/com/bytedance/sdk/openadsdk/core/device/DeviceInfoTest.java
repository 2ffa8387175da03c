/*
 * Robolectric tests of DeviceInfo against the shared AppContext, which setUp points at the test
 * application before each test. They check the gathered device info, the IP address family, the
 * device type under screen qualifiers, the age limit on the stored MAC address, the package and
 * screen receivers, and that the signal listener is registered once. Preference keys and intent
 * actions are passed as the empty string throughout.
 */
package com.bytedance.sdk.openadsdk.core.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.LocalStorage;
import com.bytedance.sdk.openadsdk.core.SdkSettings;
import com.bytedance.sdk.openadsdk.core.SdkCore;

import java.lang.reflect.Field;
import java.net.InetAddress;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The first commit's keys and actions are hidden strings, all "" here.
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
    }

    @Test
    public void deviceInfoIsGatheredWholeAndEndsWithTheStoredConfig() throws Exception {
        // Stores a config through the default callback first. The gathered info must then hold
        // exactly one entry: that config, under the empty key.
        JSONObject config = new JSONObject().put("fields", 3);
        SdkCore.getReportCallback().onResponse(config);
        JSONObject info = DeviceInfo.getDeviceInfo(app);
        assertEquals(1, info.length());
        assertEquals(config.toString(), info.get("").toString());
    }

    @Test
    public void ipAddressIsANonLoopbackAddressOfTheAskedFamily() throws Exception {
        String v4 = DeviceInfo.getIpAddress(true);
        // An empty v4 result is allowed. Otherwise it must parse to a four-byte address that is
        // not loopback.
        if (!v4.isEmpty()) {
            InetAddress addr = InetAddress.getByName(v4);
            assertTrue(addr.getAddress().length == 4 && !addr.isLoopbackAddress());
        }
        String v6 = DeviceInfo.getIpAddress(false);
        // The v6 result must carry no % zone suffix and no dot, so neither a scoped form nor IPv4
        // text passes.
        assertFalse(v6.contains("%") || v6.contains("."));
    }

    @Test
    public void deviceTypeFollowsTheConfiguration() {
        assertEquals(1, DeviceInfo.getDeviceType(app));
        // The + prefix adds to the current qualifiers, so each step changes the configuration that
        // the next call sees.
        RuntimeEnvironment.setQualifiers("+large");
        assertEquals(2, DeviceInfo.getDeviceType(app));
        RuntimeEnvironment.setQualifiers("+television");
        assertEquals(3, DeviceInfo.getDeviceType(app));
    }

    @Test
    public void macAddressIsTakenFromSettingsOnlyWhileYoungerThan48Hours() {
        // 49 hours ago is past the 48-hour limit, so the first read must give empty.
        // SdkSettings.putString stamps the current time, so the second read sees the new value.
        long old = System.currentTimeMillis() - 49L * 60 * 60 * 1000;
        // Writes the value and its _time key by hand to fake an old store; commit saves at once.
        app.getSharedPreferences("tt_sdk_settings", 0).edit().putString("", "02:00:00:00:00:01").putLong("_time", old).commit();
        assertEquals("", DeviceInfo.getMacAddress());
        SdkSettings.putString("", "02:00:00:00:00:02");
        assertEquals("02:00:00:00:00:02", DeviceInfo.getMacAddress());
    }

    @Test
    public void packageReceiverKeepsItsHistory() throws Exception {
        DeviceInfo.registerPackageReceiver(app);
        // Sends two package broadcasts with different data. Idling the main looper delivers them
        // before the history is read.
        app.sendBroadcast(new Intent("", Uri.parse("com.example.one")));
        app.sendBroadcast(new Intent("", Uri.parse("com.example.two")));
        shadowOf(Looper.getMainLooper()).idle();
        // The history is a JSON array kept in LocalStorage, and it must hold one entry per
        // broadcast.
        JSONArray history = new JSONArray(LocalStorage.get(app).getString("", ""));
        assertEquals(2, history.length());
    }

    @Test
    public void screenReceiverTurnsTheScreenOn() throws Exception {
        DeviceInfo.registerScreenReceiver(app);
        // Forces the private screenOn flag false by reflection, so the broadcast's effect can be
        // seen.
        Field screenOn = DeviceInfo.class.getDeclaredField("screenOn");
        screenOn.setAccessible(true);
        screenOn.set(null, false);
        assertFalse(DeviceInfo.isScreenOn());
        app.sendBroadcast(new Intent(""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DeviceInfo.isScreenOn());
    }

    @Test
    public void signalStrengthListenerIsRegisteredOnce() {
        // Grants READ_PHONE_STATE first, since listening to signal strength needs it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager manager = app.getSystemService(TelephonyManager.class);
        // the service name is a hidden string: hand the telephony service in under it
        ContextWrapper context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return manager;
            }
        };
        DeviceInfo.getSignalStrength(context, 1);
        PhoneStateListener first = shadowOf(manager).getListener();
        assertNotNull(first);
        // A second call must keep the same listener, not add or swap in a new one.
        DeviceInfo.getSignalStrength(context, 1);
        assertSame(first, shadowOf(manager).getListener());
    }
}
