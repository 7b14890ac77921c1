/*
 * Shared constants: four distinct integer codes, a two-value login outcome, string keys whose
 * values equal their names, and a channel id. Fields declared in an interface are implicitly
 * public, static and final, so the int codes cannot be reassigned even without the final keyword.
 */
package com.alsavik.android.common;

public interface Constants {

	public static int REQUEST_CODE_IMAGE_CAPTURE = 100;
	public static int REQUEST_CODE_GALLERY_FILE_CHOOSE = 201;
	public static int REQUEST_CODE_TAKE_PHOTO = 202;
	public static int REQUEST_CODE_FILE_CHOOSE = 203;

	public enum LoginResult {
		SUCCESS,
		FAILED
	}

	String CURRENT_FRAME = "CURRENT_FRAME";

	String MAIN_ACTIVITY_INTERACTION = "MAIN_ACTIVITY_INTERACTION";
	String MAIN_ACTIVITY_INTERACTION_RESULT = "MAIN_ACTIVITY_INTERACTION_RESULT";

	Long EMERGENCY_CASE_CHANNEL_MOBILE = 1L;

}
