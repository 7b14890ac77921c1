/*
 * Offline task content holding a diagnosis id, an extra phone number and a list of completed work
 * ids, all null until set.
 */
package com.alsavik.android.api.model.tasks;

import java.util.List;

public class ResolveCaseContent extends AOfflineTaskContent {

	private Long diagnoseId;

	private String additionalPhoneNumber;

	private List<Long> completedWorksList;


	/**
	 * Fixed at true, so a TaskResult holding this content reports shouldRemoveAfterFinish as true.
	 */
	@Override
	public boolean shouldRemoveAfterFinish() {
		return true;
	}

	public Long getDiagnoseId() {
		return diagnoseId;
	}

	public void setDiagnoseId(Long diagnoseId) {
		this.diagnoseId = diagnoseId;
	}

	public String getAdditionalPhoneNumber() {
		return additionalPhoneNumber;
	}

	public void setAdditionalPhoneNumber(String additionalPhoneNumber) {
		this.additionalPhoneNumber = additionalPhoneNumber;
	}

	public List<Long> getCompletedWorksList() {
		return completedWorksList;
	}

	public void setCompletedWorksList(List<Long> completedWorksList) {
		this.completedWorksList = completedWorksList;
	}
}
