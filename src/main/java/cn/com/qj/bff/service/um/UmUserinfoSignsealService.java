/*
 * Relays user signseal records to a remote service for saving one or a batch, updating, changing
 * state by id or by code, fetching, paging and deleting. Each method fills a PostParamMap named by
 * a route string and passes it to the htmlIBaseService inherited from SupperFacade. It returns
 * that service's HtmlJsonReBean, a cast domain object, or a SupQueryResult. Two further methods
 * send seal preview and seal lookup requests to busdata.exUser routes instead of the um routes
 * used elsewhere. No fields are declared, so nothing is shared between calls.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealDomain;
import cn.com.qj.bff.domain.um.UmUserinfoSignsealReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Spring picks this class up as a bean, and it adds no fields to those of SupperFacade.
 */
@Repository
public class UmUserinfoSignsealService extends SupperFacade {

	public  HtmlJsonReBean updateUserinfoSignsealStateByCode(String tenantCode, String userinfoSignsealCode, Integer dataState, Integer oldDataState,Map<String, Object> map){
		// In this by-code variant the record is found by tenantCode plus userinfoSignsealCode, and
		// the state pair and map follow the same layout as updateUserinfoSignsealState.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.sendUpdateUserinfoSignsealStateByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignsealCode", userinfoSignsealCode);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean saveUserinfoSignseal(UmUserinfoSignsealDomain umUserinfoSignsealDomain){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.sendSaveUserinfoSignseal");
		pmap.putParamToJson("umUserinfoSignsealDomain", umUserinfoSignsealDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean saveUserinfoSignsealBatch(List<UmUserinfoSignsealDomain> umUserinfoSignsealDomainList){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.saveUserinfoSignsealBatch");
		// The list is put under a single key, so the batch is one remote request rather than one
		// request per seal.
		pmap.putParamToJson("umUserinfoSignsealDomainList", umUserinfoSignsealDomainList);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public   UmUserinfoSignsealReDomain getUserinfoSignseal(Integer userinfoSignsealId){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.getUserinfoSignseal");
		pmap.putParam("userinfoSignsealId", userinfoSignsealId);
		// If the response has another type, this cast throws ClassCastException, and a null result
		// is returned as null.
		return  (UmUserinfoSignsealReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoSignsealReDomain.class);
	}

	public   UmUserinfoSignsealReDomain getUserinfoSignsealByCode(String tenantCode,String userinfoSignsealCode){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.getUserinfoSignsealByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignsealCode", userinfoSignsealCode);
		return  (UmUserinfoSignsealReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoSignsealReDomain.class);
	}

	public SupQueryResult<UmUserinfoSignsealReDomain> queryUserinfoSignsealPage(Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.queryUserinfoSignsealPage");
		pmap.putParamToJson("map", map);
		// map holds the query and paging criteria and is sent whole under one key, and results are
		// typed as UmUserinfoSignsealReDomain through the class argument.
		return htmlIBaseService.sendReSupObject(pmap,UmUserinfoSignsealReDomain.class);
	}

	public  HtmlJsonReBean deleteUserinfoSignseal(Integer userinfoSignsealId){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.deleteUserinfoSignseal");
		pmap.putParam("userinfoSignsealId", userinfoSignsealId);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean deleteUserinfoSignsealByCode(String tenantCode,String userinfoSignsealCode){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.deleteUserinfoSignsealByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoSignsealCode", userinfoSignsealCode);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean updateUserinfoSignseal(UmUserinfoSignsealDomain umUserinfoSignsealDomain){
		// The route carries a send prefix that the method name lacks, so keep the string matched
		// to the remote handler when renaming either.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.sendUpdateUserinfoSignseal");
		pmap.putParamToJson("umUserinfoSignsealDomain", umUserinfoSignsealDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean updateUserinfoSignsealState(Integer userinfoSignsealId, Integer dataState, Integer oldDataState,Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoSignseal.updateUserinfoSignsealState");
		pmap.putParam("userinfoSignsealId", userinfoSignsealId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 预览图片
	 */
	public HtmlJsonReBean previewSeal(String tenantCode,  Map<String, Object> map) {
		// This route belongs to busdata.exUser, not um.umUserinfoSignseal. The answer comes back
		// as an HtmlJsonReBean rather than a seal domain object, and tenantCode is sent beside the
		// map.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("busdata.exUser.sendSaveBusUserinfoBuyPreviewSeal");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/**
	 * 获取单个电子印章数据
	 */
	public HtmlJsonReBean queryBusUserinfoSeal(String tenantCode, Map<String, Object> map) {
		// Although it fetches one seal, this uses sendMesReBean, so any seal data reaches callers
		// inside the HtmlJsonReBean, not as a typed UmUserinfoSignsealReDomain.
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("busdata.exUser.sendQueryBusUserinfoSeal");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
