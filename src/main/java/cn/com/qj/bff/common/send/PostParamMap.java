package cn.com.qj.bff.common.send;

import com.yqbsoft.laser.service.tool.util.JsonUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to the gateway: the route code and the parameters, each sent as a string.
 */
public class PostParamMap<K, V> {
	private final String apiCode;
	private final Map<String, String> params = new LinkedHashMap<>();

	public PostParamMap(String apiCode) {
		this.apiCode = apiCode;
	}

	/** A null value is not sent. */
	public void putParam(K key, V value) {
		if (null != value) {
			params.put(String.valueOf(key), String.valueOf(value));
		}
	}

	public void putParamToJson(K key, Object value) {
		params.put(String.valueOf(key), JsonUtil.buildNormalBinder().toJson(value));
	}

	public String getApiCode() {
		return apiCode;
	}

	public Map<String, String> getParams() {
		return params;
	}
}
