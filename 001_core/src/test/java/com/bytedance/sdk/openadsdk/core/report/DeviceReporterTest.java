/*
 * Robolectric tests of DeviceReporter against a local test server, with TTCoreConfig.adServerUrl
 * pointed at it. setUp resets the reporter's static singleton, its initialized flag and its last
 * report time by reflection, so no test sees another's report; tearDown closes the server and
 * clears the multi-process flag. A Recorder callback puts each outcome on a blocking queue, which
 * tests poll with time limits to wait for background work. The cases cover delivery, the
 * ten-minute limit, an empty user id, server failure, the status switch, cross-process broadcasts
 * and legacy cache cleanup.
 */
package com.bytedance.sdk.openadsdk.core.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.ConfigProvider;
import com.bytedance.sdk.openadsdk.core.Subsystem;
import com.bytedance.sdk.openadsdk.core.TTCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkCore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.AdServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceReporterTest {
    private Application app;
    private AdServer server;
    private final Recorder recorder = new Recorder();

    /**
     * Queues the string failed for a failure and the response object for an answer, so tests can
     * tell the two apart by type.
     */
    static class Recorder implements ReportCallback {
        final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        @Override
        public void onFailure() {
            events.add("failed");
        }

        @Override
        public void onResponse(JSONObject response) {
            events.add(response);
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        // A non-empty ANDROID_ID gives a user id. Tests that clear it check that no report goes
        // out while it is empty.
        setUserId("5a1d0c0ffee");
        server = new AdServer(0);
        // DeviceEnv.getServerUrl builds from this URL, so every report goes to the test server.
        TTCoreConfig.adServerUrl = "http://127.0.0.1:" + server.port();
        // the reporter is a singleton: start each test with a new one
        setStatic("instance", null);
        setStatic("initialized", false);
        ((AtomicLong) getStatic("lastReportTime")).set(0);
    }

    @After
    public void tearDown() {
        server.close();
        TTCoreConfig.multiProcess = false;
    }

    private void setUserId(String id) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    private static Field field(String name) throws Exception {
        Field field = DeviceReporter.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object getStatic(String name) throws Exception {
        return field(name).get(null);
    }

    private static void setStatic(String name, Object value) throws Exception {
        field(name).set(null, value);
    }

    @Test
    public void reportReachesTheServerAndTheDefaultCallbackKeepsItsAnswer() throws Exception {
        DeviceReporter.getInstance(null).tryReport();
        // Blocks until the server holds the report, within its time limit.
        JSONObject report = server.await(1, 10000);
        assertTrue(report.has("device_info") && report.has("signal_strength"));
        JSONObject config = null;
        // Polls every 50 ms for up to 200 tries, about 10 seconds, because the answer is stored
        // after tryReport returns.
        for (int i = 0; i < 200 && config == null; i++) {
            Thread.sleep(50);
            config = ConfigProvider.getInstance().getConfigValue();
        }
        // The server's answer carries the number of fields it received, so this checks that the
        // stored config is that answer.
        assertEquals(report.length(), config.getInt("fields"));
        assertTrue(DeviceReporter.isInitialized());
    }

    @Test
    public void reportsAtMostOncePerTenMinutes() throws Exception {
        DeviceReporter reporter = DeviceReporter.getInstance(recorder);
        reporter.tryReport();
        // The second call falls within the ten-minute window, so the server must see one report
        // and the queue only one event.
        reporter.tryReport();
        assertTrue(recorder.events.poll(10, TimeUnit.SECONDS) instanceof JSONObject);
        // Half a second with no event shows that no second report was answered.
        assertNull(recorder.events.poll(500, TimeUnit.MILLISECONDS));
        assertEquals(1, server.count());
    }

    @Test
    public void waitsWhileTheUserIdIsEmpty() throws Exception {
        setUserId(null);
        DeviceReporter reporter = DeviceReporter.getInstance(recorder);
        // With no user id this call must not report. The second call, made after the id is set,
        // does, and the server counts one report.
        reporter.tryReport();
        setUserId("5a1d0c0ffee");
        reporter.tryReport();
        assertTrue(recorder.events.poll(10, TimeUnit.SECONDS) instanceof JSONObject);
        assertEquals(1, server.count());
    }

    @Test
    public void failsWhenTheServerIsDown() throws Exception {
        // Closing the server before reporting makes the request fail. The failure must reach the
        // callback and leave the reporter uninitialized.
        server.close();
        DeviceReporter.getInstance(recorder).tryReport();
        assertEquals("failed", recorder.events.poll(15, TimeUnit.SECONDS));
        assertFalse(DeviceReporter.isInitialized());
    }

    @Test
    public void unsignedStatusIsIgnored() throws Exception {
        SdkSwitch.setStatus(2);
        // verifyResponse is private, so it is called by reflection with a body and a header map.
        Method verify = DeviceReporter.class.getDeclaredMethod("verifyResponse", String.class, java.util.Map.class);
        verify.setAccessible(true);
        // A single setStatus(2) leaves the switch on, as the switch test shows, and the unsigned
        // status 2 in the map must not turn it off.
        verify.invoke(DeviceReporter.getInstance(recorder), "{}", Collections.singletonMap("", "2"));
        assertTrue(SdkSwitch.isEnabled());
    }

    @Test
    public void switchingOffStopsTheSubsystemsAndOnStartsTheCoreAgain() {
        // With the user id cleared, start builds the subsystems while the report waits.
        setUserId(null);
        SdkCore.start();
        Subsystem first = SdkCore.c();
        // Status 3 leaves the switch on. Status 2 turns it off only on the second call in a row,
        // and then each of the five subsystems logs one stop line.
        SdkSwitch.setStatus(3);
        assertTrue(SdkSwitch.isEnabled());
        SdkSwitch.setStatus(2);
        SdkSwitch.setStatus(2);
        assertFalse(SdkSwitch.isEnabled());
        assertEquals(5, ShadowLog.getLogsForTag("Subsystem").size());
        // Status 1 turns the switch back on and starts the core again, so c() now gives a new
        // subsystem.
        SdkSwitch.setStatus(1);
        assertTrue(SdkSwitch.isEnabled());
        assertNotSame(first, SdkCore.c());
    }

    @Test
    public void severalProcessesShareTheReportTimeAndReset() throws Exception {
        // In multi-process mode, a time broadcast must log once under the empty tag, and a reset
        // broadcast must bring a failure to the callback.
        TTCoreConfig.multiProcess = true;
        DeviceReporter.getInstance(recorder);
        DeviceReporter.sendTimeBroadcast(System.currentTimeMillis());
        // Idling the main looper delivers the broadcast before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("").size());
        DeviceReporter.sendResetBroadcast();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("failed", recorder.events.poll());
    }

    @Test
    public void clearLegacyCacheLeavesOtherPreferences() {
        // clearLegacyCache must leave in place a key it does not own: k, in the file named after
        // the data directory.
        String name = app.getDataDir().getName();
        app.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString("k", "v").commit();
        DeviceReporter.clearLegacyCache();
        assertEquals("v", app.getSharedPreferences(name, Context.MODE_PRIVATE).getString("k", null));
    }
}
