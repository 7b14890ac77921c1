/*
 * Holds an emergency case's id, accident address and up to four old and four new hatch codes in
 * two forms: eight string fields and two HatchList objects. setHatches builds the lists from the
 * fields. addHatch and removeHatch edit a list and then call addRemoveHatches to write the lists
 * back into the fields. Every constructor except the Lombok all-args one ends with setHatches. A
 * generated setter on a code field leaves the lists stale until setHatches runs again.
 */
package com.alsavik.android.api.model.tasks;

import com.alsavik.android.api.ExcludeJSon;
import com.alsavik.android.api.StringUtil;
import com.alsavik.android.api.model.media.EmCaseElSignDataDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class EmCaseElSignUpdateParamsDTO {

	private String emCaseGlobalId;
	
	private String accidentAddress;
	
	private String hatchCodeNew1;

	private String hatchCodeNew2;
	
	private String hatchCodeNew3;
	
	private String hatchCodeNew4;
	
	private String hatchCodeOld1;

	private String hatchCodeOld2;
	
	private String hatchCodeOld3;
	
	private String hatchCodeOld4;

	/**
	 * A new instance starts with an empty list, and the no-args and all-args constructors do not
	 * fill it from the code fields.
	 */
	@ExcludeJSon
	private HatchList oldHatches = new HatchList();
	
	@ExcludeJSon
	private HatchList newHatches = new HatchList();

	public EmCaseElSignUpdateParamsDTO(EmCaseElSignDataDTO dto) {
		emCaseGlobalId = dto.getGlobalId();
		accidentAddress = dto.getAddress();
		
		hatchCodeNew1 = dto.getHatchCodeNew1();
		hatchCodeNew2 = dto.getHatchCodeNew2();
		hatchCodeNew3 = dto.getHatchCodeNew3();
		hatchCodeNew4 = dto.getHatchCodeNew4();
	
		hatchCodeOld1 = dto.getHatchCodeOld1();
		hatchCodeOld2 = dto.getHatchCodeOld2();
		hatchCodeOld3 = dto.getHatchCodeOld3();
		hatchCodeOld4 = dto.getHatchCodeOld4();
		
		setHatches();
	}
	
	/**
	 * Copies only the string fields and rebuilds the lists from them, so the copy never shares a
	 * HatchList with the source.
	 */
	public EmCaseElSignUpdateParamsDTO(EmCaseElSignUpdateParamsDTO dto) {
		emCaseGlobalId = dto.emCaseGlobalId;
		accidentAddress = dto.accidentAddress;
		
		hatchCodeNew1 = dto.hatchCodeNew1;
		hatchCodeNew2 = dto.hatchCodeNew2;
		hatchCodeNew3 = dto.hatchCodeNew3;
		hatchCodeNew4 = dto.hatchCodeNew4;
	
		hatchCodeOld1 = dto.hatchCodeOld1;
		hatchCodeOld2 = dto.hatchCodeOld2;
		hatchCodeOld3 = dto.hatchCodeOld3;
		hatchCodeOld4 = dto.hatchCodeOld4;
		
		setHatches();
	}
	
	/**
	 * Clearing first keeps repeated calls from appending twice. Codes that StringUtil.isEmpty
	 * rejects are skipped and the rest close up: if Old2 is rejected, Old1 = A and Old3 = B give
	 * an old list of [A, B].
	 */
	public void setHatches() {
		oldHatches.clear();
		newHatches.clear();
		addHatchInternal(true, hatchCodeOld1);
		addHatchInternal(true, hatchCodeOld2);
		addHatchInternal(true, hatchCodeOld3);
		addHatchInternal(true, hatchCodeOld4);
		addHatchInternal(false, hatchCodeNew1);
		addHatchInternal(false, hatchCodeNew2);
		addHatchInternal(false, hatchCodeNew3);
		addHatchInternal(false, hatchCodeNew4);
	}//setHatches
	
	
	private boolean addHatchInternal(boolean isOld, String hatch) {
		if (!(isOld ? oldHatches : newHatches).addHatch(hatch)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Returns without touching the fields when the list already holds four codes or the code is
	 * empty. Only a successful add re-syncs the fields.
	 */
	public void addHatch(boolean isOld, String hatch) {
		if (!addHatchInternal(isOld, hatch)) {
			return;
		}
		addRemoveHatches();
	}
	
	/**
	 * Later entries shift down and land in lower fields: removing index 0 from old [A, B] leaves
	 * hatchCodeOld1 = B and hatchCodeOld2 = null. An index outside the list makes ArrayList.remove
	 * throw before any field changes.
	 */
	public void removeHatch(boolean isOld, int index) {
		(isOld ? oldHatches : newHatches).removeHatch(index);
		addRemoveHatches();
		System.out.println(isOld);
	}
	
	// Refills the hatch code fields from the current hatch lists.
	public void addRemoveHatches() {
		hatchCodeNew1 = null;
		hatchCodeNew2 = null;
		hatchCodeNew3 = null;
		hatchCodeNew4 = null;
		hatchCodeOld1 = null;
		hatchCodeOld2 = null;
		hatchCodeOld3 = null;
		hatchCodeOld4 = null;
		// List positions 0 to 3 fill fields 1 to 4. Entries past the fourth are ignored, and
		// fields beyond the list's size stay null from the reset above.
		int index;
		index = 0;
		for (String h : oldHatches.getHatches()) {
			if (index == 0) hatchCodeOld1 = h;
			if (index == 1) hatchCodeOld2 = h;
			if (index == 2) hatchCodeOld3 = h;
			if (index == 3) hatchCodeOld4 = h;
			++index;
		}
		index = 0;
		for (String h : newHatches.getHatches()) {
			if (index == 0) hatchCodeNew1 = h;
			if (index == 1) hatchCodeNew2 = h;
			if (index == 2) hatchCodeNew3 = h;
			if (index == 3) hatchCodeNew4 = h;
			++index;
		}
		
	}

	/**
	 * Leaves emCaseGlobalId unchanged and rebuilds both lists from the new codes.
	 */
	public void updateSignDataFinal(String address, String hatchCodeNew1, String hatchCodeNew2, String hatchCodeNew3,
			String hatchCodeNew4, String hatchCodeOld1, String hatchCodeOld2, String hatchCodeOld3, String hatchCodeOld4) {
		this.accidentAddress = address;

		this.hatchCodeNew1 = hatchCodeNew1;
		this.hatchCodeNew2 = hatchCodeNew2;
		this.hatchCodeNew3 = hatchCodeNew3;
		this.hatchCodeNew4 = hatchCodeNew4;
		this.hatchCodeOld1 = hatchCodeOld1;
		this.hatchCodeOld2 = hatchCodeOld2;
		this.hatchCodeOld3 = hatchCodeOld3;
		this.hatchCodeOld4 = hatchCodeOld4;
		setHatches();
	}
	
	public boolean valueEquals(String location) {
		return !StringUtil.equals(accidentAddress, location);
	}
}
