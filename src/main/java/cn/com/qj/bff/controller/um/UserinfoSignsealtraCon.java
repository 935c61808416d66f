/*
 * Exposes JSON endpoints under /web/um/userinfoSignsealtra that create, read, update, delete, page
 * through and change the state of signature-seal authorization handler records. Each endpoint is a
 * thin wrapper over the injected UmUserinfoSignsealtraService. Request bodies arrive as JSON text
 * and are bound to UmUserinfoSignsealtraDomain objects with JsonUtil. Before the service sees
 * them, the tenant code from the current request is stamped on them. For the body- and id-based
 * endpoints, blank or empty input is logged under the CODE prefix and answered without calling the
 * service, with an error bean whose message is "null" or, for the read endpoint, a null body.
 */
package cn.com.qj.bff.controller.um;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealtraDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealtraReDomain;
import cn.com.qj.bff.service.um.UmUserinfoSignsealtraService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/web/um/userinfoSignsealtra", name ="用户签章印章授权经办人")
public class UserinfoSignsealtraCon extends SpringmvcController {
	/**
	 * Prefix for the keys passed to the logger, giving for example
	 * "um.userinfoSignsealtra.con.saveUserinfoSignsealtra" when a save body is blank.
	 */
	private static String CODE = "um.userinfoSignsealtra.con";

	@Autowired
	private UmUserinfoSignsealtraService umUserinfoSignsealtraService;
	@Override
	protected String getContext() {
		return "userinfoSignsealtra";
	}
	
