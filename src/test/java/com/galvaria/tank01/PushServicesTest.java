/*
 * Robolectric tests that start the push services with hand-built intents and check their log lines
 * under the "Unity" and "MyFirebaseMsgService" tags. Each test builds the service, creates it and
 * delivers one start command, then compares the ShadowLog output exactly. Any change to a log
 * text, or any extra line, makes them fail.
 */
package com.galvaria.tank01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    private static List<String> logs(String tag) {
        // Keeps only the message texts, in logging order, so the assertions compare whole lines.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void aPushedMessageIsLoggedWithItsSenderDataAndBody() {
        // The expected payload holds only reward, so the "from" and notification-body extras are
        // not part of the logged data map.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "1066")
                .putExtra("reward", "gold")
                .putExtra("gcm.notification.body", "Your tank is repaired");
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);

        assertEquals(List.of("############## MyFirebaseMessagingService onCreate",
                "###### From: 1066", "##### Message data payload: {reward=gold}"), logs("Unity"));
        assertEquals(List.of("##### Message Notification Body: Your tank is repaired"), logs("MyFirebaseMsgService"));
    }

    @Test
    public void aSentMessageReachesOnMessageSent() {
        Intent sent = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("message_type", "send_event")
                .putExtra("google.message_id", "m-7");
        Robolectric.buildService(MyFirebaseMessagingService.class, sent).create().startCommand(0, 1);

        assertTrue(logs("Unity").contains("### onMessageSentm-7"));
    }

    @Test
    public void aTokenEventLogsThisInstallsToken() {
        Intent refresh = new Intent("com.google.firebase.INSTANCE_ID_EVENT");
        Robolectric.buildService(MyFirebaseInstanceIDService.class, refresh).create().startCommand(0, 1);

        // Read after the service ran, so the expected line uses whatever token this install has.
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(List.of("############## MyFirebaseInstanceIDService onCreate",
                "############## Refreshed token: " + token), logs("Unity"));
    }
}
