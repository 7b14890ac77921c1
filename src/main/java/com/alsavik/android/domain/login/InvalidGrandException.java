/*
 * A checked exception with no state; callers must declare or catch it.
 */
package com.alsavik.android.domain.login;

public class InvalidGrandException extends Exception {

}
