/*
 * Unchecked exception signalling that no usable stored account exists, with an optional message.
 */
package com.alsavik.android.domain.login;

public class AccountNotFoundException extends RuntimeException {

    public AccountNotFoundException() {
        super();
    }

    public AccountNotFoundException(String error) {
        super(error);
    }

}
