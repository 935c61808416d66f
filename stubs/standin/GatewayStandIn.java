// Stand-in for the remote service gateway and the outside services behind it, none of which can be
// had here: a small HTTP server (the JDK's com.sun.net.httpserver) on this machine's loopback, the
// port from its argument. It takes the form that HtmlIBaseService posts (routerName and the
// parameters) and answers {code, msg, dataObj}. It keeps the records of every entity in memory and
// serves their routes (save, batch save, get, get by code, update, state by id and by code, delete,
// delete by code, query page) and the menu routes; the bank channel (cmc.*) and the seal service
// (busdata.exUser.*) are plain stand-ins over the same memory.
package standin;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class GatewayStandIn implements HttpHandler {
	private static final JsonUtil JSON = JsonUtil.buildNormalBinder();
	/** A record route's last part: the verb, the entity (UserinfoSign, TginfoMenu...) and the kind. */
	private static final Pattern RECORD_ROUTE = Pattern.compile("(save|update|delete|get|query)([A-Z]\\w*?)(Batch|StateByCode|State|ByCode|Page)?");

	/** The records of each entity, by id. */
	private final Map<String, TreeMap<Integer, Map<String, Object>>> records = new HashMap<>();
	/** The bank channel's sub-accounts, each with whether it has signed the agreement (T or F). */
	private final Map<String, String> subAccounts = new HashMap<>();
	private final Set<String> bankUsers = new HashSet<>();
	private int lastId;

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new GatewayStandIn());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		System.out.println("gateway stand-in listening on port " + start(Integer.parseInt(args[0])).getAddress().getPort());
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		HtmlJsonReBean answer;
		try {
			answer = answer(String.valueOf(params.get("routerName")), params);
		} catch (RuntimeException e) {
			answer = error(e.toString());
		}
		byte[] body = JSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private HtmlJsonReBean answer(String route, Map<String, String> p) {
		String service = route.substring(0, Math.max(route.lastIndexOf('.'), 0));
		String op = route.substring(route.lastIndexOf('.') + 1);
		if (service.startsWith("cmc.")) {
			return new HtmlJsonReBean(channel(op, map(p.get("map"))));
		}
		if ("busdata.exUser".equals(service)) {
			return seal(op, p.get("tenantCode"), map(p.get("map")));
		}
		switch (op) {
		case "queryTginfoMenuTree":
			return new HtmlJsonReBean(menuTree(p.get("tenantCode"), p.get("tginfoCode")));
		case "updateTginfoMenuRel":
			return updateMenuRel(row(table("TginfoMenu"), p.get("tginfoMenuId")));
		case "repalaceNewMenu":
			return replaceMenus(map(p.get("cmsTginfoReDomain")), JSON.getJsonToList(p.get("cmsTginfoMenuReDomainList"), Map.class));
		default:
			Matcher m = RECORD_ROUTE.matcher(op.startsWith("send") ? Character.toLowerCase(op.charAt(4)) + op.substring(5) : op);
			return m.matches() ? record(m.group(1) + Objects.toString(m.group(3), ""), m.group(2), p) : error("unknown route " + route);
		}
	}

	@SuppressWarnings("unchecked")
	private HtmlJsonReBean record(String op, String entity, Map<String, String> p) {
		String name = Character.toLowerCase(entity.charAt(0)) + entity.substring(1);
		String idKey = name + "Id";
		String codeKey = name + "Code";
		TreeMap<Integer, Map<String, Object>> table = table(entity);
		switch (op) {
		case "save":
			return new HtmlJsonReBean(save(table, idKey, codeKey, map(param(p, "Domain"))));
		case "saveBatch":
			List<Object> codes = new ArrayList<>();
			for (Map<String, Object> domain : (List<Map<String, Object>>) (List<?>) JSON.getJsonToList(param(p, "DomainList"), Map.class)) {
				codes.add(save(table, idKey, codeKey, domain));
			}
			return new HtmlJsonReBean(codes);
		case "get":
			return new HtmlJsonReBean(row(table, p.get(idKey)));
		case "getByCode":
			return new HtmlJsonReBean(byCode(table, codeKey, p));
		case "update":
			Map<String, Object> domain = map(param(p, "Domain"));
			return merge(row(table, domain.get(idKey)), domain);
		case "updateState":
			return updateState(row(table, p.get(idKey)), p);
		case "updateStateByCode":
			return updateState(byCode(table, codeKey, p), p);
		case "delete":
			return table.values().remove(row(table, p.get(idKey))) ? new HtmlJsonReBean() : error("no such record");
		case "deleteByCode":
			return table.values().remove(byCode(table, codeKey, p)) ? new HtmlJsonReBean() : error("no such record");
		case "queryPage":
			return new HtmlJsonReBean(page(table, map(p.get("map"))));
		default:
			return error("unknown operation " + op);
		}
	}

	private TreeMap<Integer, Map<String, Object>> table(String entity) {
		return records.computeIfAbsent(entity, key -> new TreeMap<>());
	}

	private static Map<String, Object> row(TreeMap<Integer, Map<String, Object>> table, Object id) {
		return StringUtils.isBlank(id) ? null : table.get(Integer.valueOf(id.toString()));
	}

	/** The parameter whose name ends with the suffix, as "umUserinfoSignDomain" ends with "Domain". */
	private static String param(Map<String, String> p, String suffix) {
		return p.entrySet().stream().filter(e -> e.getKey().endsWith(suffix)).map(Map.Entry::getValue).findFirst().orElse(null);
	}

	private static Map<String, Object> map(String json) {
		return null == json ? null : JSON.getJsonToMap(json, String.class, Object.class);
	}

	/**
	 * Stores a new record: a new id, a code where it has none, dataState 0. Gives back the code. A
	 * code is kept once per tenant.
	 */
	private Object save(TreeMap<Integer, Map<String, Object>> table, String idKey, String codeKey, Map<String, Object> domain) {
		if (null != byCode(table, codeKey, domain)) {
			throw new IllegalArgumentException(codeKey + " " + domain.get(codeKey) + " already exists");
		}
		int id = ++lastId;
		domain.put(idKey, id);
		if (StringUtils.isBlank(domain.get(codeKey))) {
			domain.put(codeKey, String.valueOf(1000000 + id));
		}
		domain.put("dataState", 0);
		table.put(id, domain);
		return domain.get(codeKey);
	}

	private static Map<String, Object> byCode(TreeMap<Integer, Map<String, Object>> table, String codeKey, Map<String, ?> p) {
		return table.values().stream().filter(r -> Objects.equals(r.get(codeKey), p.get(codeKey))
				&& Objects.equals(r.get("tenantCode"), p.get("tenantCode"))).findFirst().orElse(null);
	}

	/** Sets the fields that are not null onto the record. */
	private static HtmlJsonReBean merge(Map<String, Object> record, Map<String, Object> fields) {
		if (null == record) {
			return error("no such record");
		}
		if (null != fields) {
			fields.forEach((key, value) -> {
				if (null != value) {
					record.put(key, value);
				}
			});
		}
		return new HtmlJsonReBean();
	}

	private static HtmlJsonReBean updateState(Map<String, Object> record, Map<String, String> p) {
		String oldDataState = p.get("oldDataState");
		if (null != record && null != oldDataState && !oldDataState.equals(String.valueOf(record.get("dataState")))) {
			return error("dataState is " + record.get("dataState") + ", not " + oldDataState);
		}
		Map<String, Object> fields = new HashMap<>();
		Map<String, Object> extra = map(p.get("map"));
		if (null != extra) {
			fields.putAll(extra);
		}
		fields.put("dataState", Integer.valueOf(p.get("dataState")));
		return merge(record, fields);
	}

	/**
	 * The records that match each key of the filter that is a field (the whole value, or a part of
	 * it with fuzzy), newest first with order, one page of rows with page and rows.
	 */
	private static SupQueryResult<Map<String, Object>> page(TreeMap<Integer, Map<String, Object>> table, Map<String, Object> filter) {
		Map<String, Object> f = null == filter ? Collections.emptyMap() : filter;
		boolean fuzzy = Boolean.TRUE.equals(f.get("fuzzy"));
		List<Map<String, Object>> rows = table.values().stream().filter(r -> f.entrySet().stream()
				.allMatch(e -> null == e.getValue() || !r.containsKey(e.getKey()) || null != r.get(e.getKey()) && (fuzzy
						? String.valueOf(r.get(e.getKey())).contains(String.valueOf(e.getValue()))
						: String.valueOf(r.get(e.getKey())).equals(String.valueOf(e.getValue())))))
				.collect(Collectors.toList());
		if (Boolean.TRUE.equals(f.get("order"))) {
			Collections.reverse(rows);
		}
		SupQueryResult<Map<String, Object>> result = new SupQueryResult<>();
		result.setTotal(rows.size());
		if (!StringUtils.isBlank(f.get("rows"))) {
			int size = Integer.parseInt(f.get("rows").toString());
			int from = (StringUtils.isBlank(f.get("page")) ? 0 : Integer.parseInt(f.get("page").toString()) - 1) * size;
			rows = rows.subList(Math.min(Math.max(from, 0), rows.size()), Math.min(Math.max(from, 0) + size, rows.size()));
		}
		result.setList(rows);
		return result;
	}

	private List<Map<String, Object>> channelMenus(String tenantCode, String tginfoCode) {
		return table("TginfoMenu").values().stream().filter(r -> Objects.equals(r.get("tenantCode"), tenantCode)
				&& Objects.equals(r.get("tginfoCode"), tginfoCode)).collect(Collectors.toList());
	}

	/** A channel's menus, each under the menu whose code is its tginfoMenuPcode. */
	@SuppressWarnings("unchecked")
	private List<Map<String, Object>> menuTree(String tenantCode, String tginfoCode) {
		Map<Object, Map<String, Object>> byCode = new LinkedHashMap<>();
		for (Map<String, Object> menu : channelMenus(tenantCode, tginfoCode)) {
			Map<String, Object> node = new LinkedHashMap<>(menu);
			node.put("childList", new ArrayList<>());
			byCode.put(menu.get("tginfoMenuCode"), node);
		}
		List<Map<String, Object>> roots = new ArrayList<>();
		for (Map<String, Object> node : byCode.values()) {
			Map<String, Object> parent = byCode.get(node.get("tginfoMenuPcode"));
			(null == parent ? roots : (List<Map<String, Object>>) parent.get("childList")).add(node);
		}
		return roots;
	}

	/** The menu's Rmenus take the menu's state. */
	private HtmlJsonReBean updateMenuRel(Map<String, Object> menu) {
		if (null == menu) {
			return error("no such record");
		}
		for (Map<String, Object> rmenu : table("TginfoRmenu").values()) {
			if (Objects.equals(rmenu.get("tginfoMenuCode"), menu.get("tginfoMenuCode")) && Objects.equals(rmenu.get("tenantCode"), menu.get("tenantCode"))) {
				rmenu.put("dataState", menu.get("dataState"));
			}
		}
		return new HtmlJsonReBean();
	}

	/** The channel's menus are replaced by the given ones. */
	@SuppressWarnings("unchecked")
	private HtmlJsonReBean replaceMenus(Map<String, Object> tginfo, List<?> menus) {
		String tenantCode = (String) tginfo.get("tenantCode");
		String tginfoCode = (String) tginfo.get("tginfoCode");
		TreeMap<Integer, Map<String, Object>> table = table("TginfoMenu");
		table.values().removeAll(channelMenus(tenantCode, tginfoCode));
		for (Object menu : menus) {
			Map<String, Object> domain = (Map<String, Object>) menu;
			domain.put("tenantCode", tenantCode);
			domain.put("tginfoCode", tginfoCode);
			save(table, "tginfoMenuId", "tginfoMenuCode", domain);
		}
		return new HtmlJsonReBean();
	}

	/** The bank channel: opens two sub-accounts a user, tells and records the agreement, withdraws. */
	private Map<String, Object> channel(String op, Map<String, Object> m) {
		Map<String, Object> answer = channelAnswer("0000", "success");
		String subAcctNo = String.valueOf("customerinfo".equals(op) ? m.get("custAcctId") : m.get("SubAcctNo"));
		if ("channelUserInsert".equals(op)) {
			Object userinfoCode = m.get("userinfoCode");
			if (StringUtils.isBlank(userinfoCode)) {
				return channelAnswer("0001", "userinfoCode is required");
			}
			if (!bankUsers.add(userinfoCode.toString())) {
				return channelAnswer("0001", "the user already has sub-accounts");
			}
			for (String key : new String[] { "merSubAcctNo", "commonSubAcctNo" }) {
				String number = String.valueOf(3000000000L + ++lastId);
				answer.put(key, number);
				subAccounts.put(number, "F");
			}
		} else if (!subAccounts.containsKey(subAcctNo)) {
			return channelAnswer("0001", "unknown sub-account " + subAcctNo);
		} else if ("customerinfo".equals(op)) {
			answer.put("OrangePay", subAccounts.get(subAcctNo));
		} else if ("signAgreement".equals(op)) {
			subAccounts.put(subAcctNo, "T");
		}
		return answer;
	}

	private static Map<String, Object> channelAnswer(String code, String msg) {
		Map<String, Object> answer = new HashMap<>();
		answer.put("code", code);
		answer.put("msg", msg);
		return answer;
	}

	/** The seal service: a preview drawn from the seal's name, and a made seal's data by its code. */
	private HtmlJsonReBean seal(String op, String tenantCode, Map<String, Object> m) {
		if ("sendSaveBusUserinfoBuyPreviewSeal".equals(op)) {
			Object text = m.get("userinfoSignsealName");
			if (StringUtils.isBlank(text)) {
				return error("userinfoSignsealName is required");
			}
			String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"200\">"
					+ "<circle cx=\"100\" cy=\"100\" r=\"90\" fill=\"none\" stroke=\"red\" stroke-width=\"6\"/>"
					+ "<text x=\"100\" y=\"108\" text-anchor=\"middle\" font-size=\"20\" fill=\"red\">"
					+ text.toString().replace("&", "&amp;").replace("<", "&lt;") + "</text></svg>";
			return new HtmlJsonReBean("data:image/svg+xml;base64," + Base64.getEncoder().encodeToString(svg.getBytes(StandardCharsets.UTF_8)));
		}
		Map<String, Object> key = new HashMap<>(m);
		key.put("tenantCode", tenantCode);
		Map<String, Object> seal = byCode(table("UserinfoSignseal"), "userinfoSignsealCode", key);
		return null == seal ? error("no such seal") : new HtmlJsonReBean(seal);
	}

	private static HtmlJsonReBean error(String msg) {
		return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
	}
}
