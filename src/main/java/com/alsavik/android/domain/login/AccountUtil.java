/*
 * Finds accounts of this app's own type in Android AccountManager.
 */
package com.alsavik.android.domain.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.alsavik.android.AlsaVikApplication;

import javax.inject.Inject;

public class AccountUtil {

    /**
     * The account type is the package name of the application class; the token types add a suffix
     * to it.
     */
    public static final String ACCOUNT_TYPE =
            AlsaVikApplication.class.getPackage().getName();

    public static final String AUTH_TOKEN_TYPE =
            ACCOUNT_TYPE + ".token";

    public static final String AUTH_REFRESH_TOKEN_TYPE =
            ACCOUNT_TYPE + ".refreshtoken";

    private final Context context;

    @Inject
    public AccountUtil(Context context) {
        this.context = context;
    }

    /**
     * Matches names ignoring case and returns the first hit, or null when no account of this type
     * matches.
     */
    public Account getAccount(String accountName) {
        AccountManager accountManager = AccountManager.get(context);
        for (Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            if (account.name.equalsIgnoreCase(accountName)) {
                return account;
            }
        }
        return null;
    }

}
