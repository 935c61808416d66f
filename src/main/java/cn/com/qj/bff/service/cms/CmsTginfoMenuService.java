/*
 * Acts as a client for remote third-party channel menu operations on two record kinds, Menu and
 * Rmenu, all routed under the "cms.tginfoMenu." code prefix. Each method builds a fresh
 * PostParamMap from its route code. Ids, codes and states are added with putParam, while domain
 * objects, lists and query maps go through putParamToJson. The send call decides the return shape:
 * sendMesReBean for writes returning HtmlJsonReBean, senReObject for one record cast to its
 * ReDomain type, senReList for the tree, and sendReSupObject for pages. The class declares no
 * fields of its own, so calls share nothing but the inherited htmlIBaseService and can be made in
 * any order.
 */
package cn.com.qj.bff.service.cms;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.cms.CmsTginfoMenuDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoMenuReDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoReDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoRmenuDomain;
import cn.com.qj.bff.domain.cms.CmsTginfoRmenuReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 第三方渠道菜单信息 服务
 */
@Repository
@SuppressWarnings(value = {"unchecked", "rawtypes"})
public class CmsTginfoMenuService extends SupperFacade {

    /**
     * 批量新增第三方渠道菜单
     */
    public HtmlJsonReBean saveTginfoMenuBatch(List<CmsTginfoMenuDomain> cmsTginfoMenuDomainList) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.saveTginfoMenuBatch");
        // The whole list goes in as one parameter, so the batch is a single request rather than
        // one call per menu.
        pmap.putParamToJson("cmsTginfoMenuDomainList", cmsTginfoMenuDomainList);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 删除第三方渠道菜单数据
     */
    public HtmlJsonReBean deleteTginfoMenu(Integer tginfoMenuId) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.deleteTginfoMenu");
        // Only the numeric id is sent, with no tenantCode. The ByCode variants, by contrast, pair
        // the code with tenantCode.
        pmap.putParam("tginfoMenuId", tginfoMenuId);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新第三方渠道菜单状态(根据编码)
     */
    public HtmlJsonReBean updateTginfoMenuStateByCode(String tenantCode, String tginfoMenuCode, Integer dataState, Integer oldDataState) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.updateTginfoMenuStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoMenuCode", tginfoMenuCode);
        // Both dataState and oldDataState are passed through as given. This method neither checks
        // nor compares them.
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 更新第三方渠道菜单
     */
    public HtmlJsonReBean updateTginfoMenu(CmsTginfoMenuDomain cmsTginfoMenuDomain) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.updateTginfoMenu");
        pmap.putParamToJson("cmsTginfoMenuDomain", cmsTginfoMenuDomain);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    /**
     * 查询第三方渠道菜单模型(根据编码)
     */
    public CmsTginfoMenuReDomain getTginfoMenuByCode(String tenantCode, String tginfoMenuCode) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.getTginfoMenuByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoMenuCode", tginfoMenuCode);

