/*
 * Holds one user's seal record as a plain serializable data object that extends BaseDomain, with
 * no logic of its own. The fields cover who owns the seal (user info code, type and company name),
 * the channel, the seal's type, generation mode, image URL, text parameters, name, opening date
 * and remarks. They also cover two third-party numbers, the app and tenant codes, and the user,
 * reviewer and owning-member fields. Each field is reached only through a getter and setter pair.
 * None of them validate, convert or depend on call order. The @ColumnName labels hold the Chinese
 * display names for the fields.
 */
package cn.com.qj.bff.domain.um;

import com.yqbsoft.laser.service.esb.annotation.ColumnName;
import com.yqbsoft.laser.service.esb.core.transformer.BaseDomain;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户印章信息
 */
public class UmUserinfoSignsealDomain extends BaseDomain implements Serializable {
	private Integer userinfoSignsealId;
	@ColumnName("代码")
	private String userinfoSignsealCode;
	/**
	 * This field, userinfoSignsealCode and userCode all carry the same label "代码", so only the
	 * field name tells them apart.
	 */
	@ColumnName("代码")
	private String userinfoCode;
	/**
	 * Per its label, 1 is individual, 2 is company and 3 is sub-account. It is stored as an
	 * Integer, unlike the seal type below.
	 */
	@ColumnName("2公司1个人3子账号")
	private Integer userinfoType;
	@ColumnName("会员名称")
	private String userinfoCompname;
	@ColumnName("渠道代码")
	private String channelCode;
	 //渠道名称
	@ColumnName("渠道名称")
	private String channelName;
	/**
	 * The type codes are kept as a String. A check must use "0" rather than the number 0, because
	 * Integer 0 never equals the String "0".
	 */
	@ColumnName("类型0法人章1公章2合同章")
	private String userinfoSignsealType;
	//生产方式0自动1图片
	@ColumnName("生产方式0自动1图片")
	private String userinfoSignsealGtype;
	/**
	 * Kept as a free-form string; nothing here checks its format.
	 */
	@ColumnName("图片url")
	private String userinfoSignsealUrl;
	/**
	 * This field and userinfoSignsealParam1 carry the identical label. Both are held as raw
	 * strings and are not parsed here.
	 */
	@ColumnName("字体间距,{}")
	private String userinfoSignsealParam;
	@ColumnName("字体间距,{}")
	private String userinfoSignsealParam1;
	@ColumnName("扩展")
	private String userinfoSignsealParam2;
	/**
	 * The label marks this as the seal's text. Like the other parameter fields, it is stored
	 * unchanged.
	 */
	@ColumnName("文字")
	private String userinfoSignsealParam3;	
	/**
	 * The seal's display name, labelled "名称".
	 */
	@ColumnName("名称")
	private String userinfoSignsealName;
	//开通时间
	@ColumnName("开通时间")
	private Date userinfoSignsealDate;
	//备注
	@ColumnName("备注")
	private String userinfoSignsealRemark;
	private String userinfoSignsealRemark1;
	/**
	 * First of two independent third-party number strings; neither depends on the other.
	 */
	@ColumnName("三方号码")
	private String userinfoSignsealOcode;
	@ColumnName("三方号码1")
	private String userinfoSignsealOcode1;
	/**
	 * Application code, labelled "appcode".
	 */
	@ColumnName("appcode")
	private String appmanageIcode;
	/**
	 * Tenant code; by its label it identifies the tenant the record belongs to.
	 */
	@ColumnName("租户ID")
	private String tenantCode;
	/**
	 * From here on come the user and reviewer fields: user code, nickname, reviewer code, reviewer
	 * nickname, reviewer memo and owning-user code. All of them are plain strings.
	 */
	@ColumnName("代码")
	private String userCode;
    @ColumnName("昵称")
    private String userNickname;
    /**
     * Reviewer fields are set independently of each other; nothing ties the code, name and memo
     * together.
     */
    @ColumnName("审核人代码")
    private String userAucode;
    @ColumnName("审核人昵称")
    private String userAuname;
    @ColumnName("审核人备注")
    private String userAumemo;
    @ColumnName("所属用户代码")
    private String memberMcode;
    
	
	/**
	 * The Remark1 accessors come first, out of field order. Every setter in the class stores its
	 * argument as given, null included.
	 */
	public String getUserinfoSignsealRemark1() {
		return userinfoSignsealRemark1;
	}
	public void setUserinfoSignsealRemark1(String userinfoSignsealRemark1) {
		this.userinfoSignsealRemark1 = userinfoSignsealRemark1;
	}
	public Integer getUserinfoSignsealId() {
		return userinfoSignsealId;
	}
	public void setUserinfoSignsealId(Integer userinfoSignsealId) {
		this.userinfoSignsealId = userinfoSignsealId;
	}
	public String getUserinfoSignsealCode() {
		return userinfoSignsealCode;
	}
	public void setUserinfoSignsealCode(String userinfoSignsealCode) {
		this.userinfoSignsealCode = userinfoSignsealCode;
	}
	public String getUserinfoCode() {
		return userinfoCode;
	}
	public void setUserinfoCode(String userinfoCode) {
		this.userinfoCode = userinfoCode;
	}
	/**
	 * Returns the Integer as stored, so callers must handle null before unboxing.
	 */
	public Integer getUserinfoType() {
		return userinfoType;
	}
	public void setUserinfoType(Integer userinfoType) {
		this.userinfoType = userinfoType;
	}
	public String getUserinfoCompname() {
		return userinfoCompname;
	}
	public void setUserinfoCompname(String userinfoCompname) {
		this.userinfoCompname = userinfoCompname;
	}
	public String getChannelCode() {
		return channelCode;
	}
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getChannelName() {
		return channelName;
	}
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}
	/**
	 * Returns the raw type code string, such as "1" for the value its label gives as official
	 * seal.
	 */
	public String getUserinfoSignsealType() {
		return userinfoSignsealType;
	}
	public void setUserinfoSignsealType(String userinfoSignsealType) {
		this.userinfoSignsealType = userinfoSignsealType;
	}
	public String getUserinfoSignsealGtype() {
		return userinfoSignsealGtype;
	}
	public void setUserinfoSignsealGtype(String userinfoSignsealGtype) {
		this.userinfoSignsealGtype = userinfoSignsealGtype;
	}
	public String getUserinfoSignsealUrl() {
		return userinfoSignsealUrl;
	}
	public void setUserinfoSignsealUrl(String userinfoSignsealUrl) {
		this.userinfoSignsealUrl = userinfoSignsealUrl;
	}	
	public String getUserinfoSignsealParam() {
		return userinfoSignsealParam;
	}
	public void setUserinfoSignsealParam(String userinfoSignsealParam) {
		this.userinfoSignsealParam = userinfoSignsealParam;
	}
	public String getUserinfoSignsealParam1() {
		return userinfoSignsealParam1;
	}
	public void setUserinfoSignsealParam1(String userinfoSignsealParam1) {
		this.userinfoSignsealParam1 = userinfoSignsealParam1;
	}
	public String getUserinfoSignsealParam2() {
		return userinfoSignsealParam2;
	}
	public void setUserinfoSignsealParam2(String userinfoSignsealParam2) {
		this.userinfoSignsealParam2 = userinfoSignsealParam2;
	}
	public String getUserinfoSignsealParam3() {
		return userinfoSignsealParam3;
	}
	public void setUserinfoSignsealParam3(String userinfoSignsealParam3) {
		this.userinfoSignsealParam3 = userinfoSignsealParam3;
	}
	public String getUserinfoSignsealName() {
		return userinfoSignsealName;
	}
	public void setUserinfoSignsealName(String userinfoSignsealName) {
		this.userinfoSignsealName = userinfoSignsealName;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so a caller who mutates it changes this
	 * record's date.
	 */
	public Date getUserinfoSignsealDate() {
		return userinfoSignsealDate;
	}
	/**
	 * Keeps the caller's Date reference, so later changes to that object show up here.
	 */
	public void setUserinfoSignsealDate(Date userinfoSignsealDate) {
		this.userinfoSignsealDate = userinfoSignsealDate;
	}
	public String getUserinfoSignsealRemark() {
		return userinfoSignsealRemark;
	}
	public void setUserinfoSignsealRemark(String userinfoSignsealRemark) {
		this.userinfoSignsealRemark = userinfoSignsealRemark;
	}	
	/**
	 * Getter and setter for the first third-party number; they do not read or change
	 * userinfoSignsealOcode1.
	 */
	public String getUserinfoSignsealOcode() {
		return userinfoSignsealOcode;
	}
	public void setUserinfoSignsealOcode(String userinfoSignsealOcode) {
		this.userinfoSignsealOcode = userinfoSignsealOcode;
	}
	public String getUserinfoSignsealOcode1() {
		return userinfoSignsealOcode1;
	}
	public void setUserinfoSignsealOcode1(String userinfoSignsealOcode1) {
		this.userinfoSignsealOcode1 = userinfoSignsealOcode1;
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
    /**
     * The user and reviewer accessors below mirror the same six fields in
     * UmUserinfoSignsealtraDomain.
     */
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
     * Owning-user code; like the other fields, null until set.
     */
    public String getMemberMcode() {
        return memberMcode;
    }
    public void setMemberMcode(String memberMcode) {
        this.memberMcode = memberMcode;
    }
		
}
