/*
 * Posts work through ThreadManager's static methods by type and records which thread ran it. A
 * second test checks that a delayed runnable taken off again with removeRunnable never fires,
 * while another delayed one does.
 */
package com.garriro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garriro.common.manager.ThreadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Type 2 work runs on the main thread, type 1 off it; a removed delayed runnable never runs. */
@RunWith(RobolectricTestRunner.class)
public class ThreadManagerTest {

    @Test
    public void typesPickTheThread() throws Exception {
        AtomicReference<Thread> ui = new AtomicReference<>();
        AtomicReference<Thread> bg = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        ThreadManager.postRunnable(2, () -> ui.set(Thread.currentThread()));
        ThreadManager.postRunnable(1, () -> { bg.set(Thread.currentThread()); latch.countDown(); });
        // Robolectric's main looper runs queued work only when idled, and this call runs the type
        // 2 runnable on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The type 1 runnable runs on another thread, so the test waits on the latch for up to 5
        // seconds before reading bg.
        assertTrue(latch.await(5, TimeUnit.SECONDS));
        assertSame(Looper.getMainLooper().getThread(), ui.get());
        assertNotSame(Looper.getMainLooper().getThread(), bg.get());
    }

    @Test
    public void removedDelayedRunnableDoesNotRun() {
        AtomicInteger runs = new AtomicInteger();
        Runnable timeout = runs::incrementAndGet;
        ThreadManager.postDelayed(2, timeout, 8000L);
        ThreadManager.postDelayed(2, runs::incrementAndGet, 100L);
        // Only the first runnable is removed, using the same instance that was posted.
        ThreadManager.removeRunnable(timeout);
        // Advancing the clock by 10 s passes both delays (8000 ms and 100 ms). The count is 1 only
        // if the removed runnable stayed off the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, runs.get());
    }
}
