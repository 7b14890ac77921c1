/*
 * A worker's id, name, surname and phone, with Lombok accessors.
 */
package com.alsavik.android.api.model;

import lombok.Data;

@Data
public class CmWorker {
    private Long id;
    private String name;
    private String surname;
    private String phone;
}
