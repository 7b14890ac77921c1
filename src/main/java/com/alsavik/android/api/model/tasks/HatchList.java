/*
 * Ordered list of hatch codes capped at MAX_HATCH. addHatch adds nothing and returns false when
 * four codes are held or StringUtil.isEmpty rejects the code. removeHatch shifts later codes down.
 */
package com.alsavik.android.api.model.tasks;

import com.alsavik.android.api.StringUtil;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class HatchList {

	public static final int MAX_HATCH = 4;
	
	private List<String> hatches = new ArrayList<String>();
	
	public HatchList() {
	}

	public void clear() {
		hatches.clear();
	}
	
	public boolean maxHatchSize() {
		return hatches.size() == MAX_HATCH;
	}
	
	public boolean addHatch(String hatch) {
		if (maxHatchSize()) {
			return false;
		}
		if (StringUtil.isEmpty(hatch)) {
			return false;
		}
		hatches.add(hatch);
		return true;
	}
	
	public void removeHatch(int index) {
		hatches.remove(index);
	}

}
