/*
 * Collects device, network, screen, battery and system readings and assembles them into one JSON
 * object in getDeviceInfo. Several readings live in static fields that background callbacks
 * update: a broadcast receiver sets the screen flag and a periodic recheck also updates it, a
 * phone state listener sets the GSM signal value, and the MAC address is cached in memory and in
 * SdkSettings. registerScreenReceiver, registerPackageReceiver and listenSignalStrength each skip
 * work once an earlier call has registered, and should run before the cached values mean anything;
 * until then screenOn stays true and the signal value stays at Integer.MIN_VALUE. saveDeviceInfo
 * separately writes a snapshot of network, battery and timing values to LocalStorage. Most readers
 * swallow failures and return a sentinel such as -1, 0 or "".
 */
package com.bytedance.sdk.openadsdk.core.device;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.bykv.vk.component.ttvideo.mediakit.medialoader.AVMDLDataLoader;
import com.bytedance.JProtect;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.utils.NetworkTools;
import com.bytedance.sdk.component.utils.TimeUtils;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.core.AppContext;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.ConfigProvider;
import com.bytedance.sdk.openadsdk.core.DeviceUtils;
import com.bytedance.sdk.openadsdk.core.LocalStorage;
import com.bytedance.sdk.openadsdk.core.SdkSettings;
import com.bytedance.sdk.openadsdk.core.TTCoreConfig;
import com.bytedance.sdk.openadsdk.core.launch.LaunchTracker;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取设备信息
 */
public class DeviceInfo {

  /**
   * In-memory copy filled by getMacAddress; while it is null or empty, the next call consults
   * SdkSettings and possibly the network interfaces again.
   */
  private static String macAddressCache;
  /**
   * Last raw GSM value from the signal listener; Integer.MIN_VALUE means no callback has arrived
   * yet, and getSignalStrength then returns its default string.
   */
  private static int gsmSignalStrength = Integer.MIN_VALUE;
  /**
   * Once this is assigned, listenSignalStrength never registers again, even if the listen call
   * that followed the assignment failed.
   */
  private static PhoneStateListener signalStrengthListener;

