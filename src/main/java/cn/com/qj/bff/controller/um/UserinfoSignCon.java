/*
 * Exposes create, read, update, delete, paged query and state-change endpoints for user signing
 * account records, each forwarding to UmUserinfoSignService after light input checks. Write
 * endpoints take the record as a JSON string, bind it to UmUserinfoSignDomain, stamp codes taken
 * from the request onto it and pass the object on. Read, delete and state endpoints take an id
 * instead. Rejected input is logged under a key built from CODE and answered with an ERRORCODE
 * bean whose message is "null". The single-record read is the exception and returns null instead.
 */
package cn.com.qj.bff.controller.um;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoSignDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.um.UmUserinfoSignService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/um/userinfoSign", name = "用户签章开户信息")
public class UserinfoSignCon extends SpringmvcController {

	/**
	 * Prefix for every logger key in this controller; each check appends a suffix naming its
	 * method or step.
	 */
	private static String CODE = "um.userinfoSign.con";

	protected String getContext() {
		return "userinfoSign";
	}

	@Autowired
	private UmUserinfoSignService umUserinfoSignService;

	@RequestMapping(value = "saveUserinfoSign.json", name = "增加用户签章开户信息")
	@ResponseBody
	public HtmlJsonReBean saveUserinfoSign(HttpServletRequest request, String umUserinfoSignDomain) {
		// A null or blank body stops here, before any JSON binding is attempted.
		if (StringUtils.isBlank(umUserinfoSignDomain)) {
			logger.error(CODE + ".saveUserinfoSign", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		UmUserinfoSignDomain umUserinfoSignDomain1 = JsonUtil.buildNormalBinder().getJsonToObject(umUserinfoSignDomain, UmUserinfoSignDomain.class);
		// A null result from binding is rejected the same way as a blank body.
		if (null == umUserinfoSignDomain1) {
			logger.error(CODE + ".umUserinfoSignsealDomain1", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// When a session exists, its user code replaces any userCode sent in the JSON; with no
		// session the submitted value is kept. Channel and tenant codes are always overwritten
		// from the request, whatever the JSON held.
		UserSession userSession = getUserSession(request);
		if (null != userSession) {
			umUserinfoSignDomain1.setUserCode(userSession.getUserPcode());
		}
		umUserinfoSignDomain1.setChannelCode(BaseInterUtil.getChannelCode(request));
		umUserinfoSignDomain1.setTenantCode(getTenantCode(request));
		return umUserinfoSignService.saveUserinfoSign(umUserinfoSignDomain1);
	}

	@RequestMapping(value = "getUserinfoSign.json", name = "获取用户签章开户信息信息")
	@ResponseBody
	public UmUserinfoSignReDomain getUserinfoSign(Integer userinfoSignId) {
		// Rejects the id when StringUtils.isBlank reports it blank, as for a request without the
		// parameter; this endpoint then answers with a null body rather than an error bean.
		if (StringUtils.isBlank(userinfoSignId)) {
			logger.error(CODE + ".getUserinfoSign", "param is null");
			return null;
		}

		return umUserinfoSignService.getUserinfoSign(userinfoSignId);
	}

	@RequestMapping(value = "updateUserinfoSign.json", name = "更新用户签章开户信息")
	@ResponseBody
	public HtmlJsonReBean updateUserinfoSign(HttpServletRequest request, String umUserinfoSignDomain) {
		if (StringUtils.isBlank(umUserinfoSignDomain)) {
			logger.error(CODE + ".updateUserinfoSign", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		UmUserinfoSignDomain umUserinfoSignDomain1 = JsonUtil.buildNormalBinder().getJsonToObject(umUserinfoSignDomain,UmUserinfoSignDomain.class);
		if (null == umUserinfoSignDomain1) {
			logger.error(CODE + ".updateUserinfoSign1", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Unlike save, only the tenant code is forced from the request; user and channel codes
		// stay as they arrived in the JSON.
		umUserinfoSignDomain1.setTenantCode(getTenantCode(request));
		return umUserinfoSignService.updateUserinfoSign(umUserinfoSignDomain1);
	}

	@RequestMapping(value = "deleteUserinfoSign.json", name = "删除用户签章开户信息")
	@ResponseBody
	public HtmlJsonReBean deleteUserinfoSign(Integer userinfoSignId) {
		if (StringUtils.isBlank(userinfoSignId)) {
			logger.error(CODE + ".deleteUserinfoSign", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		return umUserinfoSignService.deleteUserinfoSign(userinfoSignId);
	}

	@RequestMapping(value = "queryUserinfoSignPage.json", name = "查询用户签章开户信息分页列表")
	@ResponseBody
	public SupQueryResult<UmUserinfoSignReDomain> queryUserinfoSignPage(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		// With a session, the userCode key narrows the page to that user's records; without one no
		// user filter is added.
		UserSession userSession = getUserSession(request);
		if (null != userSession) {
			param.put("userCode", userSession.getUserPcode());
		}
		if (null != param) {
			// The order and fuzzy flags are set to true on every query, so values of the same name
			// among the request parameters are overwritten.
			param.put("order", true);
			param.put("fuzzy", true);
		}
		return umUserinfoSignService.queryUserinfoSignPage(param);
	}

	@RequestMapping(value = "updateUserinfoSignState.json", name = "更新用户签章开户信息状态")
	@ResponseBody
	public HtmlJsonReBean updateUserinfoSignState(String userinfoSignId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(userinfoSignId)) {
			logger.error(CODE + ".updateUserinfoSignState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		// The id arrives as a string and is parsed here, so a non-numeric value such as "abc"
		// throws NumberFormatException instead of returning an error bean; null goes to the
		// service as its fourth argument.
		return umUserinfoSignService.updateUserinfoSignState(Integer.valueOf(userinfoSignId), dataState, oldDataState, null);
	}

	/**
	 * Builds a sample record with a few fields filled and prints its JSON, which has the shape the
	 * save and update endpoints parse from their string parameter.
	 */
	public static void main(String[] args) {
		UmUserinfoSignDomain umUserinfoSignDomain = new UmUserinfoSignDomain();
		umUserinfoSignDomain.setUserinfoCompname("测试");
		umUserinfoSignDomain.setUserinfoSignPhone("18752222");
		umUserinfoSignDomain.setUserCode("123456");
		umUserinfoSignDomain.setUserinfoCode("5555555");
		umUserinfoSignDomain.setUserinfoSignName("22222");
		System.out.println(JsonUtil.buildNonDefaultBinder().toJson(umUserinfoSignDomain));

	}

}
