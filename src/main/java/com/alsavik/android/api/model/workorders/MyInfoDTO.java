/*
 * Carries the ids and names of two divisions in four languages, the server time as text and a full
 * name, with Lombok generating accessors, constructors, builder and toString; the two local
 * getters choose a name by the app language that ELanguage currently reports.
 */
package com.alsavik.android.api.model.workorders;

import com.alsavik.android.common.ELanguage;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class MyInfoDTO {
  private Long scDivisionId;
  private Long srDivisionId;
  private String scDivisionName;
  private String scDivisionNameKa;
  private String scDivisionNameRu;
  private String scDivisionNameAz;
  private String srDivisionName;
  private String srDivisionNameKa;
  private String srDivisionNameRu;
  private String srDivisionNameAz;
  private String currentServerDateTime;
  private String myFullName;

  /**
   * Languages outside the four cases fall back to the English field, and the result is null when
   * the matching translation was never set.
   */
  public String getScDivisionNameLocal() {
    switch (ELanguage.getLanguage()) {
      case ENGLISH:
        return scDivisionName;
      case GEORGIAN:
        return scDivisionNameKa;
      case RUSSIAN:
        return scDivisionNameRu;
      case AZERBAIJAN:
        return scDivisionNameAz;
      default:
        return scDivisionName;
    }
  }

  /**
   * Uses the same language mapping and English fallback as getScDivisionNameLocal.
   */
  public String getSrDivisionNameLocal() {
    switch (ELanguage.getLanguage()) {
      case ENGLISH:
        return srDivisionName;
      case GEORGIAN:
        return srDivisionNameKa;
      case RUSSIAN:
        return srDivisionNameRu;
      case AZERBAIJAN:
        return srDivisionNameAz;
      default:
        return srDivisionName;
    }
  }
}
