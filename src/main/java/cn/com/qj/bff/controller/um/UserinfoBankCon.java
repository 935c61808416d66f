/*
 * Handles a logged-in user's account opening with an external fund channel: it creates or corrects
 * the local record, registers it with the channel, reads it back and signs the channel's
 * agreements. Save and update both turn the record into a map and call
 * channelUserService.channelUserInsert. They then write the outcome back through
 * updateUserinfoStateAndBankById: state 2 with the channel message on failure, or state 3 with the
 * two returned sub-account numbers on success. Signing requires state 3 and moves the record to
 * state 4, and update starts it on the shared thread pool after a successful registration.
 * Ownership is checked by comparing the session's user code with the record's userinfoCode.
 */
package cn.com.qj.bff.controller.um;

import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.um.UmUserinfoBankDomain;
import cn.com.qj.bff.domain.um.UmUserinfoBankReDomain;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.cm.ChannelUserService;
import cn.com.qj.bff.service.um.UmUserinfoBankService;
import cn.com.qj.bff.springmvc.SpringmvcController;
import cn.com.qj.bff.util.MacAddressUtil;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.BeanUtils;
import com.yqbsoft.laser.service.tool.util.DateUtils;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpSession;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 
 * 用户资金通道开户（UmUserinfoBank）服务
 *
 */
@Controller
@RequestMapping(value = "/web/um/userinfoBank", name = "用户资金通道开户")
public class UserinfoBankCon extends SpringmvcController {
    /**
     * Prefix for the log entries of this controller; each call appends a method name after it.
     */
    private static String CODE = "um.userinfoBank.con";

    @Override
    protected String getContext() {
        return "userinfoBank";
    }

    /**
     * Static, so every request to this controller shares it; update hands its background signing
     * here, so up to 100 signings run at once and further ones wait in the pool's unbounded queue.
     */
    private static final ExecutorService pool = Executors.newFixedThreadPool(100);

    @Autowired
    private UmUserinfoBankService umUserinfoBankService;
    @Autowired
    private ChannelUserService channelUserService;

    /**
     * 增加用户资金通道开户信息
     *
     * @param request
     * @param userinfoBankjson
     * @return
     */
    @RequestMapping(value = "saveUserinfoBank.json", name = "增加用户资金通道开户信息")
    @ResponseBody
    public HtmlJsonReBean saveUserinfoBank(HttpServletRequest request, String userinfoBankjson) {
        if (StringUtils.isBlank(userinfoBankjson)) {
            this.logger.error(CODE + ".updateUserinfoBank", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The JSON is parsed before the session check, but nothing from it is used until the user
        // is known.
        UmUserinfoBankDomain umUserinfoBankDomain = JsonUtil.buildNormalBinder().getJsonToObject(userinfoBankjson, UmUserinfoBankDomain.class);
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            this.logger.error(CODE + ".saveUserinfoBank", "UserSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // Only one record per user and tenant is allowed: any row found for the session's user
        // code in this tenant stops the save, while a null result counts as no rows.
        Map<String, Object> map = new HashMap<>();
        map.put("userinfoCode", userSession.getUserPcode());
        String tenantCode = getTenantCode(request);
        map.put("tenantCode", tenantCode);
        SupQueryResult<UmUserinfoBankReDomain> umUserinfoBankReDomainSupQueryResult = umUserinfoBankService.queryUserinfoBankPage(map);
        if (umUserinfoBankReDomainSupQueryResult != null && CollectionUtils.isNotEmpty(umUserinfoBankReDomainSupQueryResult.getList())) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "已存在开户信息");
        }
        // Owner, channel and tenant come from the session and request, replacing whatever the JSON
        // carried.
        umUserinfoBankDomain.setUserinfoCode(userSession.getUserPcode());
        umUserinfoBankDomain.setChannelCode(BaseInterUtil.getChannelCode(request));
        umUserinfoBankDomain.setTenantCode(tenantCode);
        HtmlJsonReBean htmlJsonReBean = umUserinfoBankService.saveUserinfoBank(umUserinfoBankDomain);
        // Any failed save maps to one generic message; the service's own message is not passed on.
        if (!htmlJsonReBean.isSuccess()) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "开户信息异常");
        }