	@RequestMapping(value = "saveUserinfoSignsealtra.json", name = "增加用户签章印章授权经办人")
	@ResponseBody
	public HtmlJsonReBean saveUserinfoSignsealtra(HttpServletRequest request, String umUserinfoSignsealtraDomain) {
		// The parameter holds a JSON array, not a single object, and a blank string stops here
		// before any parsing.
		if (StringUtils.isBlank(umUserinfoSignsealtraDomain)) {
			this.logger.error(CODE + ".saveUserinfoSignsealtra", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
		List<UmUserinfoSignsealtraDomain> umUserinfoSignsealtraDomainList = JsonUtil.buildNormalBinder()
				.getJsonToList(umUserinfoSignsealtraDomain, UmUserinfoSignsealtraDomain.class);
		// An empty JSON array parses to an empty list and falls to the else branch, which gives
		// the same error as a blank body.
		if (ListUtil.isNotEmpty(umUserinfoSignsealtraDomainList)) {
			// Starts as a default bean and is replaced only by a failing service result, so this
			// default is the answer when every item saves.
			HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
			for (UmUserinfoSignsealtraDomain umUserinfoSignsealtraDomain2 : umUserinfoSignsealtraDomainList) {
				// The tenant comes from the request and overwrites any tenant code sent in the
				// JSON.
				umUserinfoSignsealtraDomain2.setTenantCode(this.getTenantCode(request));
				HtmlJsonReBean saveReBean = umUserinfoSignsealtraService.saveUserinfoSignsealtra(umUserinfoSignsealtraDomain2);
				// Failures don't stop the loop, so later items are still sent to the service. Each
				// failure replaces the previous one, so for items A, B and C where B and C fail,
				// the response is C's bean.
				if (!saveReBean.isSuccess()) {
					htmlJsonReBean = saveReBean;
				}
			}


			return htmlJsonReBean;	
		}else{
			this.logger.error(CODE + ".umUserinfoSignsealtraDomainList", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
	}
	
	@RequestMapping(value = "getUserinfoSignsealtra.json", name = "获取用户签章印章授权经办人信息")
	@ResponseBody
	public UmUserinfoSignsealtraReDomain getUserinfoSignsealtra(Integer userinfoSignsealtraId) {
		// A null id ends here with a null response body instead of an error bean.
		if (StringUtils.isBlank(userinfoSignsealtraId)) {
			this.logger.error(CODE + ".getUserinfoSignsealtra", "param is null");
			return null;
		}
		return umUserinfoSignsealtraService.getUserinfoSignsealtra(userinfoSignsealtraId);		
	}
	
	@RequestMapping(value = "updateUserinfoSignsealtra.json", name = "更新用户签章印章授权经办人")
	@ResponseBody
	public HtmlJsonReBean updateUserinfoSignsealtra(HttpServletRequest request, String umUserinfoSignsealtraDomain) {
		if (StringUtils.isBlank(umUserinfoSignsealtraDomain)) {
			this.logger.error(CODE + ".updateUserinfoSignsealtra", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
		// Unlike save, this endpoint expects one JSON object rather than an array.
		UmUserinfoSignsealtraDomain umUserinfoSignsealtraDomain1 = JsonUtil.buildNormalBinder()
				.getJsonToObject(umUserinfoSignsealtraDomain, UmUserinfoSignsealtraDomain.class);
		if (null == umUserinfoSignsealtraDomain1) {
			this.logger.error(CODE + ".updateUserinfoSignsealtra1", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
		// As in save, the request's tenant replaces any tenant code in the body before the update.
		umUserinfoSignsealtraDomain1.setTenantCode(this.getTenantCode(request));
		return umUserinfoSignsealtraService.updateUserinfoSignsealtra(umUserinfoSignsealtraDomain1);		
	}
	@RequestMapping(value = "deleteUserinfoSignsealtra.json", name = "删除用户签章印章授权经办人")
	@ResponseBody
	public HtmlJsonReBean deleteUserinfoSignsealtra(Integer userinfoSignsealtraId) {
		if (StringUtils.isBlank(userinfoSignsealtraId)) {
			this.logger.error(CODE + ".deleteUserinfoSignsealtra", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
		return umUserinfoSignsealtraService.deleteUserinfoSignsealtra(userinfoSignsealtraId);		
	}

	@RequestMapping(value = "queryUserinfoSignsealtraPage.json", name = "查询用户签章印章授权经办人分页列表")
	@ResponseBody
	public SupQueryResult<UmUserinfoSignsealtraReDomain> queryUserinfoSignsealtraPage(HttpServletRequest request) {
		// Request parameters become the query map. The order and fuzzy flags are added only when a
		// map came back, and a null map is passed to the service as is.
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order",true);
			param.put("fuzzy",true);
		}
		return umUserinfoSignsealtraService.queryUserinfoSignsealtraPage(param);
	}
	
	@RequestMapping(value = "updateUserinfoSignsealtraState.json", name = "更新用户签章印章授权经办人状态")
	@ResponseBody
	public HtmlJsonReBean updateUserinfoSignsealtraState(String userinfoSignsealtraId, Integer dataState, Integer oldDataState) {
		// The id arrives as text and is converted below. A non-numeric value such as "12a" passes
		// this check and then throws NumberFormatException from Integer.valueOf.
		if (StringUtils.isBlank(userinfoSignsealtraId) ) {
			this.logger.error(CODE + ".updateUserinfoSignsealtraState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE,"null");
		}
		// dataState and oldDataState are forwarded unchecked and may be null, and the fourth
		// argument is always null here.
		return umUserinfoSignsealtraService.updateUserinfoSignsealtraState(Integer.valueOf(userinfoSignsealtraId), dataState, oldDataState, null);		
	}

	public static void main(String[] args) {
		// Builds a sample domain with three fields set and prints its JSON, showing the object
		// shape that the update endpoint binds.
		UmUserinfoSignsealtraDomain umUserinfoSignsealtraDomain1 = new UmUserinfoSignsealtraDomain();

		umUserinfoSignsealtraDomain1.setUserinfoSignsealtraTidno("2222");
		umUserinfoSignsealtraDomain1.setUserinfoSignsealtraTidtype("xxxxx");
		umUserinfoSignsealtraDomain1.setUserNickname("pppppp");
		System.out.println(JsonUtil.buildNonDefaultBinder().toJson(umUserinfoSignsealtraDomain1));
	}

}
