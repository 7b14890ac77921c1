/*
 * Start-inspection state whose validation requires at least one attachment parameter. Without one
 * it calls throwException with the attachment_attributes message. Otherwise it returns a one-entry
 * map that puts the inherited remark under START_COMMENT.
 */
package com.alsavik.android.ui.inspection.start;

import android.content.Context;

import com.alsavik.android.R;
import com.alsavik.android.api.CollectionUtils;
import com.alsavik.android.api.model.CmTask;
import com.alsavik.android.api.model.ProcessVariableName;
import com.alsavik.android.common.Pair;
import com.alsavik.android.ui.inspection.common.CurrentStateCommon;

import java.util.Map;

public class CurrentStateStart extends CurrentStateCommon {
	@Override
	protected Map<String, Object> validateAndGet(Context context, CmTask task) throws Throwable {
		boolean isEmpty = CollectionUtils.isEmpty(attachmentParams);

		if (isEmpty) {
			throwException(context, R.string.attachment_attributes);
		}

		return createMap(Pair.of(ProcessVariableName.START_COMMENT, remark));
	}
}