        // The save result's data object is taken as the new record's code, and the record is
        // reloaded by it to get the numeric id that the state updates need.
        String userinfoBankCode = String.valueOf(htmlJsonReBean.getDataObj());
        UmUserinfoBankReDomain userinfoBankByCode = umUserinfoBankService.getUserinfoBankByCode(tenantCode, userinfoBankCode);
        if (userinfoBankByCode == null) {
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "开户信息未查询到");
        }
        // A JSON round trip turns the domain into a plain map for the channel service, and the
        // fixed channel and product codes are then added to it.
        Map<String, Object> jsonToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNormalBinder().toJson(umUserinfoBankDomain), String.class, Object.class);
        jsonToMap.put("fchannelCode", "pingan");
        jsonToMap.put("proappCode", "022");
        Map resmap = channelUserService.channelUserInsert(jsonToMap);
        this.logger.info(CODE + ".updateUserinfoBank.channelUserInsert", JsonUtil.buildNormalBinder().toJson(resmap));
        // Only code "0000" counts as success; any other code, or a missing one, sets state 2 and
        // stores the channel message as memo.
        if (!"0000".equals(resmap.get("code"))) {
            String msg = String.valueOf(resmap.get("msg"));
            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("memo", msg);
            umUserinfoBankService.updateUserinfoStateAndBankById(userinfoBankByCode.getUserinfoBankId(), 2, null, updateMap);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
        }
        // String.valueOf turns a missing key into the text "null", which would then be stored as
        // the account number.
        String merSubAcctNo = String .valueOf(resmap.get("merSubAcctNo"));
        String commonSubAcctNo = String .valueOf(resmap.get("commonSubAcctNo"));

        Map<String, Object> updateMap = new HashMap<>();
        updateMap.put("userinfoBankOcode", merSubAcctNo);
        updateMap.put("userinfoBankOcode1", commonSubAcctNo);
        // On success the record moves to state 3 with both sub-account numbers, and the service's
        // result is the answer. Unlike update, no opening date is set and no signing is started
        // here.
        return umUserinfoBankService.updateUserinfoStateAndBankById(userinfoBankByCode.getUserinfoBankId(), 3, null, updateMap);
    }

    /**
     * 获取用户资金通道开户信息
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "getUserinfoBank.json", name = "获取用户资金通道开户信息")
    @ResponseBody
    public UmUserinfoBankReDomain getUserinfoBank(HttpServletRequest request, Integer userinfoBankId) {
        // Every failure returns null rather than an error bean, so the caller only gets an empty
        // body.
        if (StringUtils.isBlank(userinfoBankId)) {
            this.logger.error(CODE + ".getUserinfoBank", "param is null");
            return null;
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            this.logger.error(CODE + ".getUserinfoBank", "UserSession is null");
            return null;
        }
        UmUserinfoBankReDomain userinfoBank = umUserinfoBankService.getUserinfoBank(userinfoBankId);
        // A record owned by another user is answered exactly like a missing one, so the caller
        // cannot tell the two cases apart.
        if (null == userinfoBank || !userSession.getUserPcode().equals(userinfoBank.getUserinfoCode())) {
            this.logger.error(CODE + ".getUserinfoBank", "userinfoBank is not the user's");
            return null;
        }
        return userinfoBank;
    }

    /**
     * 查询用户资金通道开户列表
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryUserinfoBankPage.json", name = "查询用户资金通道开户列表")
    @ResponseBody
    public SupQueryResult<UmUserinfoBankReDomain> queryUserinfoBankPage(HttpServletRequest request) {
        // The filters are only those that assemMapParam builds from the request; no session check
        // is made here.
        Map<String, Object> map = assemMapParam(request);

        return umUserinfoBankService.queryUserinfoBankPage(map);
    }

    /**
     * 查询当前用户的资金通道
     *
     * @param request
     * @return
     */
    @RequestMapping(value = "queryUserinfoBank.json", name = "查询当前用户资金通道")
    @ResponseBody
    public HtmlJsonReBean queryUserinfoBank(HttpServletRequest request) {
        Map<String, Object> map = assemMapParam(request);
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            this.logger.error(CODE + ".queryUserinfoBank", "UserSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        // The session's user code is put after the request parameters, so it replaces any
        // userinfoCode the client sent.
        map.put("userinfoCode", userSession.getUserPcode());
        SupQueryResult<UmUserinfoBankReDomain> umUserinfoBankReDomainSupQueryResult = umUserinfoBankService.queryUserinfoBankPage(map);
        if (umUserinfoBankReDomainSupQueryResult != null && !CollectionUtils.isEmpty(umUserinfoBankReDomainSupQueryResult.getList())) {
            HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean();
            // Only the first row is returned, in whatever order the service's query gives.
            htmlJsonReBean.setDataObj(umUserinfoBankReDomainSupQueryResult.getList().get(0));
            return htmlJsonReBean;
        }
        // Having no record yields a bean with no data object, not an error.
        return new HtmlJsonReBean();
    }


    /**
     * 更新用户资金通道开户
     *
     * @param request
     * @param userinfoBankjson
     * @return
     */
    @RequestMapping(value = "updateUserinfoBank.json", name = "更新用户资金通道开户")
    @ResponseBody
    public HtmlJsonReBean updateUserinfoBank(HttpServletRequest request, String userinfoBankjson) {
        if (StringUtils.isBlank(userinfoBankjson)) {
            this.logger.error(CODE + ".updateUserinfoBank", "param is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UmUserinfoBankDomain umUserinfoBankDomain = JsonUtil.buildNormalBinder().getJsonToObject(userinfoBankjson, UmUserinfoBankDomain.class);
        Integer userinfoBankId = umUserinfoBankDomain.getUserinfoBankId();
        // The id is required because this endpoint only changes an existing record.
        if (userinfoBankId == null) {
            this.logger.error(CODE + ".updateUserinfoBank", "userinfoBankId is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "userinfoBankId不能为空");
        }
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            this.logger.error(CODE + ".updateUserinfoBank", "UserSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        UmUserinfoBankReDomain userinfoBank = umUserinfoBankService.getUserinfoBank(userinfoBankId);
        // Missing records and records of other users get the same message.
        if (null == userinfoBank || !userSession.getUserPcode().equals(userinfoBank.getUserinfoCode())) {
            this.logger.error(CODE + ".updateUserinfoBank", "userinfoBank is not the user's");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "开户信息未查询到");
        }
        // The owner is forced to the session user, so the JSON cannot move the record to someone
        // else.
        umUserinfoBankDomain.setUserinfoCode(userSession.getUserPcode());
        try {
            // Copies non-null properties between the stored record and the parsed domain; if it
            // throws, the trace is printed and the update goes on.
            BeanUtils.copyAllPropertysNotNull(userinfoBank, umUserinfoBankDomain);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Records already in state 3 are refused here, so a registered account is not sent to the
        // channel again.
        if (userinfoBank.getDataState()==3){
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "当前已经开户成功请勿重新操作");
        }
        // The local record is saved before the channel call, so a channel failure leaves the
        // edited data stored and then marked state 2.
        HtmlJsonReBean htmlJsonReBean = umUserinfoBankService.updateUserinfoBank(umUserinfoBankDomain);
        if (!htmlJsonReBean.isSuccess()) {
            return htmlJsonReBean;
        }
        String channelCode = BaseInterUtil.getChannelCode(request);

        Map<String, Object> jsonToMap = JsonUtil.buildNonDefaultBinder().getJsonToMap(JsonUtil.buildNormalBinder().toJson(umUserinfoBankDomain), String.class, Object.class);

        jsonToMap.put("fchannelCode", "pingan");
        jsonToMap.put("proappCode", "022");
        // Unlike save, channel and tenant go straight into the channel map rather than onto the
        // domain.
        jsonToMap.put("channelCode", channelCode);
        jsonToMap.put("tenantCode", getTenantCode(request));
        Map map = channelUserService.channelUserInsert(jsonToMap);
        this.logger.info(CODE + ".updateUserinfoBank.channelUserInsert", JsonUtil.buildNormalBinder().toJson(map));
        if (!"0000".equals(map.get("code"))) {
            String msg = String.valueOf(map.get("msg"));
            Map<String, Object> updateMap = new HashMap<>();
            updateMap.put("memo", msg);
            umUserinfoBankService.updateUserinfoStateAndBankById(umUserinfoBankDomain.getUserinfoBankId(), 2, null, updateMap);
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
        }
        String merSubAcctNo = String .valueOf(map.get("merSubAcctNo"));
        String commonSubAcctNo = String .valueOf(map.get("commonSubAcctNo"));

        Map<String, Object> updateMap = new HashMap<>();
        updateMap.put("userinfoBankOcode", merSubAcctNo);
        updateMap.put("userinfoBankOcode1", commonSubAcctNo);
        // On success the opening date is stamped with the server's current time along with state
        // 3.
        Date date = new Date();
        updateMap.put("userinfoBankDate", date);
        // This state 3 result is what the client receives; the outcome of the background signing
        // is not reported back.
        HtmlJsonReBean htmlJsonReBean1 = umUserinfoBankService.updateUserinfoStateAndBankById(umUserinfoBankDomain.getUserinfoBankId(), 3, null, updateMap);
        // The container recycles the request once this answer is sent, so the background signing
        // reads the session and the address kept here.
        HttpSession session = request.getSession(false);
        String ipAddress = BaseInterUtil.getIpAddress(request);
        // Only getSession(boolean) and getRemoteAddr are replaced; every other method still
        // reaches the original request. If the request had no session, getSession(false) gave null
        // and the wrapper returns null too.
        HttpServletRequest signRequest = new HttpServletRequestWrapper(request) {
            @Override
            public HttpSession getSession(boolean create) {
                return session;
            }

            @Override
            public String getRemoteAddr() {
                return ipAddress;
            }
        };
        // Signing is queued only after state 3 is written, because signAgreement refuses records
        // in any other state; its returned bean is discarded.
        pool.execute(new Runnable() {
            @Override
            public void run() {
                signAgreement(signRequest);
            }
        });
        return htmlJsonReBean1;
    }

    @RequestMapping(value = "signAgreement.json", name = "签署协议")
    @ResponseBody
    public HtmlJsonReBean signAgreement(HttpServletRequest request) {
        UserSession userSession = getUserSession(request);
        if (null == userSession) {
            this.logger.error(CODE + ".signAgreement", "UserSession is null");
            return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
        }
        String userinfoCode = userSession.getUserPcode();
        Map<String, Object> map = new HashMap<>();
        map.put("userinfoCode", userinfoCode);
        // The record is looked up by user code alone, and the first row is used.
        SupQueryResult<UmUserinfoBankReDomain> umUserinfoBankReDomainSupQueryResult = umUserinfoBankService.queryUserinfoBankPage(map);
        if (umUserinfoBankReDomainSupQueryResult != null && !CollectionUtils.isEmpty(umUserinfoBankReDomainSupQueryResult.getList())) {
            UmUserinfoBankReDomain umUserinfoBankReDomain = umUserinfoBankReDomainSupQueryResult.getList().get(0);
            // Only state 3 records may be signed: a record left in state 2 by a failed
            // registration is refused, and so is one already at state 4.
            if (umUserinfoBankReDomain.getDataState() != 3){
                logger.error(CODE + ".signAgreement.queryUserinfoBankPage", userinfoCode);
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "账户信息暂未开通");
            }
            String channelCode = BaseInterUtil.getChannelCode(request);
            String tenantCode = getTenantCode(request);
            Date date = new Date();
            // One map serves both sub-accounts, and later puts replace earlier ones. Keys added
            // for the first signing, such as SubAcctNo and OpClickTime, are therefore still
            // present in the second customerinfo call.
            Map<String, Object> jsonToMap = new HashMap<>();
            // 查询签署状态
            jsonToMap.put("fchannelCode", "pingan");
            jsonToMap.put("proappCode", "022");
            jsonToMap.put("channelCode", channelCode);
            jsonToMap.put("tenantCode", tenantCode);
            jsonToMap.put("custAcctId", umUserinfoBankReDomain.getUserinfoBankOcode());
            // The first sub-account (userinfoBankOcode) is queried under the user code with an
            // "SH_" prefix. For example, user code U1 becomes "SH_U1" here, and the second pass
            // uses "00_U1".
            jsonToMap.put("userinfoCode", "SH_" + userinfoCode);
            Map customerinfo = channelUserService.customerinfo(jsonToMap);
            // Code "0001" aborts with the channel message. Any other code than "0000" is not
            // treated as an error: the flow moves on without signing this sub-account.
            if ("0001".equals(customerinfo.get("code"))) {
                String msg = String.valueOf(customerinfo.get("msg"));
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
            }
            // Signing happens only when the query succeeds and OrangePay reads "F"; any other
            // value skips signing for this sub-account.
            if ("0000".equals(customerinfo.get("code")) && "F".equals(String.valueOf(customerinfo.get("OrangePay")))) {
                // 签署协议
                jsonToMap.put("userinfoCode", "SH_" + userinfoCode);
                jsonToMap.put("SubAcctNo", umUserinfoBankReDomain.getUserinfoBankOcode());
                try {
                    // Both signings share the one time taken before the first query. If formatting
                    // throws, the trace is printed and the call proceeds without setting
                    // OpClickTime.
                    jsonToMap.put("OpClickTime", DateUtils.parseDateToString(date, "yyyyMMddHHmmss"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                jsonToMap.put("IpAddress", BaseInterUtil.getIpAddress(request));
                jsonToMap.put("MacAddress", MacAddressUtil.getMacAddress());
                Map shMap = channelUserService.signAgreement(jsonToMap);
                // A failed signing stops at once, so the second sub-account is not processed and
                // the record stays in state 3.
                if (!"0000".equals(shMap.get("code"))) {
                    String msg = String.valueOf(shMap.get("msg"));
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
                }
            }
            // Second pass: the same query-then-sign steps for the other sub-account
            // (userinfoBankOcode1).
            jsonToMap.put("custAcctId", umUserinfoBankReDomain.getUserinfoBankOcode1());
            jsonToMap.put("userinfoCode", "00_" + userinfoCode);
            customerinfo = channelUserService.customerinfo(jsonToMap);
            if ("0001".equals(customerinfo.get("code"))) {
                String msg = String.valueOf(customerinfo.get("msg"));
                return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
            }
            if ("0000".equals(customerinfo.get("code")) && "F".equals(String.valueOf(customerinfo.get("OrangePay")))) {
                // 签署协议
                jsonToMap.put("userinfoCode", "00_" + userinfoCode);
                jsonToMap.put("SubAcctNo", umUserinfoBankReDomain.getUserinfoBankOcode1());
                try {
                    jsonToMap.put("OpClickTime", DateUtils.parseDateToString(date, "yyyyMMddHHmmss"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                jsonToMap.put("IpAddress", BaseInterUtil.getIpAddress(request));
                jsonToMap.put("MacAddress", MacAddressUtil.getMacAddress());
                Map shMap = channelUserService.signAgreement(jsonToMap);
                if (!"0000".equals(shMap.get("code"))) {
                    String msg = String.valueOf(shMap.get("msg"));
                    return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
                }
            }
            // Reaching here means neither query returned "0001" and no signing failed. The record
            // moves to state 4 with an empty update map, so no other field changes.
            Map<String, Object> updateMap = new HashMap<>();
            return umUserinfoBankService.updateUserinfoStateAndBankById(umUserinfoBankReDomain.getUserinfoBankId(), 4, null, updateMap);
        }
        // A user with no record at all gets a different message from the not-yet-opened case
        // above.
        logger.error(CODE + ".signAgreement.queryUserinfoBankPage", userinfoCode);
        return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "账户信息暂未初始化");
    }


    @RequestMapping(value = "getMacAddress.json", name = "获取mac地址")
    @ResponseBody
    public HtmlJsonReBean getMacAddress(HttpServletRequest request) {
        // Returns the value from MacAddressUtil wrapped in a response bean, with no session check.
        return new HtmlJsonReBean(MacAddressUtil.getMacAddress());

    }
}
