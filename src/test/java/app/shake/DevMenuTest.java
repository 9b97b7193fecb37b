package app.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

public class DevMenuTest extends NockTest {

    /** An accelerometer sample at this time (ms; the sensor's clock counts nanoseconds). */
    private static void sense(SensorManager sensors, Sensor accelerometer, long ms, float x) {
        // Timestamps are given in ms and sent in ns: 1 ms is 1,000,000 ns.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setTimestamp(ms * 1_000_000).setValues(new float[]{x, 0, 0}).build());
    }

    /** With the developer menu started (as a debug build would), a shake (not one jolt) over the main screen lists its entry, which shows the upgrade dialog. */
    @Test
    public void shakeOpensTheMenuOfTheTopScreen() throws Exception {
        login(newPhone());
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        DevMenu.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(MainActivity.class).setup();

        long ms = 10_000;
        // Seventeen resting samples, 60 ms apart, from 10,000 to 10,960 ms. ms ends at 11,020.
        for (; ms < 11_000; ms += 60) sense(sensors, accelerometer, ms, 9.8f);
        sense(sensors, accelerometer, ms, 30);   // one jolt among the resting samples is no shake
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Ten strong samples from 11,020 to 11,560 ms. The first one shares the jolt's time.
        for (long end = ms + 600; ms < end; ms += 60) sense(sensors, accelerometer, ms, 30);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // The menu's first item belongs to the main screen.
        assertEquals("显示升级弹窗UI", shadowOf(menu).getItems()[0].toString());
        shadowOf(menu).clickOnItem(0);
        // The upgrade dialog shows this version text.
        assertEquals("V1.0.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_version)).getText().toString());
    }
}
