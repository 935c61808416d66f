/*
 * Calls the gateway for fund account records. Each method builds a PostParamMap with its route
 * code and adds its arguments. It then picks the HtmlIBaseService method that fits the answer: a
 * plain HtmlJsonReBean for writes, a typed record for reads, or a typed page for queries.
 */
package cn.com.qj.bff.service.um;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoBankDomain;
import cn.com.qj.bff.domain.um.UmUserinfoBankReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Fund account facade, in the pattern of the other um facades: one fixed operation code per
 * method, the arguments forwarded unchanged to htmlIBaseService.
 */
@Repository
public class UmUserinfoBankService extends SupperFacade  {

	public  HtmlJsonReBean saveUserinfoBank(UmUserinfoBankDomain umUserinfoBankDomain){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoBank.sendSaveUserinfoBank");
		// putParamToJson has no null check, so the key is sent even when the domain is null. The
		// whole domain travels as one JSON form field.
		pmap.putParamToJson("umUserinfoBankDomain", umUserinfoBankDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public  HtmlJsonReBean updateUserinfoBank(UmUserinfoBankDomain umUserinfoBankDomain){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoBank.sendUpdateUserinfoBank");
		pmap.putParamToJson("umUserinfoBankDomain", umUserinfoBankDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * Sets the state, and the map's fields, on the record with this id.
	 */
	public  HtmlJsonReBean updateUserinfoStateAndBankById(Integer userinfoBankId, Integer dataState, Integer oldDataState,Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoBank.updateUserinfoBankState");
		// putParam drops null values. For (7, 4, null, m) the form is
		// routerName=um.umUserinfoBank.updateUserinfoBankState&userinfoBankId=7&dataState=4&map=<m
		// as JSON>, with no oldDataState field at all.
		pmap.putParam("userinfoBankId", userinfoBankId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public SupQueryResult<UmUserinfoBankReDomain> queryUserinfoBankPage(Map<String, Object> map){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoBank.queryUserinfoBankPage");
		pmap.putParamToJson("map", map);
		// sendReSupObject converts the page so that its rows are UmUserinfoBankReDomain objects
		// rather than maps.
		return htmlIBaseService.sendReSupObject(pmap,UmUserinfoBankReDomain.class);
	}

	public   UmUserinfoBankReDomain getUserinfoBankByCode(String tenantCode,String userinfoBankCode){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoBank.getUserinfoBankByCode");
		pmap.putParam("tenantCode", tenantCode);
		pmap.putParam("userinfoBankCode", userinfoBankCode);
		// The cast holds because senReObject converts dataObj to the class passed in. An answer
		// without dataObj gives null.
		return  (UmUserinfoBankReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoBankReDomain.class);
	}

	public   UmUserinfoBankReDomain getUserinfoBank(Integer userinfoBankId){
		PostParamMap<String, Object>  pmap = new PostParamMap<String, Object>("um.umUserinfoBank.getUserinfoBank");
		// A null id is dropped by putParam, so the call goes out with only routerName.
		pmap.putParam("userinfoBankId", userinfoBankId);
		return  (UmUserinfoBankReDomain) htmlIBaseService.senReObject(pmap,UmUserinfoBankReDomain.class);
	}

}
