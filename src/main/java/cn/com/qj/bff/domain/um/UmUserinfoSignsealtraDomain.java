/*
 * Holds the operator who applies for a digital seal as a serializable BaseDomain data object with
 * only getters and setters. It carries the operator's phone, name, ID type, ID number and two ID
 * document URLs, plus its own code and two third-party numbers. It also holds the app and tenant
 * codes and the same user and reviewer fields as UmUserinfoSignsealDomain. Its
 * userinfoSignsealCode field has the same name and label as the code in UmUserinfoSignsealDomain.
 * No method checks values or needs a call order.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;

/**
 * 用户信息数字章申请人
 */
public class UmUserinfoSignsealtraDomain extends BaseDomain implements Serializable {
	private Integer userinfoSignsealtraId;
	/**
	 * This record's own code and the seal code below both carry the label "代码"; only the field
	 * name tells them apart.
	 */
	@ColumnName("代码")
	private String userinfoSignsealtraCode;
	//对应印章信息
	@ColumnName("代码")
	private String userinfoSignsealCode;
	//经办人电话
	@ColumnName("经办人电话")
	private String userinfoSignsealtraTphone;
	//经办人
	@ColumnName("经办人")
	private String userinfoSignsealtraTname;
	//经办人证件类型
	@ColumnName("经办人证件类型")
	private String userinfoSignsealtraTidtype;
	//经办人证件号
	@ColumnName("经办人证件号")
	private String userinfoSignsealtraTidno;
	/**
	 * The two ID document URL fields are independent strings; either may be null.
	 */
	@ColumnName("经办人证件url")
	private String userinfoSignsealtraTidurl;
	@ColumnName("经办人证件url1")
	private String userinfoSignsealtraTidurl1;	
	/**
	 * First of two third-party number strings, stored separately from any number on the seal
	 * record.
	 */
	@ColumnName("三方号码")
	private String userinfoSignsealtraOcode;
	@ColumnName("三方号码1")
	private String userinfoSignsealtraOcode1;
	/**
	 * Application and tenant codes, labelled like their counterparts in UmUserinfoSignsealDomain.
	 */
	@ColumnName("appcode")
	private String appmanageIcode;
	@ColumnName("租户ID")
	private String tenantCode;
	/**
	 * This field and the five after it match the last six fields of UmUserinfoSignsealDomain in
	 * name, type and label.
	 */
	@ColumnName("代码")
	private String userCode;
    @ColumnName("昵称")
    private String userNickname;
    @ColumnName("审核人代码")
    private String userAucode;
    @ColumnName("审核人昵称")
    private String userAuname;
    @ColumnName("审核人备注")
    private String userAumemo;
    @ColumnName("所属用户代码")
    private String memberMcode;
		
		
	/**
	 * Every accessor here passes the value straight through; setters accept null and do not trim
	 * or check format.
	 */
	public Integer getUserinfoSignsealtraId() {
		return userinfoSignsealtraId;
	}
	public void setUserinfoSignsealtraId(Integer userinfoSignsealtraId) {
		this.userinfoSignsealtraId = userinfoSignsealtraId;
	}
	public String getUserinfoSignsealtraCode() {
		return userinfoSignsealtraCode;
	}
	public void setUserinfoSignsealtraCode(String userinfoSignsealtraCode) {
		this.userinfoSignsealtraCode = userinfoSignsealtraCode;
	}
	/**
	 * Returns the seal code as stored; nothing here confirms a matching seal record exists.
	 */
	public String getUserinfoSignsealCode() {
		return userinfoSignsealCode;
	}
	public void setUserinfoSignsealCode(String userinfoSignsealCode) {
		this.userinfoSignsealCode = userinfoSignsealCode;
	}
	public String getUserinfoSignsealtraTphone() {
		return userinfoSignsealtraTphone;
	}
	public void setUserinfoSignsealtraTphone(String userinfoSignsealtraTphone) {
		this.userinfoSignsealtraTphone = userinfoSignsealtraTphone;
	}
	public String getUserinfoSignsealtraTname() {
		return userinfoSignsealtraTname;
	}
	public void setUserinfoSignsealtraTname(String userinfoSignsealtraTname) {
		this.userinfoSignsealtraTname = userinfoSignsealtraTname;
	}
	public String getUserinfoSignsealtraTidtype() {
		return userinfoSignsealtraTidtype;
	}
	public void setUserinfoSignsealtraTidtype(String userinfoSignsealtraTidtype) {
		this.userinfoSignsealtraTidtype = userinfoSignsealtraTidtype;
	}
	/**
	 * The ID number is kept as a string, so leading zeros and letters survive.
	 */
	public String getUserinfoSignsealtraTidno() {
		return userinfoSignsealtraTidno;
	}
	public void setUserinfoSignsealtraTidno(String userinfoSignsealtraTidno) {
		this.userinfoSignsealtraTidno = userinfoSignsealtraTidno;
	}
	public String getUserinfoSignsealtraTidurl() {
		return userinfoSignsealtraTidurl;
	}
	public void setUserinfoSignsealtraTidurl(String userinfoSignsealtraTidurl) {
		this.userinfoSignsealtraTidurl = userinfoSignsealtraTidurl;
	}
	public String getUserinfoSignsealtraTidurl1() {
		return userinfoSignsealtraTidurl1;
	}
	public void setUserinfoSignsealtraTidurl1(String userinfoSignsealtraTidurl1) {
		this.userinfoSignsealtraTidurl1 = userinfoSignsealtraTidurl1;
	}
	public String getUserinfoSignsealtraOcode() {
		return userinfoSignsealtraOcode;
	}
	public void setUserinfoSignsealtraOcode(String userinfoSignsealtraOcode) {
		this.userinfoSignsealtraOcode = userinfoSignsealtraOcode;
	}
	public String getUserinfoSignsealtraOcode1() {
		return userinfoSignsealtraOcode1;
	}
	public void setUserinfoSignsealtraOcode1(String userinfoSignsealtraOcode1) {
		this.userinfoSignsealtraOcode1 = userinfoSignsealtraOcode1;
	}
	public String getAppmanageIcode() {
		return appmanageIcode;
	}
	public void setAppmanageIcode(String appmanageIcode) {
		this.appmanageIcode = appmanageIcode;
	}
	public String getTenantCode() {
		return tenantCode;
	}
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
    public String getUserCode() {
        return userCode;
    }
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    public String getUserNickname() {
        return userNickname;
    }
    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }
    /**
     * Reviewer code, name and memo are set separately; setting one leaves the others untouched.
     */
    public String getUserAucode() {
        return userAucode;
    }
    public void setUserAucode(String userAucode) {
        this.userAucode = userAucode;
    }
    public String getUserAuname() {
        return userAuname;
    }
    public void setUserAuname(String userAuname) {
        this.userAuname = userAuname;
    }
    public String getUserAumemo() {
        return userAumemo;
    }
    public void setUserAumemo(String userAumemo) {
        this.userAumemo = userAumemo;
    }
    /**
     * Owning-user code, the last field; unset it stays null.
     */
    public String getMemberMcode() {
        return memberMcode;
    }
    public void setMemberMcode(String memberMcode) {
        this.memberMcode = memberMcode;
    }
	
}