        // senReObject is given the target class, and the cast only narrows its result to
        // CmsTginfoMenuReDomain.
        return (CmsTginfoMenuReDomain) htmlIBaseService.senReObject(pmap, CmsTginfoMenuReDomain.class);
    }

    /**
     * 查询第三方渠道菜单分页列表
     */
    public SupQueryResult<CmsTginfoMenuReDomain> queryTginfoMenuPage(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.queryTginfoMenuPage");
        // The query map is sent whole, so paging and filter keys are whatever the caller put in
        // it.
        pmap.putParamToJson("map", map);

        // The result is a SupQueryResult page wrapper typed to CmsTginfoMenuReDomain rather than a
        // bare list.
        return htmlIBaseService.sendReSupObject(pmap, CmsTginfoMenuReDomain.class);
    }

    /**
     * 查询第三方渠道菜单树
     */
    public List<CmsTginfoMenuReDomain> queryTginfoMenuTree(String tenantCode ,String tginfoCode) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.queryTginfoMenuTree");
        pmap.putParam("tenantCode",tenantCode);
        pmap.putParam("tginfoCode",tginfoCode);

        // The raw List cast lets senReList's result be returned as List<CmsTginfoMenuReDomain>,
        // and the class-level annotation suppresses the unchecked warning. The tree is selected by
        // tginfoCode, not by a menu code.
        return (List) htmlIBaseService.senReList(pmap, CmsTginfoMenuReDomain.class);
    }

    // This is the single-record counterpart of saveTginfoMenuBatch. The object is sent under
    // "cmsTginfoMenuDomain", the same key updateTginfoMenu uses.
    public HtmlJsonReBean saveTginfoMenu(CmsTginfoMenuDomain cmsTginfoMenuDomain) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.saveTginfoMenu");
        pmap.putParamToJson("cmsTginfoMenuDomain", cmsTginfoMenuDomain);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    // This is the id-based twin of updateTginfoMenuStateByCode. It sends tginfoMenuId with no
    // tenantCode, along with the new and old state values.
    public HtmlJsonReBean updateTginfoMenuState(Integer tginfoMenuId, Integer dataState, Integer oldDataState) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.updateTginfoMenuState");
        pmap.putParam("tginfoMenuId", tginfoMenuId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    // This and every other Rmenu method still use the "cms.tginfoMenu." prefix, so the route code
    // string alone picks the remote operation.
    public HtmlJsonReBean updateTginfoRmenu(CmsTginfoRmenuDomain cmsTginfoRmenuDomain) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.updateTginfoRmenu");
        pmap.putParamToJson("cmsTginfoRmenuDomain", cmsTginfoRmenuDomain);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    // This is the code-based Rmenu state change. tenantCode and tginfoRmenuCode together identify
    // the record; updateTginfoRmenuState is the id-based form.
    public HtmlJsonReBean updateTginfoRmenuStateByCode(String tenantCode, String tginfoRmenuCode, Integer dataState, Integer oldDataState) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.updateTginfoRmenuStateByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoRmenuCode", tginfoRmenuCode);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    // Deletes an Rmenu by tenantCode plus code. deleteTginfoRmenu is the id-based form.
    public HtmlJsonReBean deleteTginfoRmenuByCode(String tenantCode, String tginfoRmenuCode) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.deleteTginfoRmenuByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoRmenuCode", tginfoRmenuCode);

        return htmlIBaseService.sendMesReBean(pmap);
    }

    // Sends one Rmenu under "cmsTginfoRmenuDomain", the same key updateTginfoRmenu uses.
    public HtmlJsonReBean saveTginfoRmenu(CmsTginfoRmenuDomain cmsTginfoRmenuDomain) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.saveTginfoRmenu");
        pmap.putParamToJson("cmsTginfoRmenuDomain", cmsTginfoRmenuDomain);

        return htmlIBaseService.sendMesReBean(pmap);
    }


    // Looks up a single Rmenu by id. getTginfoRmenuByCode is the tenant-and-code form.
    public CmsTginfoRmenuReDomain getTginfoRmenu(Integer tginfoRmenuId) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.getTginfoRmenu");
        pmap.putParam("tginfoRmenuId", tginfoRmenuId);

        return (CmsTginfoRmenuReDomain) htmlIBaseService.senReObject(pmap, CmsTginfoRmenuReDomain.class);
    }

    // Deletes a Menu by tenantCode plus code, the code-based counterpart of deleteTginfoMenu.
    public HtmlJsonReBean deleteTginfoMenuByCode(String tenantCode, String tginfoMenuCode) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.deleteTginfoMenuByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoMenuCode", tginfoMenuCode);

        return htmlIBaseService.sendMesReBean(pmap);
    }


    // Resolves one Rmenu from tenantCode and tginfoRmenuCode, then casts senReObject's result to
    // CmsTginfoRmenuReDomain.
    public CmsTginfoRmenuReDomain getTginfoRmenuByCode(String tenantCode, String tginfoRmenuCode) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.getTginfoRmenuByCode");
        pmap.putParam("tenantCode", tenantCode);
        pmap.putParam("tginfoRmenuCode", tginfoRmenuCode);

        return (CmsTginfoRmenuReDomain) htmlIBaseService.senReObject(pmap, CmsTginfoRmenuReDomain.class);
    }


    // Batch save for Rmenu records. The list goes under "cmsTginfoRmenuDomainList" in a single
    // request.
    public HtmlJsonReBean saveTginfoRmenuBatch(List<CmsTginfoRmenuDomain> cmsTginfoRmenuDomainList) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.saveTginfoRmenuBatch");
        pmap.putParamToJson("cmsTginfoRmenuDomainList", cmsTginfoRmenuDomainList);

        return htmlIBaseService.sendMesReBean(pmap);
    }
    // Only the id is sent, so no tenantCode accompanies the delete.
    public HtmlJsonReBean deleteTginfoRmenu(Integer tginfoRmenuId) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.deleteTginfoRmenu");
        pmap.putParam("tginfoRmenuId", tginfoRmenuId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    // Passes the new dataState and oldDataState for the Rmenu id without checking or comparing
    // them.
    public HtmlJsonReBean updateTginfoRmenuState(Integer tginfoRmenuId, Integer dataState, Integer oldDataState) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.updateTginfoRmenuState");
        pmap.putParam("tginfoRmenuId", tginfoRmenuId);
        pmap.putParam("dataState", dataState);
        pmap.putParam("oldDataState", oldDataState);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    // Paged Rmenu query in which the caller's map carries every filter and paging key. The result
    // is typed to CmsTginfoRmenuReDomain.
    public SupQueryResult<CmsTginfoRmenuReDomain> queryTginfoRmenuPage(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.queryTginfoRmenuPage");
        pmap.putParamToJson("map", map);
        return htmlIBaseService.sendReSupObject(pmap, CmsTginfoRmenuReDomain.class);
    }

    // Looks up a single Menu by id, the id-based form of getTginfoMenuByCode.
    public CmsTginfoMenuReDomain getTginfoMenu(Integer tginfoMenuId) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.getTginfoMenu");
        pmap.putParam("tginfoMenuId", tginfoMenuId);
        return (CmsTginfoMenuReDomain) htmlIBaseService.senReObject(pmap, CmsTginfoMenuReDomain.class);
    }

    // Sends only tginfoMenuId, so the route code alone selects this relation update.
    public HtmlJsonReBean updateTginfoMenuRel(Integer tginfoMenuId) {

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.updateTginfoMenuRel");
        pmap.putParam("tginfoMenuId", tginfoMenuId);
        return htmlIBaseService.sendMesReBean(pmap);
    }

    // The menu list and the CmsTginfoReDomain go as two separate parameters of one request. The
    // route literal is independent of the Java method name: renaming the method leaves the request
    // unchanged, while editing the literal changes which remote operation it reaches.
    public HtmlJsonReBean repalaceNewMenu(List<CmsTginfoMenuReDomain> cmsTginfoMenuReDomainList,CmsTginfoReDomain cmsTginfoReDomain){

        PostParamMap<String, Object> pmap = new PostParamMap("cms.tginfoMenu.repalaceNewMenu");
        pmap.putParamToJson("cmsTginfoMenuReDomainList",cmsTginfoMenuReDomainList);
        pmap.putParamToJson("cmsTginfoReDomain",cmsTginfoReDomain);
        return htmlIBaseService.sendMesReBean(pmap);
    }

}