  /**
   * Network type 4 takes the Wi-Fi branch and reports RSSI only when type is 0 and Wi-Fi state may
   * be used. Other network types report the cached GSM value only when type is 1, the cell signal
   * is readable and a callback has arrived. Every other path returns a fixed string from the
   * lookup helper.
   */
  public static String getSignalStrength(Context context, int type) {
    int networkType = NetworkTools.getNetworkType(AppContext.getContext());
    String signalStrength;

    if (networkType == 4) {
      try {
        // A null custom controller counts as permission granted; only an explicit false from
        // isCanUseWifiState skips the read.
        if (type == 0 && (TTCoreConfig.customController == null || TTCoreConfig.customController.isCanUseWifiState())) {
          WifiManager wifiManager = (WifiManager) context.getSystemService(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
          WifiInfo wifiInfo = wifiManager.getConnectionInfo();
          if (wifiInfo != null) {
            // The RSSI is concatenated with a suffix, so -60 becomes "-60" followed by that
            // suffix.
            int rssi = wifiInfo.getRssi();
            return rssi + com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
          }
          return com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
        }
        signalStrength = com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
      } catch (Throwable ignored) {
        // Any failure in the Wi-Fi branch, such as a missing system service, falls back to a
        // different default string from a second helper.
        signalStrength = com.bytedance.sdk.component.video.a.b.c.c1627547730666dc("");
      }
    } else if (!CpuInfo.canReadCellSignal()) {
      signalStrength = com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
    } else {
      // The listener is registered on first use, but its value arrives later by callback, so the
      // first call usually still sees Integer.MIN_VALUE and takes the default branch.
      listenSignalStrength(context);

      if (type == 1 && Integer.MIN_VALUE != gsmSignalStrength) {
        switch (networkType) {
          case 1:
          case 3:
          case 5:
          case 6:
            // Network types 1, 3, 5 and 6 subtract 140 from the raw value; a raw 31 gives -109.
            signalStrength = gsmSignalStrength - 140 + com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
            break;
          case 2:
            // Network type 2 uses 2 * raw - 113; a raw 15 gives -83 and a raw 31 gives -51.
            signalStrength = 2 * gsmSignalStrength - 113 + com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
            break;
          default:
            signalStrength = com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
            break;
        }
      } else {
        signalStrength = com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc("");
      }
    }

    return signalStrength;
  }


  /**
   * Scans the network interfaces and formats the hardware address of the first one whose name
   * matches device, ignoring case, or of the very first interface when device is null. Only the
   * first match is examined, because its result is returned even when empty. Each byte is
   * formatted with a pattern from the lookup helper, and the final character of the joined string
   * is then removed. It returns "" when nothing matches, when the match has no hardware address,
   * or on any error.
   */
  @JProtect
  @SuppressLint("NewApi")
  @Keep
  private static String getMacAddressOf(String device) {

    try {
      List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface nif : all) {
        if (device == null || nif.getName().equalsIgnoreCase(device)) {

          byte[] macBytes = nif.getHardwareAddress();

          // A null address ends the search with "" rather than moving on to later interfaces.
          if (macBytes == null) {
            return "";
          }

          StringBuilder macAddress = new StringBuilder();
          for (byte b : macBytes) {
            macAddress.append(String.format(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""), b));
          }

          // The guard keeps deleteCharAt from throwing when the address has zero bytes and the
          // builder is still empty.
          if (macAddress.length() > 0) {
            macAddress.deleteCharAt(macAddress.length() - 1);
          }

          return macAddress.toString();
        }
      }
    } catch (Throwable e) {
      return "";
    }
    return "";
  }

  /**
   * Returns the first non-loopback address of the requested family in enumeration order,
   * uppercased, or "" when none is found or enumeration fails. IPv6 results lose the zone suffix,
   * so "FE80::1%WLAN0" becomes "FE80::1".
   */
  @JProtect
  @Keep
  public static String getIpAddress(boolean useIPv4) {
    try {
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      for (NetworkInterface intf : interfaces) {
        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
        for (InetAddress addr : addrs) {
          if (!addr.isLoopbackAddress()) {
            boolean isIPv4 = addr instanceof Inet4Address;
            // Uppercasing only changes IPv6 hex digits and zone names; IPv4 dotted strings are
            // unaffected.
            String sAddr = addr.getHostAddress().toUpperCase();
            if (useIPv4) {
              if (isIPv4) {
                return sAddr;
              }
            } else {
              if (!isIPv4) {
                int delim = sAddr.indexOf('%'); // drop ipv6 zone suffix
                return delim < 0 ? sAddr : sAddr.substring(0, delim);
              }
            }
          }
        }
      }
    } catch (Throwable ignore) {
    }
    return "";
  }


  /**
   * The volatile keyword makes a flag set on one thread visible to callers on other threads.
   */
  private static volatile boolean screenReceiverRegistered = false;
  private static volatile boolean packageReceiverRegistered = false;
  /**
   * Starts true, so the screen counts as on until the receiver or the recheck in isScreenOn says
   * otherwise.
   */
  private static volatile boolean screenOn = true;
  /**
   * Holds the elapsedRealtime of the last recheck in isScreenOn; starting at 0 lets the first
   * recheck after the screen turns off run immediately.
   */
  private static long lastScreenCheckTime = 0;

  /**
   * Seeds screenOn from PowerManager, then registers a ScreenStateReceiver for two actions. The
   * flag is set only after registerReceiver returns, so a failed attempt lets a later call retry,
   * repeating the seed read. Failures are printed, not thrown.
   */
  public static void registerScreenReceiver(Context context) {
    if (screenReceiverRegistered) {
      return;
    }
    try {
      // 初始化屏幕状态
      PowerManager pm = (PowerManager) context.getSystemService(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
      if (pm != null) {
        screenOn = pm.isScreenOn();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
    try {
      BroadcastReceiver screenReceiver = new ScreenStateReceiver();
      IntentFilter screenIntentFilter = new IntentFilter();
      screenIntentFilter.addAction(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
      screenIntentFilter.addAction(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
      context.registerReceiver(screenReceiver, screenIntentFilter);
      screenReceiverRegistered = true;
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }


  /**
   * While the flag is true, it is returned without a system call. While it is false, the system is
   * queried again at most once per 10 seconds of elapsedRealtime, using isInteractive on API 20
   * and above and isScreenOn below that. For example, with the last check at 5000 ms, a call at
   * 14000 returns the cached false, and a call at 15000 queries again.
   */
  public static boolean isScreenOn() {
    // 屏幕被认为熄灭时，至少每隔 10 秒去系统接口重新确认一下
    if (!screenOn && SystemClock.elapsedRealtime() - lastScreenCheckTime >= 10 * 1000) {
      // The timestamp is updated before the query, so a failing query still waits the full 10
      // seconds before the next try.
      lastScreenCheckTime = SystemClock.elapsedRealtime();
      try {
        PowerManager powerManager = (PowerManager) AppContext.getContext().getSystemService(com.bytedance.sdk.component.video.a.b.b.b1627547730659dc(""));
        if (powerManager != null) {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            screenOn = powerManager.isInteractive();
          } else {
            screenOn = powerManager.isScreenOn();
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
    return screenOn;
  }

  /**
   * Sets screenOn to true or false for the two actions it compares against and logs each change;
   * any other action is ignored.
   */
  static class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (AVMDLDataLoader.AVMDLDataLoader1627547730676dc("").equals(intent.getAction())) {
        screenOn = true;
        Logger.debug(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""));
      } else if (AVMDLDataLoader.AVMDLDataLoader1627547730676dc("").equals(intent.getAction())) {
        screenOn = false;
        Logger.debug(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""));
      }
    }
  }

  /**
   * For one matching action, appends a record holding the intent's data string and the current
   * wall-clock milliseconds to a JSON array that is stored as a string in LocalStorage. The stored
   * array is read, extended and written back on every event, and nothing here trims it. Stored
   * text that is not a valid array makes the JSONArray constructor throw, and that event is
   * dropped silently.
   */
  static class PackageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        final String action = intent.getAction();
        if (!com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc("").equals(action)) {
          return;
        }
        JSONObject infoObject = new JSONObject();
        String pkgName = intent.getDataString();
        infoObject.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), pkgName);
        long time = System.currentTimeMillis();
        infoObject.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), time);

        String packageHistory = LocalStorage.get(context).getString(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), "");
        JSONArray packageList = null;
        if (!TextUtils.isEmpty(packageHistory)) {
          packageList = new JSONArray(packageHistory);
        } else {
          packageList = new JSONArray();
        }
        packageList.put(infoObject);
        LocalStorage.get(context).putString(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), packageList.toString());
      } catch (Throwable e) {

      }
    }
  }

  // Type of device： 1-> phone； 2-> pad; 3-> TV;
  public static int getDeviceType(Context context) {
    // The television check runs first, so a television with a large screen layout reports 3 rather
    // than 2.
    return isTelevision(context) ? 3 : (isTablet(context) ? 2 : 1);
  }

  // 获取设备是否为 Tablet
  public static boolean isTablet(Context context) {
    try {
      // The masked screen size is compared with SCREENLAYOUT_SIZE_LARGE, so both large and xlarge
      // layouts count as tablets.
      return (context.getResources().getConfiguration().screenLayout
              & Configuration.SCREENLAYOUT_SIZE_MASK)
              >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    } catch (Throwable ignored) {
    }
    return false;
  }

  // 获取设备是否为 Television
  public static boolean isTelevision(Context context) {
    try {
      return (context.getResources().getConfiguration().uiMode
              & Configuration.UI_MODE_TYPE_MASK)
              == Configuration.UI_MODE_TYPE_TELEVISION;
    } catch (Throwable ignored) {
    }
    return false;
  }

  // 设备亮度
  public static float getBrightness() {
    // Reads a system setting, with -1 as the default when it is absent, and divides by 255 before
    // rounding to one decimal. A reading of 128 gives 0.50196, which becomes round(5.0196) / 10 =
    // 0.5. A null context, a negative value or a read error yields -1.
    int result = -1;
    try {
      Context context = AppContext.getContext();
      if (context == null) {
        return -1;
      }
      result = android.provider.Settings.System.getInt(context.getContentResolver(),AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), -1);
    } catch (Throwable e) {
      Logger.error(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""), e.getMessage());
    }
    if (result < 0) {
      return -1;
    }
    float brightness = result / 255.0f;
    brightness = Math.round(brightness * 10) / 10.0f;
    return brightness;
  }


  // 获取设备是否打开 ACCESSIBILITY_SERVICE
  public static int getAccessibilityEnabled() {
    // The result is -1 when the service lookup returns null, otherwise 1 or 0 from isEnabled.
    int isEnabled = -1;

    AccessibilityManager am = (AccessibilityManager) AppContext.getContext().getSystemService(AVMDLDataLoader.AVMDLDataLoader1627547730676dc(""));
    if (am != null) {
      isEnabled = am.isEnabled() ? 1 : 0;
    }

    return isEnabled;
  }

  // 只有在允许读取 wifi 状态和位置时才读取网卡地址，结果会缓存下来
  @JProtect
  @Keep
  @NonNull
  public static String getMacAddress() {
    // The lookup order is the in-memory field, then the SdkSettings value, then the network
    // interfaces. Unlike the other permission checks here, a null controller means the interfaces
    // are not read; both isCanUseWifiState and isCanUseLocation must return true. Two interface
    // names are tried in turn, and a fixed default replaces an empty result. The final value is
    // stored in memory and in SdkSettings, so even the default is cached.
    if (TextUtils.isEmpty(macAddressCache)) {
      // The number passed is 48 * 60 * 60 * 1000 = 172,800,000 ms, which is 48 hours.
      macAddressCache = SdkSettings.getString(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""), 48 * 60 * 60 * 1000);
      if (TextUtils.isEmpty(macAddressCache)) {
        String mac = com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc("");
        TTCustomController ttCustomController = SdkSettings.getInstance().getCustomController();
        if (ttCustomController != null
                && ttCustomController.isCanUseWifiState()
                && ttCustomController.isCanUseLocation()) {
          mac = getMacAddressOf(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
          if (TextUtils.isEmpty(mac)) {
            mac = getMacAddressOf(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));
          }
        }
        if (TextUtils.isEmpty(mac)) {
          mac = com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc("");
        }
        macAddressCache = mac;
        SdkSettings.putString(com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""), macAddressCache);

      }
    }
    return macAddressCache;
  }

  // 获取 language
  public static String getLanguageTag() {
    // From API 21, toLanguageTag gives the full tag, such as "zh-CN", and a null or empty result
    // becomes "". Older releases give only the language code, such as "zh".
    String language = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      language = Locale.getDefault().toLanguageTag();
      if (TextUtils.isEmpty(language))
        language = "";
    } else {
      language = Locale.getDefault().getLanguage();
    }
    return language;
  }

  /**
   * A null controller counts as permission to read phone state. The listener is created and
   * assigned before listen is called, so if listen throws, the field stays set and no later call
   * tries again. The raw value is stored unchanged and converted to dBm only in getSignalStrength.
   */
  public static void listenSignalStrength(Context context) {

    try {
      if (TTCoreConfig.customController == null || TTCoreConfig.customController.isCanUsePhoneState()) {
        TelephonyManager manager =
                (TelephonyManager) context.getSystemService(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
        if (manager != null && signalStrengthListener == null) {
          // 监听信号强度变化，记录 gsm 信号强度（只注册一次）
          signalStrengthListener =
                  new PhoneStateListener() {
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                      super.onSignalStrengthsChanged(signalStrength);
                      if (signalStrength != null) {
                        gsmSignalStrength = signalStrength.getGsmSignalStrength();
                      }
                    }
                  };
          manager.listen(signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
      }
    } catch (Throwable ignored) {
    }
  }

  public static class BatteryInfo {
    /**
     * Calling registerReceiver with a null receiver and this filter returns the current sticky
     * broadcast without registering anything.
     */
    private static final IntentFilter batteryFilter = new IntentFilter(
            com.bytedance.sdk.openadsdk.core.o.h.h1627547730660dc(""));

    /**
     * Returns 1 when the status extra equals BATTERY_STATUS_CHARGING, and 0 for any other status,
     * including full or discharging. It returns -1 when the sticky intent is missing, the extra is
     * absent, or an error occurs.
     */
    public static int getChargingState(final Context context) {
      int chargingState = -1;
      try {
        Intent batteryStatus = context.registerReceiver(null, batteryFilter);
        if (batteryStatus != null) {
          chargingState = batteryStatus.getIntExtra(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""), -1);
          if (chargingState == -1)
            return chargingState;
          if (chargingState == BatteryManager.BATTERY_STATUS_CHARGING) {
            chargingState = 1;
          } else {
            chargingState = 0;
          }
          return chargingState;
        }
      } catch (Throwable e) {
      }

      return -1;
    }

    // 电量百分比
    public static float getBatteryLevel(final Context context) {
      try {
        Intent batteryStatus = context.registerReceiver(null,
                batteryFilter);
        if (batteryStatus == null)
          return 0;
        int level = batteryStatus.getIntExtra(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""),
                -1);
        int scale = batteryStatus.getIntExtra(com.bytedance.sdk.component.video.a.b.c.c1627547730666dc(""),
                -1);
        return (float) (level * 100) / scale;
      } catch (Throwable e) {
      }
      return 0;
    }
  }

  // 获取设备信息
  @JProtect
  @Keep
  public static JSONObject getDeviceInfo(Context context) {
    // Every value is added by its own put inside one try block. The first helper or put that
    // throws therefore stops the rest, and the object built so far is returned. A put with a key
    // already present replaces the earlier value, as JSONObject does.
    JSONObject object = new JSONObject();
    try {
      object.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), DeviceUtils.getDeviceId(context));
      object.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), DeviceUtils.getAndroidId(context));
      object.put(com.bytedance.sdk.component.b.b.z.a.z$a1627547730678dc(""), DeviceUtils.getHardwareId(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceUtils.getOperatorCode(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceUtils.getOperatorName(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceUtils.getSubscriberId(context));
      // 系统启动的时刻
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), System.currentTimeMillis() - SystemClock.elapsedRealtime() + "");
      // 系统启动后经过的时间（毫秒）
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), "" + SystemClock.elapsedRealtime());

      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), DeviceStateUtils.getDeviceState());

      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),DeviceUtils.getSimState(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),getDeviceType(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),1);
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),Build.VERSION.SDK_INT);
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),Build.VERSION.RELEASE + "");
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),Build.MANUFACTURER);
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),Build.MODEL);
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),Locale.getDefault().getLanguage());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),NetworkTools.getNetworkTypeName(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),getMacAddress());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),WifiUtils.getWifiState(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),WifiUtils.getWifiSignalLevel(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),MemoryInfo.getMemoryState());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),OsInfo.romVersion);
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),AdConfigManager.getInstance().getLastShowTime());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),ConfigProvider.getInstance().getConfigValue());

      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), getLanguageTag());
      // The value from getBrightness is rounded up to one decimal, so 0.5 stays 0.5 and -1 stays
      // -1.0.
      float brightness = getBrightness();
      // 设备亮度
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              Math.ceil(brightness * 10) / 10.0);
      // 设备是否为熄屏状态
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              isScreenOn() ? 0 : 1);
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), NetworkUtils.getWifiTable(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), NetworkUtils.getConnectedWifiSsid(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), NetworkUtils.getConnectedWifiBssid(context));
      // 获取电池电量
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), (int) BatteryInfo.getBatteryLevel(context));
      // 获取充电状况  1 为正在充电  0 为没有充电
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              BatteryInfo.getChargingState(context));
      // 获取设备 MemoryTotal, 单位 bytes
      String totalMemory = NetworkUtils.getTotalMemory(context);
      // The string is parsed and multiplied by 1024 to give bytes, so "4000000" becomes
      // 4,096,000,000. A non-numeric string throws NumberFormatException and ends the object at
      // this point.
      long totalMemoryL = Long.parseLong(totalMemory) * 1024;
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              String.valueOf(totalMemoryL));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              String.valueOf(NetworkUtils.getMaxAppMemory(context)));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              String.valueOf(NetworkUtils.getTotalDiskSize(context)));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              String.valueOf(NetworkUtils.getAvailableDiskSize(context)));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              NetworkUtils.getLastBootTime(context));
      // 无障碍服务开启状态：开启 1，关闭 0，未知 -1
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              getAccessibilityEnabled());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              CpuInfo.getCpuCount());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              CpuInfo.getCpuFrequency());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              LaunchTracker.getLastLaunchTime(context));
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              AdConfigManager.getInstance().getLastShowTime());
      object.put(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              ConfigProvider.getInstance().getConfigValue());
    } catch (Throwable e) {
      e.printStackTrace();
    }


    return object;
  }

  /**
   * Does nothing when there is no application context. Otherwise it writes each reading under its
   * own key. NetworkUtils.getNetworkType is called three separate times, so the three stored
   * values can disagree if the network changes between calls. The SSID is written only when it is
   * non-null, which leaves any earlier stored SSID in place. There is no try block, so exceptions
   * reach the caller.
   */
  public static void saveDeviceInfo() {
    Context context = AppContext.getContext();
    if (context != null) {
      int networkType = NetworkUtils.getNetworkType();
      LocalStorage.get(context).putInt(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), networkType);
      int connectionSIM = NetworkUtils.getSimConnectionState(NetworkUtils.getNetworkType());
      LocalStorage.get(context).putInt(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), connectionSIM);
      int connectionWifi = NetworkUtils.getWifiConnectionState(NetworkUtils.getNetworkType());
      LocalStorage.get(context).putInt(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), connectionWifi);
      String ssid = NetworkUtils.getWifiSsid(context, com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""));
      if (ssid != null) {
        LocalStorage.get(context).putString(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), ssid);
      }
      long battery = NetworkUtils.getBatteryCapacity();
      LocalStorage.get(context).putLong(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), battery);
      long uptime = TimeUtils.getUptime();
      LocalStorage.get(context).putLong(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), uptime);
      long startTime = NetworkUtils.getHostStartTime();
      LocalStorage.get(context).putLong(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""), startTime);
      boolean hasAppStart = NetworkUtils.hasHostStarted();
      LocalStorage.get(context).putInt(com.bykv.vk.component.ttvideo.mediakit.downloader.a.a1627547730666dc(""),
              hasAppStart ? 1 : 0);
    }
  }

  public static void registerPackageReceiver(Context context) {
    if (packageReceiverRegistered) {
      return;
    }
    try {
      BroadcastReceiver packageReceiver = new PackageReceiver();
      IntentFilter packageIntentFilter = new IntentFilter();
      packageIntentFilter.addAction(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
      // The data scheme is required because an IntentFilter without one never matches intents that
      // carry a data URI.
      packageIntentFilter.addDataScheme(com.bytedance.sdk.openadsdk.core.o.n.a.n$a1627547730660dc(""));
      context.registerReceiver(packageReceiver, packageIntentFilter);
      // The flag is set only after a successful registration; a failure is swallowed, so a later
      // call retries.
      packageReceiverRegistered = true;
    } catch (Throwable ignored) {
    }
  }
}
