/*
 * Holds a tginfo record's two codes and its Integer state as plain fields, with getters and
 * setters that store and return values unchanged. Every field carries a ColumnName label, and
 * unlike the menu classes there is no id field.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class CmsTginfoReDomain extends BaseDomain implements Serializable {
	@ColumnName("第三方渠道代码")
	private String tginfoCode;
	@ColumnName("租户ID")
	private String tenantCode;
	@ColumnName("状态")
	private Integer dataState;


	public void setTginfoCode(String tginfoCode) {
		this.tginfoCode = tginfoCode;
	}

	public String getTginfoCode() {
		return this.tginfoCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return this.tenantCode;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}

	public Integer getDataState() {
		return this.dataState;
	}

}
