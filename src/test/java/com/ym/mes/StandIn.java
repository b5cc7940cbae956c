/*
 * Holds one MesServer per class loader, started on first use and stopped only when the JVM exits,
 * and three ways of letting the app catch up: waitFor runs the main looper until a condition
 * holds, pass moves the looper clock on, and settle waits, without running the looper, until the
 * server and the app's OkHttp client have no request left. settle reaches that client by
 * reflection into the Retrofit proxy that Service.RestfulService hands out.
 */
package com.ym.mes;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ym.mes.remote.Service;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import messerver.MesServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * What the job tests share: the MES server stand-in (one per test sandbox, which the app reaches
 * through the mes.server setting) and a wait that runs the main thread until the app has handled
 * the replies it is waiting for.
 */
public final class StandIn {
    private static MesServer server;

    /**
     * synchronized so that two first calls can't start two servers.
     */
    public static synchronized MesServer server() {
        if (server == null) {
            try {
                server = MesServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        // Each Robolectric sandbox (graphics mode) has its own stand-in; the setting names this one.
        System.setProperty("mes.server", server.url());
        // The setting is written on every call, not only at start, so each call points it at this
        // sandbox's server again.
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is in wall-clock time, while idle runs only the tasks already due on the
        // looper clock.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The pause gives background threads time to post their work to the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Waits until no request of the app is still out: the server has answered every request it
     * received and the app's server client has handed every reply on to the main looper, whose
     * queue Robolectric clears when the test ends. A test ends with this, so that no reply of it
     * runs in the next test. Fails after ten seconds.
     */
    public static void settle(Context context) {
        Dispatcher calls = dispatcher(context);
        long end = System.currentTimeMillis() + 10_000;
        // All three counts must be zero at once: requests the server is still answering, and calls
        // running or queued in the client.
        while (server().answering() + calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the replies of the test's requests");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The dispatcher of the OkHttp client behind the app's PanAPI (Service.RestfulService). */
    private static Dispatcher dispatcher(Context context) {
        // getInvocationHandler needs a java.lang.reflect.Proxy, as Retrofit's create returns; the
        // first field of type Retrofit in its handler is the one used.
        Object handler = Proxy.getInvocationHandler(Service.RestfulService.getInstance(context));
        try {
            for (Field f : handler.getClass().getDeclaredFields()) {
                if (f.getType() == Retrofit.class) {
                    f.setAccessible(true);
                    // The cast holds only when that Retrofit's call factory is an OkHttpClient.
                    return ((OkHttpClient) ((Retrofit) f.get(handler)).callFactory()).dispatcher();
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no Retrofit behind " + handler);
    }

    /** Lets the app's clock move on, e.g. past a double-click guard. */
    public static void pass(Duration time) {
        // idleFor moves the looper clock on by the given time and runs every task that comes due
        // meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private StandIn() {
    }
}
