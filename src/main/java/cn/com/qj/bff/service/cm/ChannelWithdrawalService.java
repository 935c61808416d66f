/*
 * Sends withdrawal requests to a remote service in the same pattern as the channel user calls. The
 * caller's map goes in under "map", fchannelCode is lifted out as its own parameter, and the reply
 * is returned as a raw Map cast from senReObject.
 */
package cn.com.qj.bff.service.cm;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
@SuppressWarnings(value = {"unchecked", "rawtypes"})
public class ChannelWithdrawalService extends SupperFacade {

    public Map channelsendSmsBeforeWithDraw(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap("cmc.channelWithdrawal.channelsendSmsBeforeWithDraw");
        pmap.putParamToJson("map", map);
        // A map without fchannelCode sends a null value here rather than failing. A null map fails
        // with NullPointerException.
        pmap.putParam("fchannelCode", map.get("fchannelCode"));
        return (Map) htmlIBaseService.senReObject(pmap, Map.class);
    }

    public Map memberWithdrawCash(Map<String, Object> map) {

        PostParamMap<String, Object> pmap = new PostParamMap("cmc.channelWithdrawal.memberWithdrawCash");
        pmap.putParamToJson("map", map);
        pmap.putParam("fchannelCode", map.get("fchannelCode"));
        return (Map) htmlIBaseService.senReObject(pmap, Map.class);
    }
}
