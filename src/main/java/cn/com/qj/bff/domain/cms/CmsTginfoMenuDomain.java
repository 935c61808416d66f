/*
 * Holds one tginfo menu record as plain fields. Every setter stores its argument as given and
 * every getter returns it, with no checks or defaults, so each field is null until set. All fields
 * but the id carry a ColumnName label, and the class extends BaseDomain and is Serializable.
 */
package cn.com.qj.bff.domain.cms;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

public class CmsTginfoMenuDomain extends BaseDomain implements Serializable {
	/**
	 * The id is an Integer, not a primitive, so an unset id stays null. It is the only field
	 * without a ColumnName label.
	 */
	private Integer tginfoMenuId;
	@ColumnName("代码")
	private String tginfoMenuCode;
	@ColumnName("菜单名称")
	private String tginfoMenuName;
	@ColumnName("上级菜单代码")
	private String tginfoMenuPcode;
	@ColumnName("第三方渠道代码")
	private String tginfoCode;
	@ColumnName("租户ID")
	private String tenantCode;


	public void setTginfoMenuId(Integer tginfoMenuId) {
		this.tginfoMenuId = tginfoMenuId;
	}

	public Integer getTginfoMenuId() {
		return this.tginfoMenuId;
	}

	public void setTginfoMenuCode(String tginfoMenuCode) {
		this.tginfoMenuCode = tginfoMenuCode;
	}

	public String getTginfoMenuCode() {
		return this.tginfoMenuCode;
	}

	public void setTginfoMenuName(String tginfoMenuName) {
		this.tginfoMenuName = tginfoMenuName;
	}

	public String getTginfoMenuName() {
		return this.tginfoMenuName;
	}

	public void setTginfoMenuPcode(String tginfoMenuPcode) {
		this.tginfoMenuPcode = tginfoMenuPcode;
	}

	public String getTginfoMenuPcode() {
		return this.tginfoMenuPcode;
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
