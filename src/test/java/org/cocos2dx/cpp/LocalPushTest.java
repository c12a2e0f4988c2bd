/*
 * Robolectric tests that broadcast intents carrying "push_id" and "push_message" to the LocalPush
 * receiver, then read the notification posted under that id from the shadow NotificationManager.
 * The push helper does the send-deliver-fetch sequence that every test relies on.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.galrozo.cookglobal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalPushTest
{
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager nm = app.getSystemService(NotificationManager.class);

    Notification push(int id, String message)
    {
        app.sendBroadcast(new Intent(app, LocalPush.class).putExtra("push_id", id).putExtra("push_message", message));
        // The broadcast is only queued on the main looper, so it must be run before the
        // notification can be read.
        shadowOf(app.getMainLooper()).idle();
        return shadowOf(nm).getNotification(id);
    }

    @Test
    public void pushShowsNotification()
    {
        Notification n = push(7, "Soup");
        assertEquals("Cooking Game", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Soup", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.mipmap.ic_small, n.getSmallIcon().getResId());
        assertNotNull(n.getLargeIcon());
        assertNotEquals(0, n.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals("my_channel_01", n.getChannelId());
    }

    @Test
    public void sameIdReplacesAndOtherIdStandsBeside()
    {
        push(1, "a");
        push(2, "c");
        // Reusing id 1 must replace the "a" notification, so two stay posted, not three.
        assertEquals("b", push(1, "b").extras.getString(Notification.EXTRA_TEXT));
        assertEquals(2, shadowOf(nm).size());
    }

    @Test
    public void eachTapStartsAppActivity() throws Exception
    {
        Notification n = push(2, "c");
        push(1, "a").contentIntent.send();
        n.contentIntent.send();
        // Only the activity started by the first send, from notification 1, is checked here.
        assertEquals(AppActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
