/*
 * Sends a snapshot of device and app details to a server, and uses the signed reply to turn the
 * SDK's switch on or off. tryReport lets a report through only when ten minutes have passed since
 * the shared lastReportTime, then hands the single instance to e.a. run checks the network and the
 * user id, builds the JSON with buildReportInfo, encodes it if needed and posts it. The response
 * handler unwraps a body marked 3, passes the headers to verifyResponse, which sets SdkSwitch, and
 * notifies the ReportCallback. In multi-process mode, broadcasts carry the report time and an
 * action-2 notice to the receiver each process registers in the constructor.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.JProtect;
import com.bytedance.sdk.component.b.b.s;
import com.bytedance.sdk.component.e.b_2;
import com.bytedance.sdk.component.f.g;
import com.bytedance.sdk.component.utils.k;
import com.bytedance.sdk.openadsdk.core.VersionInfo;
import com.bytedance.sdk.openadsdk.core.LocaleInfo;
import com.bytedance.sdk.openadsdk.core.UserInfo;
import com.bytedance.sdk.openadsdk.core.MainThread;
import com.bytedance.sdk.openadsdk.core.SdkCore;
import com.bytedance.sdk.openadsdk.core.g.r;
import com.bytedance.sdk.openadsdk.core.o.n;
import com.bytedance.sdk.openadsdk.core.o.q;
import com.bytedance.sdk.openadsdk.core.n.ReportFollowUp;
import com.bytedance.sdk.openadsdk.core.p.ProcessMode;
import com.bytedance.sdk.openadsdk.core.r.NetworkClient;
import com.bytedance.sdk.openadsdk.core.u.g.Signature;
import com.bytedance.sdk.openadsdk.m.ReportFields;
import com.bytedance.sdk.openadsdk.core.device.DeviceEnv;
import com.bytedance.sdk.openadsdk.core.device.DeviceId;
import com.bytedance.sdk.openadsdk.core.f.DeviceType;
import com.bytedance.sdk.openadsdk.core.x.NetworkAddress;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceReporter extends g {

    /**
     * Wall-clock milliseconds of the last allowed report, shared by the whole process. Its
     * starting value of zero lets the first tryReport pass the ten-minute check.
     */
    private static final AtomicLong lastReportTime = new AtomicLong(0);
    private final Context context;
    /**
     * Decides whether encodeIfNeeded transforms the request body; nothing in this class changes it
     * from true.
     */
    private static boolean encryptEnabled = true;
    /**
     * Falls back to SdkCore's report callback when null is passed, so later code calls it without
     * a null check of its own.
     */
    private final ReportCallback callback;
    /**
     * Set after the first parsed response whose onResponse call succeeds, so device info is saved
     * once per process; volatile so isInitialized sees the write from other threads.
     */
    private static volatile boolean initialized = false;

    // singleton
    @SuppressLint("StaticFieldLeak")
    private static volatile DeviceReporter instance = null;

    /**
     * Double-checked locking on the volatile instance; only the first call's callback is used, and
     * later arguments are ignored.
     */
    public static DeviceReporter getInstance(ReportCallback callback) {
        if (instance == null) {
            synchronized (DeviceReporter.class) {
                if (instance == null) {
                    instance = new DeviceReporter(callback);
                }
            }
        }
        return instance;
    }

    /**
     * Only in multi-process mode registers a receiver behind the broadcast permission, with
     * onReceive run on the main-thread handler; if registration throws, it is swallowed and this
     * process gets no updates from other processes.
     */
    private DeviceReporter(ReportCallback callback) {
        super(q.q1627547730664dc(""));
        this.callback = callback == null ? SdkCore.getReportCallback() : callback;
        this.context = SdkCore.getContext();
        if (ProcessMode.isMultiProcess()) {
            try {
                IntentFilter filter = new IntentFilter(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
                context.registerReceiver(new ReportReceiver(), filter,
                        DeviceEnv.getBroadcastPermission(), MainThread.getHandler());
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The int extra picks the action: 1 copies a positive timestamp into lastReportTime, so this
     * process's throttle follows a report made elsewhere; 2 calls onFailure on the callback. Any
     * other value, including the -1 default, is ignored.
     */
    private class ReportReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                k.c(n.a.n$a1627547730660dc(""), n.a.n$a1627547730660dc(""));
                int action = intent.getIntExtra(n.a.n$a1627547730660dc(""), -1);
                if (action == 1) {
                    // 更新时间
                    long reportTime = intent.getLongExtra(n.a.n$a1627547730660dc(""), -1);
                    // A missing extra yields -1, which must not overwrite the throttle time.
                    if (reportTime > 0) {
                        lastReportTime.set(reportTime);
                    }
                } else if (action == 2) {
                    try {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    } catch (Throwable e1) {
                        //ignored
                    }
                }
            }
        }
    }

    private JSONObject encodeIfNeeded(JSONObject jsonObject) {
        return encryptEnabled ? com.bytedance.sdk.component.utils.a.a(jsonObject) : jsonObject;
    }

    /**
     * 主动触发上报
     */
    public void tryReport() {
        try {
            // With no user id nothing is sent and the throttle time is left alone, so a report can
            // go out as soon as an id exists.
            if (isUserIdEmpty()) {
                // 暂时不上报
                return;
            }
            long curTs = System.currentTimeMillis();
            long time = lastReportTime.get();
            // Example: last report at 1,000,000 ms and now 1,600,000 ms gives a gap of 600,000,
            // exactly ten minutes, which passes; 1,599,999 would not. The time is stored before
            // dispatch so that repeat calls inside the window do nothing.
            if ((curTs - time) >= 10 * 60 * 1000) {
                lastReportTime.set(curTs);
                if (ProcessMode.isMultiProcess()) {
                    // Other processes receive the new time, so their own tryReport waits as well.
                    sendTimeBroadcast(curTs);
                }
                // The request itself is built and sent in run; here the instance is passed on with
                // the value 10.
                com.bytedance.sdk.component.f.e.a(this, 10);
            }
        } catch (Throwable e) {
            k.a(s.s1627547730669dc(""), s.s1627547730669dc(""), e);
        }
    }

    /**
     * Sends the time as action 1 to this package only; a non-positive time or a missing context is
     * dropped before any intent is built.
     */
    public static void sendTimeBroadcast(long time) {
        if (time <= 0 || SdkCore.getContext() == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setPackage(DeviceEnv.getPackageName());
            intent.setAction(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
            intent.putExtra(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""), 1);
            intent.putExtra(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""), time);
            SdkCore.getContext().sendBroadcast(intent, DeviceEnv.getBroadcastPermission());
        } catch (Throwable ignored) {
        }
    }

    // The status from the headers is applied only if their signature matches; otherwise the status is 1.
    private void verifyResponse(String responseText, Map<String, String> responseHeader) {
        // Status 1 means enabled in SdkSwitch, so an empty body, missing header, unparsable number
        // or mismatched signature leaves the SDK on.
        int isOpen = 1;
        try {
            boolean checkFailed = TextUtils.isEmpty(responseText);
            if (!checkFailed && responseHeader != null) {
                String openStr = responseHeader.get(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""));
                // Integer.valueOf throws on a null or non-numeric header, and the catch below then
                // keeps the default.
                int openStatus = Integer.valueOf(openStr);
                String ts = responseHeader.get(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""));
                long timestamp = Long.valueOf(ts);
                String headerSign = responseHeader.get(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""));
                // The digest input is body, status and timestamp joined; for example, body {} with
                // status 2 and timestamp 1700 gives {}21700. A null digest skips the comparison
                // and keeps the default.
                String sign = Signature.digest(responseText + openStatus + timestamp);
                if (sign != null) {
                    checkFailed = !sign.equalsIgnoreCase(headerSign);
                    if (!checkFailed) {
                        isOpen = openStatus;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // Outside the try, so the switch is set even after a parse error.
        SdkSwitch.setStatus(isOpen);
    }

    // Removes a leftover shared-preferences file if it exists.
    public static void clearLegacyCache() {
        try {
            Context context = SdkCore.getContext();
            // getDataDir exists only from API 24; older versions reach the app data directory as
            // the grandparent of a database path.
            File prefsDir = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? new File(context.getDataDir(), q.q1627547730664dc(""))
                    : new File(context.getDatabasePath(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc("")).getParentFile().getParentFile()
                    , com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""));
            File prefsFile = new File(prefsDir, com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""));
            if (!prefsFile.exists() || !prefsFile.isFile()) {
                return;
            }
            // Removes a fixed piece from the file name so that the result can be used as a
            // preferences name.
            String fileName = prefsFile.getName().replace(q.q1627547730664dc(""), "");
            // deleteSharedPreferences needs API 24; older versions first clear the entries through
            // the preferences API and then hand the file to f.c.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.deleteSharedPreferences(fileName);
            } else {
                context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().apply();
                com.bytedance.sdk.component.utils.f.c(prefsFile);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends action 2 to this package; the permission here is built from the package name plus a
     * suffix, not taken from getBroadcastPermission.
     */
    public static void sendResetBroadcast() {
        if (SdkCore.getContext() == null) {
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setPackage(DeviceEnv.getPackageName());
            intent.setAction(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
            intent.putExtra(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""), 2);
            SdkCore.getContext().sendBroadcast(intent, DeviceEnv.getPackageName() + com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
        } catch (Throwable ignored) {
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    private boolean isUserIdEmpty() {
        return TextUtils.isEmpty(UserInfo.getInstance().getUserId());
    }

    /**
     * Fills one JSON object with the network address, device id, model, OS and SDK versions,
     * package, connection type, ROM, maker, user id, a seconds timestamp with its token, MAC
     * address and language tag. If an exception is thrown, filling stops but the partial object is
     * still returned, so the result is never null.
     */
    @JProtect
    @Keep
    @NonNull
    private JSONObject buildReportInfo() {
        JSONObject reportInfo = new JSONObject();
        try {
            reportInfo.put(n.a.n$a1627547730660dc(""), NetworkAddress.getIpAddress(true));
            reportInfo.put(n.a.n$a1627547730660dc(""), DeviceId.get());
            reportInfo.put(n.a.n$a1627547730660dc(""), Build.MODEL);
            reportInfo.put(n.a.n$a1627547730660dc(""), com.bytedance.sdk.component.utils.n.b(context));
            reportInfo.put(n.a.n$a1627547730660dc(""), 1);
            reportInfo.put(n.a.n$a1627547730660dc(""), 0);
            reportInfo.put(n.a.n$a1627547730660dc(""), Build.VERSION.SDK_INT);
            reportInfo.put(n.a.n$a1627547730660dc(""), String.valueOf(Build.VERSION.RELEASE));
            reportInfo.put(n.a.n$a1627547730660dc(""), VersionInfo.sdkVersion);
            reportInfo.put(n.a.n$a1627547730660dc(""), n.a.n$a1627547730660dc(""));
            reportInfo.put(n.a.n$a1627547730660dc(""), VersionInfo.getAppVersionName());
            reportInfo.put(n.a.n$a1627547730660dc(""), DeviceType.get());
            reportInfo.put(n.a.n$a1627547730660dc(""), DeviceEnv.getPackageName());
            // 1 for Wi-Fi, 2 for any other connection.
            reportInfo.put(n.a.n$a1627547730660dc(""), DeviceEnv.isWifi() ? 1 : 2);
            reportInfo.put(n.a.n$a1627547730660dc(""), DeviceEnv.getRomVersion());
            reportInfo.put(n.a.n$a1627547730660dc(""), Build.MANUFACTURER);
            reportInfo.put(n.a.n$a1627547730660dc(""), UserInfo.getInstance().getUserId());
            // In seconds, not milliseconds, and the same value goes into the token below, so the
            // two fields always agree.
            long matrixTimestamp = System.currentTimeMillis() / 1000;
            reportInfo.put(n.a.n$a1627547730660dc(""), matrixTimestamp);
            // The token input is user id, then seconds, then SDK version; for example, id u1 at
            // 1700 with version 4.0 gives u117004.0. A null id gives an empty string.
            String matrixSrcToken = UserInfo.getInstance().getUserId() != null
                    ? UserInfo.getInstance().getUserId().concat(String.valueOf(matrixTimestamp)).concat(VersionInfo.sdkVersion)
                    : "";
            reportInfo.put(n.a.n$a1627547730660dc(""), com.bytedance.sdk.component.utils.e.a(matrixSrcToken));
            k.c(n.a.n$a1627547730660dc(""), n.a.n$a1627547730660dc("") +
                    DeviceEnv.getRomVersion() + n.a.n$a1627547730660dc("") + Build.MANUFACTURER);
            reportInfo.put(n.a.n$a1627547730660dc(""), NetworkAddress.getMacAddress());
            reportInfo.put(n.a.n$a1627547730660dc(""), n.a.n$a1627547730660dc(""));
            reportInfo.put(n.a.n$a1627547730660dc(""), LocaleInfo.getInstance().getLanguageTag());
            ReportFields.putDeviceInfo(context, reportInfo);
            ReportFields.putSignalStrength(context, reportInfo);
        } catch (Exception ignored) {
        }
        return reportInfo;
    }

    @Override
    public void run() {
        // With no network, failure is reported at once and the request is skipped; the time stored
        // by tryReport stays, so the next attempt waits out the ten minutes.
        boolean notNetwork = !com.bytedance.sdk.component.utils.n.a(context);
        if (notNetwork) {
            try {
                callback.onFailure();
            } catch (Throwable ignore) {
            }
            return;
        }
        // Checked again here so that a missing user id blocks the request whatever path led to
        // run.
        if (isUserIdEmpty()) {
            // 暂时不上报
            return;
        }
        JSONObject deviceInfo = buildReportInfo();
        com.bytedance.sdk.component.e.b.d deviceInfoRequest = NetworkClient.getInstance().getClient().b();
        String urlPath = s.s1627547730669dc("");
        deviceInfoRequest.a(DeviceEnv.getServerUrl(urlPath));
        deviceInfoRequest.b(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), DeviceEnv.getUserAgent());
        // The body is the device JSON, encoded while encryptEnabled is true; the user agent goes
        // in a header.
        deviceInfoRequest.c(encodeIfNeeded(deviceInfo).toString());
        deviceInfoRequest.a(new com.bytedance.sdk.component.e.a.a() {
            @Override
            public void a(com.bytedance.sdk.component.e.b.c request, b_2 response) {
                // 返回json格式
                String responseBody = null;
                String decrypted = null;
                JSONObject data;
                // Only a response where f() is true and the body is non-empty gets parsed;
                // anything else falls through to the failure path at the end.
                if (response != null &&
                        response.f() &&
                        !TextUtils.isEmpty(responseBody = response.d())) {
                    data = null;
                    try {
                        // Invalid JSON leaves data null, which also leads to the failure path.
                        data = new JSONObject(responseBody);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    if (data != null) {
                        // A marker of 3 means the real payload is in a string field that a.b
                        // decodes; if decoding yields nothing or bad JSON, data keeps the outer
                        // object.
                        if (data.optInt(r.r1627547730614dc(""), -1) == 3) {
                            String encrypted = data.optString(r.r1627547730614dc(""));
                            decrypted = com.bytedance.sdk.component.utils.a.b(encrypted);
                            if (!TextUtils.isEmpty(decrypted)) {
                                try {
                                    data = new JSONObject(decrypted);
                                } catch (Throwable t) {
                                    k.a(r.r1627547730614dc(""),
                                            r.r1627547730614dc(""), t);
                                }
                            }
                        }
                        // 上报成功后，检查SDK状态
                        try {
                            Map<String, String> respHeader = response.c();
                            // decrypted is still null unless the body carried marker 3, and with
                            // null verifyResponse keeps status 1.
                            verifyResponse(decrypted, respHeader);
                        } catch (Throwable ignored) {
                        }

                        try {
                            // onResponse receives the inner object when decoding worked, otherwise
                            // the outer one.
                            callback.onResponse(data);
                            // If onResponse throws, this save is skipped and initialized stays
                            // false, so a later success tries the save again.
                            if (!initialized) {
                                initialized = true;
                                ReportFields.saveDeviceInfo();
                            }
                        } catch (Throwable ignore) {
                        }
                        // Runs for every parsed response, even when the callback threw.
                        ReportFollowUp.getInstance().onReportDone();
                        if (ProcessMode.isMultiProcess()) {
                            // Receivers in other processes turn this action-2 broadcast into
                            // onFailure calls on their callbacks.
                            sendResetBroadcast();
                        }

                        return;
                    }
                }
                // Reached for a null, unsuccessful, empty or unparsable response. The instance
                // callback is notified first and then d() is called on SdkCore's callback; if the
                // first call throws, d() is skipped.
                try {
                    callback.onFailure();
                    SdkCore.getReportCallback().d();
                } catch (Throwable ignore) {
                }
            }

            @Override
            public void a(com.bytedance.sdk.component.e.b.c request, IOException e) {
                try {
                    callback.onFailure();
                    SdkCore.getReportCallback().d();
                } catch (Throwable ignore) {
                }
            }
        });
    }
}
