/*
 * Test helper shared by the screen tests and the start example. Loading the class installs the
 * RxJava hook, reserves a free port and points Constant.BASE_URL at it, which has to happen before
 * HttpData builds its instance. serve and stop then run a ScoreLineServer on that one port, and
 * pick works a spinner through its real popup.
 */
package com.talsavel.youzy.jg01;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.talsavel.youzy.jg01.Constant.Constant;
import com.talsavel.youzy.jg01.UI.SchoolInfo.SchoolInfoActivity;
import com.talsavel.youzy.jg01.Widget.NiceSpinner.NiceSpinner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.Reader;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

import rx.functions.Action0;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import scoreline.ScoreLineServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the screen as the program does: the stand-in server on this machine serves a data file, the
 * launcher activity starts from its intent, and settle() waits until every answer has reached the
 * screen.
 */
public class Screen {

    /**
     * Actions scheduled on RxJava's schedulers (each request runs in one) that have not finished.
     */
    private static final AtomicInteger running = new AtomicInteger();
    /**
     * Chosen once per JVM, so every server runs on the same port and the app's single HttpData
     * keeps reaching it across tests.
     */
    private static final int PORT;
    private static ScoreLineServer server;

    static {
        // The count rises when an action is scheduled and falls in finally, so an action that
        // throws still lowers it.
        RxJavaHooks.setOnScheduleAction(new Func1<Action0, Action0>() {
            @Override
            public Action0 call(final Action0 action) {
                running.incrementAndGet();
                return new Action0() {
                    @Override
                    public void call() {
                        try {
                            action.call();
                        } finally {
                            running.decrementAndGet();
                        }
                    }
                };
            }
        });
        // Port 0 lets the system choose a free port; the socket closes at once so that
        // ScoreLineServer can bind to it.
        try (ServerSocket socket = new ServerSocket(0)) {
            PORT = socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Constant.BASE_URL = "http://localhost:" + PORT + "/";
    }

    public static void serve(Reader data) throws IOException {
        server = new ScoreLineServer(data);
        server.start(PORT);
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    public static Activity launch(int collegeId, String schoolname) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolInfoActivity.class)
                .putExtra("CollegeId", collegeId)
                .putExtra("schoolname", schoolname);
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // and its first requests are sent before launch returns.
        return Robolectric.buildActivity(SchoolInfoActivity.class, intent).setup().get();
    }

    /**
     * Runs the main looper until no request is running and nothing is left for the main thread.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // An io action posts its result to the main looper before it ends and lowers the
            // count, so a count of 0 together with an idle looper means every answer has reached
            // its observer; otherwise the loop idles again, for up to 20 seconds.
            if (running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the requests did not finish");
    }

    /**
     * Picks an item in a spinner's drop-down list as a user does.
     */
    public static void pick(NiceSpinner spinner, int position) {
        spinner.performClick();
        // performClick ran NiceSpinner's click listener, which opened a ListPopupWindow, and
        // Robolectric returns the most recent one.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // The position also serves as the row id, as ArrayAdapter ids equal positions.
        list.performItemClick(null, position, position);
    }
}
