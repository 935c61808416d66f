/*
 * Serves the same create, read, update, delete, paged query and state-change pattern for user seal
 * records, plus two endpoints that pass a JSON-decoded parameter map and the tenant code to
 * UmUserinfoSignsealService for seal preview and seal lookup. The paged query is where two
 * services meet. UmUserinfoSignsealService first returns a page. Each seal on that page is then
 * given its related records from UmUserinfoSignsealtraService. Bad input is logged under
 * CODE-based keys and answered with an ERRORCODE bean carrying "null", except in the single-record
 * read, which returns null.
 */
package cn.com.qj.bff.controller.um;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealReDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealtraReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.um.UmUserinfoSignsealService;
import cn.com.qj.bff.service.um.UmUserinfoSignsealtraService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.MapUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/um/userinfoSignseal", name = "用户签章印章信息")
public class UserinfoSignsealCon extends SpringmvcController {

	/**
	 * Prefix for logger keys; each check appends a suffix naming its method or step.
	 */
	private static String CODE = "um.userinfoSignseal.con";

	protected String getContext() {
		return "userinfoSignseal";
	}
	@Autowired
	private UmUserinfoSignsealService umUserinfoSignsealService;
	/**
	 * Second service, used only by the paged query to load the related records attached to each
	 * seal.
	 */
	@Autowired
	private UmUserinfoSignsealtraService umUserinfoSignsealtraService;

