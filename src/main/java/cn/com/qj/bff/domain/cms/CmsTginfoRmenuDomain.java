/*
 * Holds one tginfo rmenu record: an Integer id and four String codes, each kept and returned
 * unchanged by its setter and getter, so an unset field is null. tginfoMenuCode is held as a
 * String, with no reference to a CmsTginfoMenuDomain object.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class CmsTginfoRmenuDomain extends BaseDomain implements Serializable {
	/**
	 * Only the id lacks a ColumnName label, and being an Integer it is null until set.
	 */
	private Integer tginfoRmenuId;
	@ColumnName("代码")
	private String tginfoRmenuCode;
	@ColumnName("菜单代码")
	private String tginfoMenuCode;
	@ColumnName("第三方渠道代码")
	private String tginfoCode;
	@ColumnName("租户ID")
	private String tenantCode;


	public void setTginfoRmenuId(Integer tginfoRmenuId) {
		this.tginfoRmenuId = tginfoRmenuId;
	}

	public Integer getTginfoRmenuId() {
		return this.tginfoRmenuId;
	}

	public void setTginfoRmenuCode(String tginfoRmenuCode) {
		this.tginfoRmenuCode = tginfoRmenuCode;
	}

	public String getTginfoRmenuCode() {
		return this.tginfoRmenuCode;
	}

	public void setTginfoMenuCode(String tginfoMenuCode) {
		this.tginfoMenuCode = tginfoMenuCode;
	}

	public String getTginfoMenuCode() {
		return this.tginfoMenuCode;
	}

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

}
