package com.alsavik.android.domain.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the account manager the authenticator of the app's account type (res/xml/authenticator).
 */
public class AuthenticatorService extends Service {

    private Authenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Built in onCreate, which Android runs before onBind, so onBind always finds it set.
        authenticator = new Authenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the binder of this single instance.
        return authenticator.getIBinder();
    }
}
