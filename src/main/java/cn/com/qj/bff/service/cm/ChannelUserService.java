/*
 * Forwards channel user requests to a remote service. Each method wraps the caller's map in a
 * PostParamMap tagged with a "cmc.channelUser" route code, and also lifts fchannelCode out as a
 * separate top-level parameter. The reply comes back as a raw Map through the htmlIBaseService
 * inherited from SupperFacade.
 */
package cn.com.qj.bff.service.cm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings(value = {"unchecked", "rawtypes"})
public class ChannelUserService extends SupperFacade {


    public Map channelUserInsert(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap("cmc.channelUser.channelUserInsert");
        pmap.putParamToJson("map", map);
        // fchannelCode travels both inside the map and on its own. If the key is absent, the
        // standalone parameter is null. A null map throws NullPointerException at this get.
        pmap.putParam("fchannelCode", map.get("fchannelCode"));
        return (Map) htmlIBaseService.senReObject(pmap, Map.class);
    }


    public Map customerinfo(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap("cmc.channelUser.customerinfo");
        pmap.putParamToJson("map", map);
        pmap.putParam("fchannelCode", map.get("fchannelCode"));
        return (Map) htmlIBaseService.senReObject(pmap, Map.class);
    }

    public Map signAgreement(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap("cmc.channelUser.signAgreement");
        pmap.putParamToJson("map", map);
        pmap.putParam("fchannelCode", map.get("fchannelCode"));
        return (Map) htmlIBaseService.senReObject(pmap, Map.class);
    }
}
