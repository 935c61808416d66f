/*
 * Forwards every create, read, update, state-change and delete request for user sign records to a
 * remote service, with no local logic. Each method builds a PostParamMap keyed by a fixed route
 * string, adds its arguments, and hands it to the htmlIBaseService inherited from SupperFacade.
 * Writes return an HtmlJsonReBean, single reads return a cast domain object, and the page query
 * returns a SupQueryResult. The class declares no fields, so calls share no state and may run in
 * any order.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoSignDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean, and its only collaborator, htmlIBaseService, is
 * inherited from SupperFacade.
 */
@Repository
public class UmUserinfoSignService extends SupperFacade  {
  	public  HtmlJsonReBean saveUserinfoSignBatch(List<UmUserinfoSignDomain> umUserinfoSignDomainList){
		// The whole list travels under one key in a single request, with no per-item call. Nothing
		// here checks it, so an empty or null list is forwarded as given.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.saveUserinfoSignBatch");
		pmap.putParamToJson("umUserinfoSignDomainList", umUserinfoSignDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean updateUserinfoSign(UmUserinfoSignDomain umUserinfoSignDomain){
		// The route name starts with send while the method name does not. The string, not the
		// method name, selects the remote handler, so keep it in step with the remote side when
		// renaming.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.sendUpdateUserinfoSign");
		pmap.putParamToJson("umUserinfoSignDomain", umUserinfoSignDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean updateUserinfoSignState(Integer userinfoSignId, Integer dataState, Integer oldDataState,Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.updateUserinfoSignState");
		// The id and the two states go as plain parameters and map goes as one JSON parameter, so
		// extra fields belong in map rather than in new arguments.
		pmap.putParam("userinfoSignId", userinfoSignId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean deleteUserinfoSignByCode(String tenantCode,String userinfoSignCode){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.deleteUserinfoSignByCode");
		// Here a record is addressed by tenantCode plus userinfoSignCode, whereas
		// deleteUserinfoSign uses the numeric id. Both keys are sent without null checks.
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignCode", userinfoSignCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean updateUserinfoSignStateByCode(String tenantCode, String userinfoSignCode, Integer dataState, Integer oldDataState,Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.sendUpdateUserinfoSignStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignCode", userinfoSignCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean deleteUserinfoSign(Integer userinfoSignId){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.deleteUserinfoSign");
		pmap.putParam("userinfoSignId", userinfoSignId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public SupQueryResult<UmUserinfoSignReDomain> queryUserinfoSignPage(Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.queryUserinfoSignPage");
		pmap.putParamToJson("map", map);
		// Paging and filter criteria travel inside map, and the class argument tells
		// sendReSupObject to type the results as UmUserinfoSignReDomain.
		return htmlIBaseService.sendReSupObject(pmap,UmUserinfoSignReDomain.class);
	}

	public   UmUserinfoSignReDomain getUserinfoSignByCode(String tenantCode,String userinfoSignCode){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.getUserinfoSignByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignCode", userinfoSignCode);
		// senReObject returns a plain object, so this cast throws ClassCastException if the
		// response has another type, while a null response is returned as null.
		return  (UmUserinfoSignReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoSignReDomain.class);
	}

	public   UmUserinfoSignReDomain getUserinfoSign(Integer userinfoSignId){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.getUserinfoSign");
		pmap.putParam("userinfoSignId", userinfoSignId);
		return  (UmUserinfoSignReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoSignReDomain.class);
	}

	public   HtmlJsonReBean saveUserinfoSign(UmUserinfoSignDomain umUserinfoSignDomain){
		// Uses the send-prefixed route, like updateUserinfoSign, and returns the remote status
		// bean rather than the saved record.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSign.sendSaveUserinfoSign");
		pmap.putParamToJson("umUserinfoSignDomain", umUserinfoSignDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

}
