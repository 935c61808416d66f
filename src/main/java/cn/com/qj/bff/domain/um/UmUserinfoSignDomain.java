/*
 * Holds one sign record as a plain serializable bean on top of BaseDomain. It carries its own id,
 * code, name and sort, the member and that member's type, the channel, the holder's ID document
 * and contact, a parallel set of handler fields, the sign method and opening date, three
 * third-party number slots, an app code, the tenant, and a user's code and nickname. Each field
 * has exactly one getter/setter pair that stores and returns the value as given, with no checks,
 * defaults or conversions, so null is accepted everywhere. The @ColumnName annotations attach a
 * Chinese display label to every field except the id.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.util.Date;

public class UmUserinfoSignDomain extends BaseDomain implements Serializable{
    private Integer userinfoSignId;
	/**
	 * Label text is not unique: the same label appears on userinfoSignCode, userinfoCode and
	 * userCode, so the label alone does not tell these three columns apart.
	 */
	@ColumnName("代码")
	private String userinfoSignCode;
	@ColumnName("名称")
	private String userinfoSignName;
	@ColumnName("分类")
	private String userinfoSignSort;
	@ColumnName("代码")
	private String userinfoCode;
	/**
	 * The label lists the codes 2 for a company, 1 for an individual and 3 for a sub-account. The
	 * field is an Integer, and nothing in this class limits it to those values.
	 */
	@ColumnName("2公司1个人3子账号")
	private Integer userinfoType;
	@ColumnName("会员名称")
	private String userinfoCompname;
	@ColumnName("渠道代码")
	private String channelCode;
	@ColumnName("渠道名称")
	private String channelName;
	/**
	 * Holder ID document group: type here, then number and two URL slots in the next three fields.
	 */
	@ColumnName("证件类型")
	private String userinfoSignIdtype;
	@ColumnName("证件号")
	private String userinfoSignIdno;
	@ColumnName("证件url")
	private String userinfoSignIdurl;
	@ColumnName("证件url1")
	private String userinfoSignIdurl1;
	/**
	 * Contact person details, with the phone here and the name in userinfoSignPname.
	 */
	@ColumnName("联系人电话")
	private String userinfoSignPhone;
	@ColumnName("联系人")
	private String userinfoSignPname;
	/**
	 * Handler fields mirror the holder's document fields with a T in the name: phone, name, ID
	 * type, ID number and two URL slots.
	 */
	@ColumnName("经办人电话")
	private String userinfoSignTphone;
	@ColumnName("经办人")
	private String userinfoSignTname;
	@ColumnName("经办人证件类型")
	private String userinfoSignTidtype;
	@ColumnName("经办人证件号")
	private String userinfoSignTidno;
	@ColumnName("经办人证件url")
	private String userinfoSignTidurl;
	@ColumnName("经办人证件url1")
	private String userinfoSignTidurl1;
	@ColumnName("认证方式")
	private String userinfoSignType;
	/**
	 * Opening time, held as a mutable java.util.Date. The setter and getter pass the same
	 * reference through, so changing that Date object after setting it also changes this record.
	 */
	@ColumnName("开通时间")
	private Date userinfoSignDate;
	@ColumnName("备注")
	private String userinfoSignRemark;
	/**
	 * Ocode, Ocode1 and Ocode2 hold up to three third-party numbers, told apart by field name.
	 */
	@ColumnName("三方号码")
	private String userinfoSignOcode;
	@ColumnName("三方号码1")
	private String userinfoSignOcode1;
	@ColumnName("三方号码1")
	private String userinfoSignOcode2;
	@ColumnName("appcode")
	private String appmanageIcode;
	/**
	 * Tenant code is plain data here. Nothing in this class fills it in, so it stays null unless a
	 * caller sets it.
	 */
	@ColumnName("租户ID")
	private String tenantCode;
	/**
	 * User-level code and nickname, kept apart from the userinfo fields above. Setting one group
	 * does not touch the other.
	 */
	@ColumnName("代码")
	private String userCode;
	@ColumnName("昵称")
	private String userNickname;
	@ColumnName("所属用户代码")
	private String memberMcode;


    public Integer getUserinfoSignId() {
        return userinfoSignId;
    }

    public void setUserinfoSignId(Integer userinfoSignId) {
        this.userinfoSignId = userinfoSignId;
    }

	public void setUserinfoSignCode(String userinfoSignCode) {
		this.userinfoSignCode = userinfoSignCode;
	}

	public String getUserinfoSignCode() {
		return this.userinfoSignCode;
	}

	public void setUserinfoSignName(String userinfoSignName) {
		this.userinfoSignName = userinfoSignName;
	}

	public String getUserinfoSignName() {
		return this.userinfoSignName;
	}

	public void setUserinfoSignSort(String userinfoSignSort) {
		this.userinfoSignSort = userinfoSignSort;
	}

	public String getUserinfoSignSort() {
		return this.userinfoSignSort;
	}

	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}

	public String getUserinfoCode() {
		return this.userinfoCode;
	}

	/**
	 * Stores any Integer, including 0, null or values outside the 1 to 3 codes named in the label.
	 */
	public void setUserinfoType(Integer userinfoType) {
		this.userinfoType = userinfoType;
	}

	public Integer getUserinfoType() {
		return this.userinfoType;
	}

	public void setUserinfoCompname(String userinfoCompname) {
		this.userinfoCompname = userinfoCompname;
	}

	public String getUserinfoCompname() {
		return this.userinfoCompname;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelCode() {
		return this.channelCode;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getChannelName() {
		return this.channelName;
	}

	public void setUserinfoSignIdtype(String userinfoSignIdtype) {
		this.userinfoSignIdtype = userinfoSignIdtype;
	}

	public String getUserinfoSignIdtype() {
		return this.userinfoSignIdtype;
	}

	public void setUserinfoSignIdno(String userinfoSignIdno) {
		this.userinfoSignIdno = userinfoSignIdno;
	}

	public String getUserinfoSignIdno() {
		return this.userinfoSignIdno;
	}

	public void setUserinfoSignIdurl(String userinfoSignIdurl) {
		this.userinfoSignIdurl = userinfoSignIdurl;
	}

	public String getUserinfoSignIdurl() {
		return this.userinfoSignIdurl;
	}

	public void setUserinfoSignIdurl1(String userinfoSignIdurl1) {
		this.userinfoSignIdurl1 = userinfoSignIdurl1;
	}

	public String getUserinfoSignIdurl1() {
		return this.userinfoSignIdurl1;
	}

	public void setUserinfoSignPhone(String userinfoSignPhone) {
		this.userinfoSignPhone = userinfoSignPhone;
	}

	public String getUserinfoSignPhone() {
		return this.userinfoSignPhone;
	}

	public void setUserinfoSignPname(String userinfoSignPname) {
		this.userinfoSignPname = userinfoSignPname;
	}

	public String getUserinfoSignPname() {
		return this.userinfoSignPname;
	}

	public void setUserinfoSignTphone(String userinfoSignTphone) {
		this.userinfoSignTphone = userinfoSignTphone;
	}

	public String getUserinfoSignTphone() {
		return this.userinfoSignTphone;
	}

	public void setUserinfoSignTname(String userinfoSignTname) {
		this.userinfoSignTname = userinfoSignTname;
	}

	public String getUserinfoSignTname() {
		return this.userinfoSignTname;
	}

	public void setUserinfoSignTidtype(String userinfoSignTidtype) {
		this.userinfoSignTidtype = userinfoSignTidtype;
	}

	public String getUserinfoSignTidtype() {
		return this.userinfoSignTidtype;
	}

	public void setUserinfoSignTidno(String userinfoSignTidno) {
		this.userinfoSignTidno = userinfoSignTidno;
	}

	public String getUserinfoSignTidno() {
		return this.userinfoSignTidno;
	}

	public void setUserinfoSignTidurl(String userinfoSignTidurl) {
		this.userinfoSignTidurl = userinfoSignTidurl;
	}

	public String getUserinfoSignTidurl() {
		return this.userinfoSignTidurl;
	}

	public void setUserinfoSignTidurl1(String userinfoSignTidurl1) {
		this.userinfoSignTidurl1 = userinfoSignTidurl1;
	}

	public String getUserinfoSignTidurl1() {
		return this.userinfoSignTidurl1;
	}

	public void setUserinfoSignType(String userinfoSignType) {
		this.userinfoSignType = userinfoSignType;
	}

	public String getUserinfoSignType() {
		return this.userinfoSignType;
	}

	/**
	 * Keeps the caller's Date object rather than a copy.
	 */
	public void setUserinfoSignDate(Date userinfoSignDate) {
		this.userinfoSignDate = userinfoSignDate;
	}

	/**
	 * Returns the stored Date itself, so a caller that modifies it changes this record.
	 */
	public Date getUserinfoSignDate() {
		return this.userinfoSignDate;
	}

	public void setUserinfoSignRemark(String userinfoSignRemark) {
		this.userinfoSignRemark = userinfoSignRemark;
	}

	public String getUserinfoSignRemark() {
		return this.userinfoSignRemark;
	}

	public void setUserinfoSignOcode(String userinfoSignOcode) {
		this.userinfoSignOcode = userinfoSignOcode;
	}

	public String getUserinfoSignOcode() {
		return this.userinfoSignOcode;
	}

	public void setUserinfoSignOcode1(String userinfoSignOcode1) {
		this.userinfoSignOcode1 = userinfoSignOcode1;
	}

	public String getUserinfoSignOcode1() {
		return this.userinfoSignOcode1;
	}

	public void setUserinfoSignOcode2(String userinfoSignOcode2) {
		this.userinfoSignOcode2 = userinfoSignOcode2;
	}

	public String getUserinfoSignOcode2() {
		return this.userinfoSignOcode2;
	}

	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}

	public String getAppmanageIcode() {
		return this.appmanageIcode;
	}

	/**
	 * A second call replaces the earlier tenant code, since nothing prevents it from changing once
	 * set.
	 */
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getTenantCode() {
		return this.tenantCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserCode() {
		return this.userCode;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getUserNickname() {
		return this.userNickname;
	}

	/**
	 * memberMcode is labelled as the owning user's code and is independent of userCode, so setting
	 * one leaves the other unchanged.
	 */
	public void setMemberMcode(String memberMcode) {
		this.memberMcode = memberMcode;
	}

	public String getMemberMcode() {
		return this.memberMcode;
	}


}
