/*
 * A Runnable whose behavior is picked by the integer kind, with owner and target held as untyped
 * objects and cast back only when it runs. Only kind 22 does any work. It writes the current time
 * into the zoom fragment's lock-screen views, swaps the swipe-up hint for the lock screen, and
 * sets a flag on the fragment.
 */
package actions;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.wp3.databinding.FragmentZoomWallpaperBinding;

import collect.ActivityUtils;
import ui.zoom.ZoomWallpaperFragment;

/**
 * Work posted to a view, chosen by kind. Kind 22 (the zoom screen's swipe up on the lock cover):
 * reveals the lock-screen mock-up with the current time and day, drops the swipe-up hint and
 * records that the lock screen is shown.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ActionRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        // Every other kind returns at once, so the casts below never run for them.
        if (kind != 22) {
            return;
        }
        // For kind 22 the caller must pass the fragment as owner and its binding as target;
        // anything else throws ClassCastException here.
        ZoomWallpaperFragment fragment = (ZoomWallpaperFragment) owner;
        FragmentZoomWallpaperBinding binding = (FragmentZoomWallpaperBinding) target;
        Date now = new Date();
        // HH:mm is 24-hour time, so 9:05 pm shows as 21:05. The day line spells out the weekday
        // and month names in the default locale.
        binding.tvTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(now));
        binding.tvDay.setText(new SimpleDateFormat("EEEE, MMMM d", Locale.getDefault()).format(now));
        ActivityUtils.setVisible(binding.ivSwipeUp, false);
        ActivityUtils.setVisible(binding.tvSwipeUp, false);
        ActivityUtils.setVisible(binding.clLockScreen, true);
        ActivityUtils.setVisible(binding.tvTime, true);
        ActivityUtils.setVisible(binding.tvDay, true);
        fragment.isLockScreenShown = true;
    }
}
