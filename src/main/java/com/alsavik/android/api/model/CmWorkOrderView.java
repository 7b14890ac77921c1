/*
 * A flat data holder for one work order record: ids, dates, counts, flags, and many description
 * columns stored four times, once per language. Lombok's @Data supplies the accessors and value
 * methods for every field. The three hand-written methods are derived getters that read the
 * current language from ELanguage on each call and return the matching column for the emergency
 * type, region or service center. Each falls back to the English column when the language matches
 * none of its cases.
 */
package com.alsavik.android.api.model;

import com.alsavik.android.common.ELanguage;

import java.sql.Timestamp;

import lombok.Data;

@Data
public class CmWorkOrderView {
    /**
     * The ids are Long wrappers rather than long, so an unset id stays null and unboxing it into a
     * long throws NullPointerException.
     */
    private Long id;
    private Long work_order_type_id;
    private Long sr_division_id;
    private Long sc_division_id;
    private Long district_division_id;
    private Long registered_by_worker_id;
    private Timestamp registerDate;
    private String gis_group_no;
    private String gisGroupHead;
    private String gis_specialist_no;
    private String gisSpecialistName;
    private String gis_group_head_phone;
    private String gis_route_number;
    private String gisRouteAddress;
    private Double num_of_customers;
    private Double num_of_valves;
    private Double num_of_regulators;
    private Double num_of_pipelines;
    private Long work_order_status_id;
    private Long modified_by_worker_id;
    private Long assignee_worker_id;
    private String workOrderCode;
    private Long assigned_by_worker_id;
    private Long socar_company_id;
    private Long gis_group_head_worker_id;
    private Long gis_specialist_worker_id;
    private String description;
    private String specialist_phone;
    private Timestamp deadline;
    private Long main_executor_worker_id;
    private String dispatch_comment_text;
    private Long car_id;
    /**
     * Each four-language group ends in En, Ka, Ru and Az, which the helpers below match to
     * ENGLISH, GEORGIAN, RUSSIAN and AZERBAIJAN. Only the region, service center and emergency
     * type groups have such a helper. Groups like this one are read only through their own
     * generated getters.
     */
    private String wotDescriptionAz;
    private String wotDescriptionRu;
    private String wotDescriptionKa;
    private String wotDescriptionEn;
    private String regionDescriptionEn;
    private String regionDescriptionKa;
    private String regionDescriptionRu;
    private String regionDescriptionAz;
    private String scDescriptionEn;
    private String scDescriptionKa;
    private String scDescriptionRu;
    private String scDescriptionAz;
    private String districtDescriptionEn;
    private String districtDescriptionKa;
    private String districtDescriptionRu;
    private String districtDescriptionAz;
    private String registeredWorker;
    private String modified_worker;
    private String assignee_worker;
    private String assigned_by_worker;
    private String socar_company;
    private String mainExecutorWorker;
    private String car_model;
    private String car_plate_number;
    private Long issue_year;
    private String car_responsible_person;
    private String statusDescriptionEn;
    private String statusDescriptionAz;
    private String statusDescriptionKa;
    private String statusDescriptionRu;
    private String district_meter_no;
    private String full_executors;
    private Long manufacturer_id;
    private Long model_id;
    private Long objects_type_id;
    private Long diameter_id;
    private Long pressure_id;
    private String meter_no;
    private String subscriber_no;
    private String subscriber_name;
    private String subscriber_address;
    private Long object_type_id;
    private String manufacturer;
    private String model_description;
    private String objects_types_description;
    private String object_type_description;
    private String diameter_en;
    private String diameter_ka;
    private String diameter_ru;
    private String diameter_az;
    private String pressure_en;
    private String pressure_ka;
    private String pressure_ru;
    private String pressure_az;
    private String instruments_en;
    private String instruments_ka;
    private String instruments_ru;
    private String instruments_az;
    private Long diagnose_id;
    private Long completed_work_category_id;
    private Long welder;
    private Long gas_supply_cut_off;
    private String mr_valve_no;
    private String diagnose_en;
    private String diagnose_ka;
    private String diagnose_ru;
    private String diagnose_az;
    private String completed_work_category_en;
    private String completed_work_category_ka;
    private String completed_work_category_ru;
    private String completed_work_category_az;
    private String wo_completed_work_en;
    private String wo_completed_work_ka;
    private String wo_completed_work_ru;
    private String wo_completed_work_az;
    private String wo_material_en;
    private String wo_material_ka;
    private String wo_material_ru;
    private String wo_material_az;
    private Long emergency_type_category_id;
    private String em_type_category_description_en;
    private String em_type_category_description_ka;
    private String em_type_category_description_ru;
    private String em_type_category_description_az;
    private Long related_work_order_id;
    private String related_wo_code;
    private Long emergency_type_id;
    private String em_type_description_en;
    private String em_type_description_az;
    private String em_type_description_ka;
    private String em_type_description_ru;
    private Long pos_material_id;
    private Long network_element_id;
    private String pos_material_descr_en;
    private String pos_material_descr_ka;
    private String pos_material_descr_ru;
    private String pos_material_descr_az;
    private String netw_elelement_descr_en;
    private String netw_elelement_descr_ka;
    private String netw_elelement_descr_ru;
    private String netw_elelement_descr_az;
    /**
     * These flags are Boolean wrappers, so null is possible alongside true and false, and unboxing
     * a null into boolean throws NullPointerException.
     */
    private Boolean object_replacement_needed;
    private String docflow_connected_number;
    private String mp_number;
    private String corrector_number;
    private String mp_man_and_model;
    private String corrector_man_and_model;
    private String station_name_and_code;
    private String station_global_id;
    private String address;
    private String station_code;
    private Boolean station_cleaned;
    private Boolean regulators_checked;
    private Boolean valves_checked;
    private Boolean filters_checked;
    private Boolean corp_customers_checked;

    /**
     * No field backs this value; it is computed each time the getter is called, so a language
     * change takes effect on the next call. For example, when ELanguage.getLanguage() returns
     * RUSSIAN, the method returns em_type_description_ru.
     */
    public String getEmergencyTypeLocal() {
        switch (ELanguage.getLanguage()){
            case ENGLISH:
                return em_type_description_en;
            case GEORGIAN:
                return em_type_description_ka;
            case RUSSIAN:
                return em_type_description_ru;
            case AZERBAIJAN:
                return em_type_description_az;
        }
        // Reached only when the language matches none of the four cases. It then returns the
        // English text, which may itself be null. A null language never gets here, because a
        // switch on a null enum throws NullPointerException.
        return em_type_description_en;
    }

    public String getRegionLocal() {
        switch (ELanguage.getLanguage()){
            case ENGLISH:
                return regionDescriptionEn;
            case GEORGIAN:
                return regionDescriptionKa;
            case RUSSIAN:
                return regionDescriptionRu;
            case AZERBAIJAN:
                return regionDescriptionAz;
        }
        return regionDescriptionEn;
    }

    /**
     * Uses the same pattern for the sc columns. The result depends only on the current language,
     * so two calls can return different text if the language changes between them.
     */
    public String getServiceCenterocal() {
        switch (ELanguage.getLanguage()){
            case ENGLISH:
                return scDescriptionEn;
            case GEORGIAN:
                return scDescriptionKa;
            case RUSSIAN:
                return scDescriptionRu;
            case AZERBAIJAN:
                return scDescriptionAz;
        }
        return scDescriptionEn;
    }

}
