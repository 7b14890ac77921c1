/*
 * Declares no fields or methods; it exists only as a separate CmEmergencyCaseSourceDetail subtype.
 */
package com.alsavik.android.api.model.details;

import java.io.Serializable;

public class CmEmergencyCaseSourceDetailUnknownParams extends CmEmergencyCaseSourceDetail implements Serializable {

}
