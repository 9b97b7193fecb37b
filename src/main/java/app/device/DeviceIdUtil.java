/*
 * Produces a device id of 32 hex characters and passes it to a Consumer callback. getDeviceId
 * first checks the static cachedDeviceId, then the "treasure" preferences and a hidden file on
 * external storage. Only when neither holds a 32-character value does it derive a new id:
 * resolveDeviceId tries OAID, then a check-digit-valid IMEI, then the Wi-Fi MAC, then the Android
 * id, and finally a random UUID. The first non-empty value is MD5-hashed, then storeId writes it
 * to the static field, the preferences and, with write permission, the file. syncIdToFile
 * reconciles the static id with the file once, recorded by the "synced" preference flag.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.bun.miitmdid.core.MdidSdkHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.UUID;

public class DeviceIdUtil {
    /**
     * Process-wide copy of the id. storeId sets it, and syncIdToFile replaces it when the external
     * file holds a different 32-character id. Being static, it is shared by every caller and lost
     * when the process ends.
     */
    private static String cachedDeviceId;

    public static void saveDeviceId(Context context, String deviceId) {
        storeId(context, deviceId);
    }

    public static String getImei(Context context) {
        return queryImei(context);
    }

    public static String getMacAddress2(Context context) {
        return queryMacAddress(context);
    }

    public static String getAndroidId(Context context) {
        return queryAndroidId(context);
    }

    public static String generateUuid() {
        return randomUuid();
    }

    /**
     * Asks for the OAID first and walks the other sources in a fixed order inside that
     * asynchronous answer. Each time the inner accept runs, the callback gets exactly one
     * non-empty value, because the UUID step always yields one.
     */
    private static void resolveDeviceId(final Context context, final Consumer<String> callback) {
        fetchOaid(context, new Consumer<String>() {
            @Override
            public void accept(String oaid) {
                if (!TextUtils.isEmpty(oaid)) {
                    callback.accept(oaid);
                    return;
                }

                // Reached only when the OAID is null or empty. queryImei returns null for an IMEI
                // that fails the check-digit test, so an invalid IMEI falls through to the MAC.
                String imei = getImei(context);
                if (!TextUtils.isEmpty(imei)) {
                    callback.accept(imei);
                    return;
                }

                String macAddress = getMacAddress2(context);
                if (!TextUtils.isEmpty(macAddress)) {
                    callback.accept(macAddress);
                    return;
                }

                String androidId = getAndroidId(context);
                if (!TextUtils.isEmpty(androidId)) {
                    callback.accept(androidId);
                    return;
                }

                String uuid = generateUuid();
                callback.accept(uuid);
            }
        });
    }

    /**
     * Whatever the settings lookup returns is passed back as is; null or empty sends
     * resolveDeviceId on to the UUID step.
     */
    private static String queryAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static String queryImei(Context context) {
        try {
            String imei;
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // From API 26 getImei is used, below that getDeviceId. Any exception, including a
            // missing permission, ends in null through the catch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }
            if (!TextUtils.isEmpty(imei) && isValidImei(imei)) {
                return imei;
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Works in up to two stages. First comes a version-specific source: WifiInfo below API 23, or
     * the sysfs file on API 23 only. If that gives nothing or 02:00:00:00:00:00, the wlan0
     * NetworkInterface is read; from API 24 only this second stage runs.
     */
    private static String queryMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        String macAddress = null;
        StringBuilder buf = null;

        if (Build.VERSION.SDK_INT < 23) {
            try {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                macAddress = wifiInfo.getMacAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                BufferedReader reader = new BufferedReader(new FileReader(
                        new File("/sys/class/net/wlan0/address")));
                macAddress = reader.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Fall back to the wlan0 network interface
        if (TextUtils.isEmpty(macAddress) || "02:00:00:00:00:00".equals(macAddress)) {
            try {
                Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
                // With no interfaces at all, null is returned at once.
                if (interfaces == null) {
                    return null;
                }
                for (NetworkInterface nif : Collections.list(interfaces)) {
                    if (nif.getName().equalsIgnoreCase("wlan0")) {
                        byte[] macBytes = nif.getHardwareAddress();
                        // A wlan0 interface with no hardware address leaves an empty result, which
                        // the final check turns into null.
                        if (macBytes == null) {
                            macAddress = "";
                            break;
                        }

                        buf = new StringBuilder();
                        for (byte b : macBytes) {
                            // Each byte becomes two uppercase hex digits and a colon; bytes 0x02
                            // and 0xAB give "02:AB:". The trailing colon is removed next, leaving
                            // "02:AB".
                            buf.append(String.format("%02X:", b));
                        }
                        if (buf.length() > 0) {
                            buf.deleteCharAt(buf.length() - 1);
                        }
                        macAddress = buf.toString();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The all-zero-suffix value is rejected again here because the interface stage can also
        // produce it.
        if (TextUtils.isEmpty(macAddress) || "02:00:00:00:00:00".equals(macAddress)) {
            return null;
        } else {
            return macAddress;
        }
    }

    /**
     * If the MDID SDK class cannot be loaded, the callback gets null synchronously. Otherwise the
     * helper is built with isStrict false, so requestIds ends early with null on the five-code
     * set. In all other cases the answer arrives later through OnSupport.
     */
    public static void fetchOaid(Context context, final Consumer<String> callback) {
        try {
            Class.forName(MdidSdkHelper.class.getName());
        } catch (Throwable e) {
            callback.accept(null);
            return;
        }
        new OaidHelper(false, new OaidHelper.OaidCallback() {
            @Override
            public void onResult(@Nullable String oaid) {
                callback.accept(oaid);
            }
        }).requestIds(context);
    }

    /**
     * Lookup order is the in-memory id, then loadSavedId, then a freshly derived id. Only the
     * first path syncs with the file, and only the last path stores anything.
     */
    public static void getDeviceId(final Context context, final Consumer<String> callback) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            // The sync runs before the callback, so a differing file id replaces cachedDeviceId
            // and is the value passed on.
            syncIdToFile(context);
            callback.accept(cachedDeviceId);
            return;
        }

        // Read id from cache or file
        String id = loadSavedId(context);
        // A stored id found here is passed on without being copied into cachedDeviceId, so the
        // next call reads storage again.
        if (!TextUtils.isEmpty(id)) {
            callback.accept(id);
            return;
        }

        // Re-create
        resolveDeviceId(context, new Consumer<String>() {
            @Override
            public void accept(String deviceId) {
                // Hashing turns any source into 32 uppercase hex characters, the exact length that
                // loadSavedId and syncIdToFile require of a stored id.
                deviceId = FileUtils.md5(deviceId);

                // Save id
                saveDeviceId(context, deviceId);

                callback.accept(deviceId);
            }
        });
    }

    /**
     * Removing the four dashes leaves 32 hex characters.
     */
    private static String randomUuid() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    // Luhn check digit validation
    private static Boolean isValidImei(String imei) {
        // Any length other than 15 is rejected. A non-digit makes parseInt throw, and queryImei's
        // catch turns that into null.
        if (imei.length() == 15) {
            int cd = Integer.parseInt(imei.substring(14));
            char[] imeiArray = imei.substring(0, 14).toCharArray();
            int resultInt = 0;
            // Takes the 14 body digits in pairs. The first digit of each pair is added as is; the
            // second is doubled and reduced by 9 when the product reaches 10. For 3 and 7: 7*2 =
            // 14 becomes 5, so 3 + 5 = 8 is added.
            for (int i = 0; i < imeiArray.length; i++) {
                int a = Integer.parseInt(String.valueOf(imeiArray[i]));
                // This extra increment makes each pass consume two digits; 14 is even, so i never
                // runs past the array.
                i++;
                final int temp = Integer.parseInt(String.valueOf(imeiArray[i])) * 2;
                final int b = temp < 10 ? temp : temp - 9;
                resultInt += a + b;
            }

            resultInt %= 10;
            // The check digit is what brings the sum up to the next multiple of 10: a sum of 52
            // leaves 2 and gives 8, while a sum ending in 0 gives 0.
            resultInt = resultInt == 0 ? 0 : 10 - resultInt;
            return resultInt == cd;
        }

        return false;
    }

    /**
     * Preferences are tried before the file, and each value is accepted only when it is exactly 32
     * characters long; otherwise the result is null.
     */
    private static String loadSavedId(Context context) {
        String id = null;
        // From cache
        SharedPreferences pref = context.getSharedPreferences("treasure", Context.MODE_PRIVATE);
        id = pref.getString("trid", null);
        if (!TextUtils.isEmpty(id) && id.length() == 32) {
            return id;
        }
        // From file
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Without read permission the file is not consulted, even if it exists.
            return null;
        }
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ".trsdk");
            File idfile = new File(file, ".trid");
            if (idfile.exists()) {
                // Any exception while reading is swallowed below, and null is returned.
                id = FileUtils.readFile(idfile);
                if (!TextUtils.isEmpty(id) && id.length() == 32) {
                    return id;
                }
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    /**
     * 读取文件的id，并检测是否和缓存一致，已覆盖缓存
     */
    private static void syncIdToFile(Context context) {
        // Without write permission nothing runs and the synced flag stays unset, so the check
        // repeats on later calls.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        if (!TextUtils.isEmpty(cachedDeviceId) && cachedDeviceId.length() == 32) {
            // 已同步，不需要再次检测同步
            SharedPreferences pref = context.getSharedPreferences("treasure", Context.MODE_PRIVATE);
            // Once the flag is set, the file is never compared again.
            if (pref.getBoolean("synced", false)) {
                return;
            }
            // 对比写到文件的id跟现在缓存中的id，已文件为准
            try {
                // An exception here skips setting the synced flag, so a later call retries the
                // comparison.
                File file = new File(Environment.getExternalStorageDirectory(), ".trsdk");
                File idfile = new File(file, ".trid");
                if (idfile.exists()) {
                    String fid = FileUtils.readFile(idfile);
                    // A file that is missing, or not exactly 32 characters long, is overwritten
                    // with the cached id instead.
                    if (!TextUtils.isEmpty(fid) && fid.length() == 32) {
                        // 使用文件中的id，覆盖缓存
                        if (!fid.equals(cachedDeviceId)) {
                            // On a mismatch the file value wins. The in-memory cache and the
                            // preference both take the file value.
                            cachedDeviceId = fid;
                            pref.edit().putString("trid", fid).apply();
                        }
                    } else {
                        writeIdFile(cachedDeviceId);
                    }
                } else {
                    writeIdFile(cachedDeviceId);
                }
                // 标记已同步
                pref.edit().putBoolean("synced", true).apply();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * The static field and preferences are updated unconditionally; the external file is written
     * only with write permission.
     */
    private static void storeId(Context context, String id) {
        cachedDeviceId = id;

        SharedPreferences pref = context.getSharedPreferences("treasure", Context.MODE_PRIVATE);
        pref.edit().putString("trid", id).apply();

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        writeIdFile(id);
    }

    /**
     * Creates the hidden directory on first use. All errors are swallowed, so a failed write is
     * invisible to callers.
     */
    private static void writeIdFile(String id) {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), ".trsdk");
            if (!file.exists()) {
                file.mkdirs();
            }
            File idfile = new File(file, ".trid");
            try {
                OutputStreamWriter os = new OutputStreamWriter(new FileOutputStream(idfile));
                os.write(id);
                os.close();
            } catch (IOException e) {
                // ignore
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
