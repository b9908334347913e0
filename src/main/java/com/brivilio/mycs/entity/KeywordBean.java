/*
 * Pairs a search keyword with an organization id in a serializable holder; both Strings stay null
 * until they are set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class KeywordBean  implements Serializable {
	private String keyword;
	private String orgId;

	public String getKeyword() {
		return keyword;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
