/*
 * Turns accelerometer readings into shake events. start registers for sensor updates and sets up
 * ring buffers for the last 25 samples. Each accepted reading stores its time in milliseconds and
 * its total acceleration, then checkShake looks at the samples from the last 500 ms and calls the
 * listener when more than 66% of them reach the threshold. Readings less than 20 ms after the last
 * kept one are dropped.
 */
package app.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    public interface ShakeListener {
        void onShake();
    }

    /**
     * When the magnitude of total acceleration exceeds this
     * value, the phone is accelerating.
     */
    private static final int accelerationThreshold = 25;

    /**
     * percentage of samples in the given window required
     * to have exceeded the threshold
     */
    private static final int shakeRatio = 66;

    /**
     * Samples arriving sooner than this after the previous one are dropped.
     */
    private static final int minIntervalMs = 20;

    /**
     * Number of samples to use.
     */
    private static final int sampleSize = 25;

    /**
     * Samples older than this are not counted.
     */
    private static final int windowMs = 500;


    /**
     * Static, so the 100 ms gap between reports is shared by every detector instance.
     */
    private static long lastShakeTime = 0;

    private final ShakeListener listener;
    private SensorManager sensorManager;
    private long lastTimestamp;
    /**
     * Ring buffers addressed by index; both stay null until start finds an accelerometer.
     */
    private long[] timestamps;

    private double[] magnitudes;
    private int index;

    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    private void checkShake(long currentTime) {
        int exceedCount = 0;
        int totalCount = 0;

        /*
         * Ignore samples older than windowMs.
         */
        for (int i = 0; i < sampleSize; i++) {
            // Walks backwards from the newest slot with wraparound; e.g. index 2 gives j = 2, 1,
            // 0, 24, 23 and so on.
            int j = (index - i + sampleSize) % sampleSize;
            // Slots still holding 0 from start count as old and are skipped.
            if (currentTime - timestamps[j] < windowMs) {
                totalCount++;
                if (magnitudes[j] >= accelerationThreshold) {
                    exceedCount++;
                }
            }
        }

        // report a shake at most once per 100 ms
        try {
            // The current sample is always inside the window, so totalCount is at least 1.
            // Example: 17 of 25 over the threshold is 0.68 > 0.66, a shake; 16 of 25 is 0.64, not
            // a shake.
            if (((double) exceedCount / totalCount) > ((double) shakeRatio / 100)  && System.currentTimeMillis() - lastShakeTime > 100 ) {
                listener.onShake();
                lastShakeTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void start(SensorManager manager) {
        Sensor accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return;
        }

        sensorManager = manager;
        // -1 lets the first reading pass the minimum-gap check.
        lastTimestamp = -1;
        index = 0;
        magnitudes = new double[sampleSize];
        timestamps = new long[sampleSize];
        // SENSOR_DELAY_UI only sets the requested rate; readings closer than 20 ms are still
        // dropped in onSensorChanged.
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            // Nulling the manager makes a second stop do nothing.
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Sensor timestamps are in nanoseconds; dividing by 1,000,000 gives milliseconds.
        long timestamp = event.timestamp / 1000000;
        if (timestamp - lastTimestamp < minIntervalMs) {
            return;
        }

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Only accepted readings move lastTimestamp, so the gap is measured from the last kept
        // sample.
        lastTimestamp = timestamp;
        timestamps[index] = timestamp;

        // The magnitude includes gravity, about 9.8 m/s² at rest, so reaching 25 takes strong
        // movement.
        double mag = Math.sqrt(x * x + y * y + z * z);
        magnitudes[index] = mag;
        checkShake(timestamp);
        // Advanced after the check so checkShake sees the new sample at the current index.
        index = (index + 1) % sampleSize;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
