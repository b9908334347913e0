package com.brivilio.mycs.entity;

import java.io.Serializable;

/**
 * An enterprise in the search lists: the same record (uid, sid, realname, imgUrl, skill, industry_id) as DepartEntity.
 */
public class EnterpriseEntity extends DepartEntity implements Serializable {
}
