/*
 * Checks that RxUtils.applySchedulers, in both its RxJava 2 and RxJava 1 forms, runs the source
 * off the main thread and delivers results on it. Each test records the thread the callable ran on
 * and the thread the subscriber ran on. It then pumps Robolectric's main looper until the
 * subscriber has run.
 */
package com.obvevio.x5.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxUtilsTest {

    private static void awaitOnMain(AtomicReference<?> result) throws InterruptedException {
        // Under Robolectric, main-thread messages run only when the test idles the looper. The
        // loop polls up to 500 times, 10 ms apart (about 5 s), and on time-out returns quietly,
        // leaving the asserts to fail.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rxJava2WorksOnIoAndDeliversOnMain() throws Exception {
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> observer = new AtomicReference<>();
        io.reactivex.Observable.fromCallable(Thread::currentThread)
                .compose(RxUtils.<Thread>applySchedulers())
                .subscribe(t -> { worker.set(t); observer.set(Thread.currentThread()); });
        awaitOnMain(observer);
        assertEquals(Looper.getMainLooper().getThread(), observer.get());
        // The callable's thread must differ from the main thread, which shows the work left it.
        assertNotEquals(Looper.getMainLooper().getThread(), worker.get());
    }

    @Test
    public void rxJava1WorksOnIoAndDeliversOnMain() throws Exception {
        AtomicReference<Thread> worker = new AtomicReference<>();
        AtomicReference<Thread> observer = new AtomicReference<>();
        rx.Observable.fromCallable(Thread::currentThread)
                .compose(RxUtils.<Thread>applySchedulers())
                .subscribe(t -> { worker.set(t); observer.set(Thread.currentThread()); });
        awaitOnMain(observer);
        assertEquals(Looper.getMainLooper().getThread(), observer.get());
        assertNotEquals(Looper.getMainLooper().getThread(), worker.get());
    }
}
