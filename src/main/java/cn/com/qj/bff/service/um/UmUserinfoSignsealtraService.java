/*
 * Passes userinfoSignsealtra records to a remote service for saving one or many, updating, state
 * changes, lookup by id or code, paging and deletion. Every method builds a PostParamMap under a
 * fixed route. It adds Integer and String arguments with putParam, and domain objects, lists and
 * maps with putParamToJson, then calls the inherited htmlIBaseService. Writes get an
 * HtmlJsonReBean, single reads a cast UmUserinfoSignsealtraReDomain, and pages a SupQueryResult.
 * The class holds no fields, so calls do not depend on each other.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealtraDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealtraReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * A Spring repository bean that relies only on htmlIBaseService from SupperFacade.
 */
@Repository
public class UmUserinfoSignsealtraService extends SupperFacade  {

	public  HtmlJsonReBean updateUserinfoSignsealtraStateByCode(String tenantCode,String userinfoSignsealtraCode,Integer dataState, Integer oldDataState,Map<String, Object> map){
		// The record is addressed by tenantCode and userinfoSignsealtraCode, and map carries any
		// further fields as one JSON parameter beside the two state values.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.sendUpdateUserinfoSignsealtraStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignsealtraCode", userinfoSignsealtraCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean saveUserinfoSignsealtra(UmUserinfoSignsealtraDomain umUserinfoSignsealtraDomain){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.sendSaveUserinfoSignsealtra");
		// The route has a send prefix like the update routes, and the response is the remote
		// status bean, not the stored record.
		pmap.putParamToJson("umUserinfoSignsealtraDomain", umUserinfoSignsealtraDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean deleteUserinfoSignsealtraByCode(String tenantCode,String userinfoSignsealtraCode){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.deleteUserinfoSignsealtraByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignsealtraCode", userinfoSignsealtraCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean updateUserinfoSignsealtra(UmUserinfoSignsealtraDomain umUserinfoSignsealtraDomain){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.sendUpdateUserinfoSignsealtra");
		pmap.putParamToJson("umUserinfoSignsealtraDomain", umUserinfoSignsealtraDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public   UmUserinfoSignsealtraReDomain getUserinfoSignsealtra(Integer userinfoSignsealtraId){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.getUserinfoSignsealtra");
		pmap.putParam("userinfoSignsealtraId", userinfoSignsealtraId);
		// The cast fails with ClassCastException if the remote object is of another type, and a
		// null result passes through as null.
		return  (UmUserinfoSignsealtraReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoSignsealtraReDomain.class);
	}

	public SupQueryResult<UmUserinfoSignsealtraReDomain> queryUserinfoSignsealtraPage(Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.queryUserinfoSignsealtraPage");
		pmap.putParamToJson("map", map);
		// The class argument tells sendReSupObject which type to map the page results to.
		return htmlIBaseService.sendReSupObject(pmap,UmUserinfoSignsealtraReDomain.class);
	}

	public  HtmlJsonReBean updateUserinfoSignsealtraState(Integer userinfoSignsealtraId, Integer dataState, Integer oldDataState,Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.updateUserinfoSignsealtraState");
		// Id-based twin of the by-code state change, sending the same dataState, oldDataState and
		// map layout.
		pmap.putParam("userinfoSignsealtraId", userinfoSignsealtraId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean saveUserinfoSignsealtraBatch(List<UmUserinfoSignsealtraDomain> umUserinfoSignsealtraDomainList){
		// One request carries the whole list under umUserinfoSignsealtraDomainList. Nothing here
		// splits or checks it, so a null or empty list is forwarded.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.saveUserinfoSignsealtraBatch");
		pmap.putParamToJson("umUserinfoSignsealtraDomainList", umUserinfoSignsealtraDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public   UmUserinfoSignsealtraReDomain getUserinfoSignsealtraByCode(String tenantCode,String userinfoSignsealtraCode){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.getUserinfoSignsealtraByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignsealtraCode", userinfoSignsealtraCode);
		return  (UmUserinfoSignsealtraReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoSignsealtraReDomain.class);
	}

	public  HtmlJsonReBean deleteUserinfoSignsealtra(Integer userinfoSignsealtraId){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignsealtra.deleteUserinfoSignsealtra");
		// Deletes by numeric id, while deleteUserinfoSignsealtraByCode offers the tenantCode plus
		// code route for the same kind of record.
		pmap.putParam("userinfoSignsealtraId", userinfoSignsealtraId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

}
