/*
 * Posts one gateway call as a URL-encoded form and reads its JSON answer. send writes routerName
 * first, then each parameter in the order it was put, posts the form to gatewayUrl and parses the
 * body into a map. Each public method calls send once, then either wraps code, msg and dataObj or
 * converts dataObj alone to the type asked for. One mapper and one HTTP client serve all calls.
 */
package cn.com.qj.bff.common.send;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Posts a call's route code (as routerName) and its parameters as a form to the gateway URL of the
 * settings file, and reads the JSON answer: code, msg and dataObj, the data that the call asked for.
 */
@Component
public class HtmlIBaseService {
	private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

	@Value("${bff.gatewayUrl}")
	private String gatewayUrl;

	@SuppressWarnings("unchecked")
	private Map<String, Object> send(PostParamMap<String, Object> pmap) {
		// Example: route a.b.c with params x="1 2" and y="é" gives
		// routerName=a.b.c&x=1+2&y=%C3%A9, because URLEncoder turns spaces into plus signs and
		// encodes keys as well as values.
		StringBuilder form = new StringBuilder("routerName=").append(URLEncoder.encode(pmap.getApiCode(), StandardCharsets.UTF_8));
		pmap.getParams().forEach((key, value) -> form.append('&').append(URLEncoder.encode(key, StandardCharsets.UTF_8))
				.append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8)));
		HttpRequest request = HttpRequest.newBuilder(URI.create(gatewayUrl))
				.header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
		try {
			// The status code is not read. A body that is not JSON makes Jackson throw, and its
			// exceptions are IOExceptions, so that case lands in the branch below.
			return MAPPER.readValue(client.send(request, HttpResponse.BodyHandlers.ofString()).body(), Map.class);
		} catch (IOException e) {
			throw new IllegalStateException("gateway call " + pmap.getApiCode() + " failed", e);
		} catch (InterruptedException e) {
			// The interrupt flag is set again so that code further up can still see it.
			Thread.currentThread().interrupt();
			throw new IllegalStateException("gateway call " + pmap.getApiCode() + " interrupted", e);
		}
	}

	public HtmlJsonReBean sendMesReBean(PostParamMap<String, Object> pmap) {
		Map<String, Object> answer = send(pmap);
		// A missing code makes isSuccess false, since only the exact string success counts.
		// dataObj stays as Jackson parsed it.
		HtmlJsonReBean htmlJsonReBean = new HtmlJsonReBean((String) answer.get("code"), (String) answer.get("msg"));
		htmlJsonReBean.setDataObj(answer.get("dataObj"));
		return htmlJsonReBean;
	}

	public Object senReObject(PostParamMap<String, Object> pmap, Class<?> clazz) {
		return MAPPER.convertValue(send(pmap).get("dataObj"), clazz);
	}

	public <T> SupQueryResult<T> sendReSupObject(PostParamMap<String, Object> pmap, Class<T> clazz) {
		return MAPPER.convertValue(send(pmap).get("dataObj"), MAPPER.getTypeFactory().constructParametricType(SupQueryResult.class, clazz));
	}

	public List<?> senReList(PostParamMap<String, Object> pmap, Class<?> clazz) {
		return MAPPER.convertValue(send(pmap).get("dataObj"), MAPPER.getTypeFactory().constructCollectionType(List.class, clazz));
	}
}
