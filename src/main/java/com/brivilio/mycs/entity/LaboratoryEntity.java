package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * A laboratory in the search lists: the same record (uid, sid, realname, imgUrl, skill, industry_id) as DepartEntity.
 */
public class LaboratoryEntity extends DepartEntity implements Serializable {
}
