/*
 * Adds no fields or behaviour; it only marks a distinct CmEmergencyCaseSourceDetail subtype.
 */
package com.alsavik.android.api.model.details;

import java.io.Serializable;

public class CmEmergencyCaseSourceDetailPoint extends CmEmergencyCaseSourceDetail implements Serializable {
}
