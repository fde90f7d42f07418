package com.lhzxyd.hkystp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;

import java.util.function.BooleanSupplier;

/**
 * What several tests share: a real 1 px picture, and waiting for work that other threads (Glide,
 * RxJava, PictureSelector) hand back to the main looper.
 */
public final class TestSupport {
    public static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    /** Runs the main looper until done holds, for at most about five seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
