/*
 * Checks that each activity class named in SCREENS resolves through the package manager and, once
 * Robolectric builds it with that same intent, has put at least one view into its content frame.
 * The runner calls screens() once to build one row per name. It then constructs a ScreensTest for
 * each row and runs the test method on that instance, so every screen passes or fails on its own,
 * labelled by its class string.
 */
package com.obtarel.jinjilive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The screens nothing in the app starts: each must be registered in the manifest and open with its
 * layout. Add a screen by adding its class name to SCREENS.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    private static final String[] SCREENS = {
            "com.obtarel.jinjilive.view.camera.DetailDialog",
            "com.obtarel.jinjilive.view.camera.MusicActivity",
            "com.obtarel.jinjilive.view.camera.PersonAddActivity",
            "com.obtarel.jinjilive.view.camera.VideoReportActivity",
            "com.obtarel.jinjilive.view.camera.VideoShareActivity",
            "com.obtarel.jinjilive.view.camera.VideoTalkActivity",
            "com.obtarel.jinjilive.view.dialog.ChooseActivity",
            "com.obtarel.jinjilive.view.dialog.LiveAskActivity",
            "com.obtarel.jinjilive.view.dialog.LiveBreakDialog",
            "com.obtarel.jinjilive.view.dialog.ReleaseTypeDialog",
            "com.obtarel.jinjilive.view.newadd.InvitationActivity",
            "com.obtarel.jinjilive.view.camera.ReleaseActivity",
            "com.obtarel.jinjilive.view.dialog.ReleaseMoneyDialog",
            "com.obtarel.txvdieo.external.ReleaseActivity",
            "com.obtarel.jinjilive.live.GuardActivity",
    };

    /**
     * The "{0}" pattern labels each run with the screen's class name. Each row is a one-element
     * array because the runner passes a row's elements to the constructor in order.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        List<Object[]> list = new ArrayList<>();
        for (String screen : SCREENS) {
            list.add(new Object[]{screen});
        }
        return list;
    }

    /**
     * Holds one class name per instance, set by the runner from a row of screens().
     */
    private final String screen;

    public ScreensTest(String screen) {
        this.screen = screen;
    }

    @Test
    public void opensThroughTheManifestWithItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent().setClassName(context, screen);
        // resolveActivity with flags 0 returns null when no manifest entry matches the explicit
        // component, and the next assertion reports that case by name.
        ResolveInfo registered = context.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(screen + " is not in the manifest", registered);
        // Loads the class named by the resolved entry rather than the raw string, then narrows it
        // with asSubclass, which throws ClassCastException if the registered class is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(registered.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start, post-create, resume and visible, so a
        // layout set at any of those steps is in place before the check.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // android.R.id.content is the frame that setContentView fills, so zero children means no
        // layout was set.
        assertTrue(screen + " has no content view", content.getChildCount() > 0);
    }
}
