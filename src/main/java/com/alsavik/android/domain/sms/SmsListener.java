/*
 * Broadcast receiver that turns each received SMS into a pair of sender address and message body
 * and emits it on the SMS subject held by the injected RxSubjects.
 */
package com.alsavik.android.domain.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.alsavik.android.common.Pair;
import com.alsavik.android.domain.RxSubjects;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Passes each incoming SMS on to RxSubjects as (sender, body).
 */
public class SmsListener extends BroadcastReceiver {

    @Inject
    RxSubjects rxSubjects;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before rxSubjects is read below, because the field is null until injection
        // fills it.
        AndroidInjection.inject(this, context);
        // A long message arrives as several SmsMessage parts, and each part is emitted as its own
        // pair rather than being joined.
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            rxSubjects.getSmsListener().onNext(new Pair<>(message.getOriginatingAddress(), message.getMessageBody()));
        }
    }
}