	@RequestMapping(value = "saveUserinfoSignseal.json", name = "增加用户签章印章信息")
	@ResponseBody
	public HtmlJsonReBean saveUserinfoSignseal(HttpServletRequest request, String umUserinfoSignsealDomain) {
		if (StringUtils.isBlank(umUserinfoSignsealDomain)) {
			logger.error(CODE + ".saveUserinfoSignseal", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Binds the JSON body to the domain object; a null result is rejected like a blank body.
		UmUserinfoSignsealDomain umUserinfoSignsealDomain1 = JsonUtil.buildNormalBinder().getJsonToObject(umUserinfoSignsealDomain, UmUserinfoSignsealDomain.class);
		if (null == umUserinfoSignsealDomain1) {
			logger.error(CODE + ".umUserinfoSignsealDomain1", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// A session's user code replaces any userCode in the JSON, and without a session the
		// submitted value stays. Channel and tenant codes always come from the request.
		UserSession userSession = getUserSession(request);
		if (null != userSession) {
			umUserinfoSignsealDomain1.setUserCode(userSession.getUserPcode());
		}
		umUserinfoSignsealDomain1.setChannelCode(BaseInterUtil.getChannelCode(request));
		umUserinfoSignsealDomain1.setTenantCode(getTenantCode(request));
		return umUserinfoSignsealService.saveUserinfoSignseal(umUserinfoSignsealDomain1);
	}

	@RequestMapping(value = "getUserinfoSignseal.json", name = "获取用户签章印章信息信息")
	@ResponseBody
	public UmUserinfoSignsealReDomain getUserinfoSignseal(Integer userinfoSignsealId) {
		// Rejects the id when StringUtils.isBlank reports it blank; this endpoint then answers
		// with a null body rather than an error bean.
		if (StringUtils.isBlank(userinfoSignsealId)) {
			logger.error(CODE + ".getUserinfoSignseal", "param is null");
			return null;
		}

		return umUserinfoSignsealService.getUserinfoSignseal(userinfoSignsealId);
	}

	@RequestMapping(value = "updateUserinfoSignseal.json", name = "更新用户签章印章信息")
	@ResponseBody
	public HtmlJsonReBean updateUserinfoSignseal(HttpServletRequest request, String umUserinfoSignsealDomain) {
		if (StringUtils.isBlank(umUserinfoSignsealDomain)) {
			logger.error(CODE + ".updateUserinfoSignseal", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		UmUserinfoSignsealDomain umUserinfoSignsealDomain1 = JsonUtil.buildNormalBinder().getJsonToObject(umUserinfoSignsealDomain, UmUserinfoSignsealDomain.class);
		if (null == umUserinfoSignsealDomain1) {
			logger.error(CODE + ".updateUserinfoSignseal", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Only the tenant code is forced on update; user and channel codes are left as submitted.
		umUserinfoSignsealDomain1.setTenantCode(getTenantCode(request));
		return umUserinfoSignsealService.updateUserinfoSignseal(umUserinfoSignsealDomain1);
	}

	@RequestMapping(value = "deleteUserinfoSignseal.json", name = "删除用户签章印章信息")
	@ResponseBody
	public HtmlJsonReBean deleteUserinfoSignseal(Integer userinfoSignsealId) {
		if (StringUtils.isBlank(userinfoSignsealId)) {
			logger.error(CODE + ".deleteUserinfoSignseal", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		return umUserinfoSignsealService.deleteUserinfoSignseal(userinfoSignsealId);
	}

	@RequestMapping(value = "queryUserinfoSignsealPage.json", name = "查询用户签章印章信息分页列表")
	@ResponseBody
	public SupQueryResult<UmUserinfoSignsealReDomain> queryUserinfoSignsealPage(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		// Order and fuzzy flags are forced to true. Unlike the signing query, no session user code
		// is added, so the filter comes only from the request parameters.
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		// The page is fetched first and then enriched in place, so the object returned at the end
		// is the one the service produced, with lists attached to its rows.
		SupQueryResult<UmUserinfoSignsealReDomain> umUserinfoSignsealReDomainSupQueryResult = umUserinfoSignsealService.queryUserinfoSignsealPage(param);
        // An empty page skips enrichment entirely.
        if(ListUtil.isNotEmpty(umUserinfoSignsealReDomainSupQueryResult.getList())){
            for(UmUserinfoSignsealReDomain umUserinfoSignsealReDomain:umUserinfoSignsealReDomainSupQueryResult.getList()){
                // For each seal a fresh filter map selects related records by seal code and tenant
                // code with dataState "0". This costs one extra service call per row, so a page of
                // 20 seals makes 21 service calls in total.
                Map<String, Object> map=new HashMap<>();
                map.put("userinfoSignsealCode",umUserinfoSignsealReDomain.getUserinfoSignsealCode());
                map.put("tenantCode",umUserinfoSignsealReDomain.getTenantCode());
                map.put("dataState","0");
                SupQueryResult<UmUserinfoSignsealtraReDomain> umUserinfoSignsealtraReDomainSupQueryResult = umUserinfoSignsealtraService.queryUserinfoSignsealtraPage(map);
                // The related list is set only when non-empty, so a seal without matches keeps the
                // value already on that field.
                if(ListUtil.isNotEmpty(umUserinfoSignsealtraReDomainSupQueryResult.getList())){
                    umUserinfoSignsealReDomain.setUserinfoSignsealtraReDomainList(umUserinfoSignsealtraReDomainSupQueryResult.getList());
                }
            }
        }
        return umUserinfoSignsealReDomainSupQueryResult;
	}

	@RequestMapping(value = "updateUserinfoSignsealState.json", name = "更新用户签章印章信息状态")
	@ResponseBody
	public HtmlJsonReBean updateUserinfoSignsealState(String userinfoSignsealId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(userinfoSignsealId)) {
			logger.error(CODE + ".updateUserinfoSignsealState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		// The id is parsed from a string here, so a non-numeric value throws NumberFormatException
		// rather than returning an error bean; null is passed as the service's fourth argument.
		return umUserinfoSignsealService.updateUserinfoSignsealState(Integer.valueOf(userinfoSignsealId), dataState, oldDataState, null);
	}

	@RequestMapping(value = "previewSeal.json", name = "用户签章印章预览信息")
	@ResponseBody
	public HtmlJsonReBean previewSeal(HttpServletRequest request, String param) {
		if (StringUtils.isBlank(param)) {
			logger.error(CODE + ".previewSeal", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Decodes the JSON text into a string-keyed map. A map that MapUtil.isEmpty reports empty,
		// such as one decoded from "{}", is rejected like a missing parameter.
		Map<String, Object> map = JsonUtil.buildNormalBinder().getJsonToMap(param, String.class, Object.class);
		if (MapUtil.isEmpty(map)) {
			logger.error(CODE + ".previewSeal.map", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// The request's tenant code travels as its own argument beside the decoded map rather than
		// inside it.
		return umUserinfoSignsealService.previewSeal(getTenantCode(request), map);
	}

	@RequestMapping(value = "queryBusUserinfoSeal.json", name = "用户签章印章查看信息")
	@ResponseBody
	public HtmlJsonReBean queryBusUserinfoSeal(HttpServletRequest request, String param) {
		if (StringUtils.isBlank(param)) {
			logger.error(CODE + ".queryBusUserinfoSeal", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// Same decoding and empty check as previewSeal, after which the lookup goes to the service
		// with the request's tenant code.
		Map<String, Object> map = JsonUtil.buildNormalBinder().getJsonToMap(param, String.class, Object.class);
		if (MapUtil.isEmpty(map)) {
			logger.error(CODE + ".queryBusUserinfoSeal.map", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return umUserinfoSignsealService.queryBusUserinfoSeal(getTenantCode(request), map);
	}
	/**
	 * Builds a sample seal record with a few fields filled and prints its JSON, which has the
	 * shape the save and update endpoints parse from their string parameter.
	 */
	public static void main(String[] args) {
		UmUserinfoSignsealDomain umUserinfoSignsealDomain1 = new UmUserinfoSignsealDomain();
		umUserinfoSignsealDomain1.setUserinfoCode("2222");
		umUserinfoSignsealDomain1.setUserinfoCompname("xxxxx");
		umUserinfoSignsealDomain1.setUserNickname("pppppp");
		System.out.println(JsonUtil.buildNonDefaultBinder().toJson(umUserinfoSignsealDomain1));
	}
	
}
