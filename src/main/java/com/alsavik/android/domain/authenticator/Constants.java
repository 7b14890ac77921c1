/*
 * Both the account type and auth-token type equal this package's name,
 * com.alsavik.android.domain.authenticator.
 */
package com.alsavik.android.domain.authenticator;

public class Constants {
    /**
     * Account type id
     */
    public static final String ACCOUNT_TYPE = Constants.class.getPackage().getName();

    /**
     * Authtoken type
     */
    public static final String AUTHTOKEN_TYPE = ACCOUNT_TYPE;
}
