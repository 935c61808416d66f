/*
 * Holds one fund account record as plain fields, with setters that store and getters that return
 * values unchanged, so any field not set is null. HtmlIBaseService fills the subclass of this
 * record from the gateway's dataObj through Jackson, and UmUserinfoBankService sends this record
 * as one JSON form field.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.util.Date;

public class UmUserinfoBankDomain extends BaseDomain implements Serializable {
	/**
	 * BankJobsTest reads this id from a query and sends it back to update and get the same record.
	 */
	private Integer userinfoBankId;
	@ColumnName("代码")
	private String userinfoBankCode;
	@ColumnName("用户代码")
	private String userinfoCode;
	@ColumnName("渠道代码")
	private String channelCode;
	@ColumnName("租户ID")
	private String tenantCode;
	/**
	 * BankJobsTest expects both numbers to be all digits once an account is opened, and it uses
	 * userinfoBankOcode1 as the sub-account number for withdrawal.
	 */
	@ColumnName("三方号码")
	private String userinfoBankOcode;
	@ColumnName("三方号码1")
	private String userinfoBankOcode1;
	/**
	 * BankJobsTest expects this date to be set once background signing has moved the account to
	 * state 4.
	 */
	@ColumnName("开户时间")
	private Date userinfoBankDate;
	/**
	 * After a refused opening, BankJobsTest finds the refusal text here.
	 */
	@ColumnName("备注")
	private String memo;


	public void setUserinfoBankId(Integer userinfoBankId) {
		this.userinfoBankId = userinfoBankId;
	}

	public Integer getUserinfoBankId() {
		return this.userinfoBankId;
	}

	public void setUserinfoBankCode(String userinfoBankCode) {
		this.userinfoBankCode = userinfoBankCode;
	}

	public String getUserinfoBankCode() {
		return this.userinfoBankCode;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getUserinfoCode() {
		return this.userinfoCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelCode() {
		return this.channelCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return this.tenantCode;
	}

	public void setUserinfoBankOcode(String userinfoBankOcode) {
		this.userinfoBankOcode = userinfoBankOcode;
	}

	public String getUserinfoBankOcode() {
		return this.userinfoBankOcode;
	}

	public void setUserinfoBankOcode1(String userinfoBankOcode1) {
		this.userinfoBankOcode1 = userinfoBankOcode1;
	}

	public String getUserinfoBankOcode1() {
		return this.userinfoBankOcode1;
	}

	public void setUserinfoBankDate(Date userinfoBankDate) {
		this.userinfoBankDate = userinfoBankDate;
	}

	public Date getUserinfoBankDate() {
		return this.userinfoBankDate;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return this.memo;
	}

}
