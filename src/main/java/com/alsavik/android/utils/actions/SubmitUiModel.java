/*
 * Immutable submit state made only through four factories: idle, inProgress, success, or failure
 * with its throwable. At most one of the two flags is true, and only failure sets the throwable.
 */
package com.alsavik.android.utils.actions;

public final class SubmitUiModel {

  private final boolean inProgress;
  private final boolean success;
  private final Throwable throwable;

  private SubmitUiModel(boolean inProgress, boolean success, Throwable throwable) {
    this.inProgress = inProgress;
    this.success = success;
    this.throwable = throwable;
  }

  public static SubmitUiModel idle() {
    return new SubmitUiModel(false, false, null);
  }

  public static SubmitUiModel inProgress() {
    return new SubmitUiModel(true, false, null);
  }

  public static SubmitUiModel success() {
    return new SubmitUiModel(false, true, null);
  }

  /**
   * Both flags are false here, as in idle, so callers tell failure from idle by a non-null
   * throwable.
   */
  public static SubmitUiModel failure(Throwable throwable) {
    return new SubmitUiModel(false, false, throwable);
  }

  public boolean isInProgress() {
    return inProgress;
  }

  public boolean isSuccess() {
    return success;
  }

  public Throwable getThrowable() {
    return throwable;
  }

}
