/*
 * Firebase instance-ID service that fetches the current token whenever the framework reports a
 * refresh, logs it under the "Unity" tag, and passes it to sendRegistrationToServer. Its create
 * and destroy callbacks chain to the superclass and log.
 */
package com.galvaria.tank01;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService 
{
    private static final String TAG = "MyFirebaseIIDService";

    /**
     * Firebase calls this when the token changes, and it reads the token from the
     * FirebaseInstanceId singleton rather than taking it as an argument.
     */
    @Override
    public void onTokenRefresh() 
    {
        //Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("Unity", "############## Refreshed token: " + refreshedToken);

        sendRegistrationToServer(refreshedToken);
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d("Unity", "############## MyFirebaseInstanceIDService onCreate");
    }
    
    @Override  
    public void onDestroy()
    {  
    	super.onDestroy();
    	Log.d("Unity", "MyFirebaseInstanceIDService onDestroy!!");
    }
    
    private void sendRegistrationToServer(String token) 
    {
    }
}
