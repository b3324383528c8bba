/*
 * Checks the game's own start activity. Building UnityPlayerActivity must init the SDK without
 * help, log "onSdkInit 0" under the Unity tag, load the feedback contacts, and start the login
 * main screen. That screen's visible texts and image buttons are then printed through shown for
 * inspection. A second test only creates TopUserInfoAcitivty and checks the animation on its
 * content.
 */
package org.garrivo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.galvaria.tank01.UnityPlayerActivity;

import org.garrivo.sdk.activities.LoginActivity;
import org.garrivo.sdk.activities.TopUserInfoAcitivty;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends SdkTestBase {

    @Test
    public void theStartInitialisesTheSdkAndOpensTheLoginMainScreen() {
        game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The start counts as done once the game has started some activity; peek leaves the intent
        // in place for open.
        waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);

        assertTrue(ShadowLog.getLogsForTag("Unity").stream().anyMatch(log -> log.msg.equals("onSdkInit 0")));
        assertEquals("800012345", UserManager.getInstance().getFeedbackContacts().get("QQ"));
        LoginActivity login = open(LoginActivity.class);
        assertNotNull(login.findViewById(Resources2.Ids.btnMobileReg));
        // The main screen has no back image.
        assertEquals(View.GONE, login.findViewById(Resources2.Ids.ImageViewBack).getVisibility());
        System.out.println("The start reached " + login.getLocalClassName() + ", showing:" + shown(login.getWindow().getDecorView()));
    }

    /** The texts and buttons a person sees on a screen, in layout order. */
    private static String shown(View view) {
        // Hidden or gone views are left out, along with all their children.
        if (view.getVisibility() != View.VISIBLE)
            return "";
        // Buttons are TextViews, so their labels show up here; a TextView's children are not
        // walked.
        if (view instanceof TextView)
            return "\n  " + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"";
        if (view instanceof ImageView && view.isClickable())
            return "\n  image button " + view.getResources().getResourceEntryName(view.getId());
        String shown = "";
        // The loop stops at once for a plain view, which yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            shown += shown(((ViewGroup) view).getChildAt(i));
        return shown;
    }

    @Test
    public void topUserInfoRunsItsAnimation() {
        // Only created, so the animation checked is the one set up during onCreate.
        TopUserInfoAcitivty top = Robolectric.buildActivity(TopUserInfoAcitivty.class).create().get();
        ViewGroup content = top.findViewById(android.R.id.content);
        // The first child of the content frame is the activity's layout root.
        Animation animation = content.getChildAt(0).getAnimation();
        assertTrue(animation instanceof TranslateAnimation);
        assertEquals(300, animation.getDuration());
    }
}
