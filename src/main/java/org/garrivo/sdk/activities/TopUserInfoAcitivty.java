/*
 * Shows the top user-info layout as a full activity and starts the test animation on its root view
 * as soon as the activity is created.
 */
package org.garrivo.sdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import org.garrivo.sdk.Resources2;

public class TopUserInfoAcitivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, Resources2.Layouts.layout_top_userinfo, null);
        setContentView(view);
        view.startAnimation(AnimationUtils.loadAnimation(this, Resources2.Anims.test));
    }
}
