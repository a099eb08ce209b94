/*
 * Checks the debugger in two parts. First, MainApplication starts ShakeDetectorService only when
 * its ApplicationInfo carries FLAG_DEBUGGABLE. Second, accelerometer readings fed straight into
 * the service's shakeDetector open HakiDebuggerActivity, and its Placements card opens
 * DebugPlacementActivity. The browser's result count is then checked as search text and a type
 * chip narrow the list. The first test sets SdkState.enabledFlag to false when it finishes, so the
 * tests that follow do not inherit its debug state.
 */
package com.android.haki.debugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.google.android.material.chip.Chip;
import com.wp3.MainApplication;
import com.wp3.screens.preview.ScreenFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import config.SdkState;
import debugtools.DebugCardRegistry;

/** The ad layer's debugger: shake service, hub and placement browser. */
@RunWith(RobolectricTestRunner.class)
public class DebuggerTest {

    /** A release start leaves the shake service off; a debuggable one starts it. */
    @Test
    public void onlyADebuggableStartStartsTheShakeService() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Robolectric already created the application without the debuggable flag, and that start
        // launched no service.
        assertNull(shadowOf(app).getNextStartedService());
        // The flag is set in place on the live ApplicationInfo, and onCreate is called a second
        // time, so the start runs again with the debuggable check passing.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertEquals(ShakeDetectorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Debug mode is process-wide: the next tests start as a release.
        SdkState.enabledFlag.set(false);
    }

    /**
     * Feeds one reading straight to the listener. x is the sideways acceleration and z holds
     * standard gravity, so only x differs between calls. Every reading has the same timestamp, 1.
     */
    private static void move(ShakeDetectorService service, Sensor sensor, float x) {
        service.shakeDetector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[] {x, 0f, SensorManager.GRAVITY_EARTH}).setTimestamp(1L).build());
    }

    /**
     * A shake (not a light move, and once within the pause) opens the hub; its Placements item opens
     * the browser, which filters on id, type and network text and on the type chips.
     */
    @Test
    public void aShakeOpensTheHubAndItsPlacementBrowserFilters() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        ShakeDetectorService service = Robolectric.buildService(ShakeDetectorService.class).create().get();
        assertTrue(shadowOf(sensors).hasListener(service.shakeDetector));

        // A reading of 5 along x starts nothing. The two readings of 30 together start exactly one
        // activity, as the null check after the hub intent shows.
        move(service, accelerometer, 5f);
        assertNull(shadowOf(app).getNextStartedActivity());
        move(service, accelerometer, 30f);
        move(service, accelerometer, 30f);
        Intent hubIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(HakiDebuggerActivity.class.getName(), hubIntent.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        HakiDebuggerActivity hub = Robolectric.buildActivity(HakiDebuggerActivity.class, hubIntent).setup().get();
        // The hub adds one card per factory in DebugCardRegistry, so its child count equals the
        // factory count.
        assertEquals(DebugCardRegistry.INSTANCE.getFactories().size(), hub.binding.debugCardsContainer.getChildCount());
        ScreenFlow.findText(hub.binding.debugCardsContainer, "Placements").performClick();
        Intent browserIntent = shadowOf(app).getNextStartedActivity();
        DebugPlacementActivity browser = Robolectric.buildActivity(DebugPlacementActivity.class, browserIntent).setup().get();
        // With no query and no chip checked, the browser counts all 87 placements and offers 6
        // filter chips.
        assertEquals("Total: 87 placements", browser.binding.tvResultCount.getText().toString());
        assertEquals(6, browser.binding.cgFilters.getChildCount());

        // Passing false for submit filters on the text change alone. The filters stack. The query
        // narrows 87 to 2, and checking REWARDED narrows that to 1. The chip stays checked for the
        // later queries, so "admob" gives 3 rewarded matches and "applovin" gives none.
        browser.binding.svSearch.setQuery("preview_apply", false);
        assertEquals("Total: 2 placements", browser.binding.tvResultCount.getText().toString());
        ((Chip) ScreenFlow.findText(browser.binding.cgFilters, "REWARDED")).setChecked(true);
        assertEquals("Total: 1 placements", browser.binding.tvResultCount.getText().toString());
        browser.binding.svSearch.setQuery("admob", false);
        assertEquals("Total: 3 placements", browser.binding.tvResultCount.getText().toString());
        browser.binding.svSearch.setQuery("applovin", false);
        assertEquals("Total: 0 placements", browser.binding.tvResultCount.getText().toString());
    }
}
